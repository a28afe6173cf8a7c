/*
 * Carries usuario and password for a notification authentication request, both defaulting to null.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class NotificationAuthenticationRequestStructure(
        var usuario: String? = null,
        var password: String? = null
)
