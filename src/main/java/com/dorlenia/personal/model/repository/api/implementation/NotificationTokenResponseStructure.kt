/*
 * Error flag, numeric codigo and message; only message has no default.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class NotificationTokenResponseStructure(
        var error: Boolean? = null,
        var codigo: Int? = null,
        var message: String?
)
