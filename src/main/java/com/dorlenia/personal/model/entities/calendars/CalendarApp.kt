package com.dorlenia.personal.model.entities.calendars

/**
 * A calendar the app offers; googleId is the id of its Google calendar.
 */
data class CalendarApp(
    var id: Int? = null,
    var googleId: String? = null,
    var name: String? = null,
    var modality: String? = null
)
