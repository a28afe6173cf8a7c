/*
 * Groups platform, principalToken and application with an optional filter-entry list that defaults
 * to null.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class NotificationRequestStructure(
        var platform: String?,
        var principalToken: String?,
        var application: String?,
        var filters: List<NotificationRequestFilterStructure>? = null
)
