/*
 * Request payload pairing a numeric id with a token string, both nullable.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class DailyScheduleRequestStructure(
        var id: Long? = null,
        var token:String? = null
)
