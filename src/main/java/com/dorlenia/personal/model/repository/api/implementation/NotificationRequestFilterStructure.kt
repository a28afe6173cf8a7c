/*
 * One filter entry pairing cveFilter with cveValue; both may be null.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class NotificationRequestFilterStructure(
        var cveFilter: String?,
        var cveValue: String?
)
