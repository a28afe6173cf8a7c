/*
 * Token data with filter entries; application and principalToken have no defaults, so every
 * constructor call must supply them, possibly as null.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class NotificationTokenFilterRequestStructure(
        var token: String? = null,
        var platform: String? = null,
        var application: String?,
        var principalToken: String?,
        var advanceFilters: List<NotificationRequestFilterStructure>? = null
)
