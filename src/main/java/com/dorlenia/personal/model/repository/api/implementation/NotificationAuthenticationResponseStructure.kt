/*
 * Holds a notification authentication reply: error flag, error type, message and token, all
 * nullable.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class NotificationAuthenticationResponseStructure(
        var error: Boolean? = null,
        var typeError: Int? = null,
        var message: String? = null,
        var token: String? = null
)
