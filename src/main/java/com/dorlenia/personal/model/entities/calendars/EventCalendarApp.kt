package com.dorlenia.personal.model.entities.calendars

/**
 * One event of a Google calendar, keyed by its Google id.
 */
data class EventCalendarApp(
    var id: String = "",
    var summary: String? = null,
    var startDate: String? = null,
    var endDate: String? = null
)
