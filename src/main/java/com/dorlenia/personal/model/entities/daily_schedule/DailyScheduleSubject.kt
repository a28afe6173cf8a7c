package com.dorlenia.personal.model.entities.daily_schedule

/**
 * One subject of a schedule. Only id is required.
 */
data class DailyScheduleSubject(
    var id: String,
    var groupId: Int? = null,
    var edu: String? = null,
    var name: String? = null,
    var time: String? = null,
    var modalityType: String? = null
)
