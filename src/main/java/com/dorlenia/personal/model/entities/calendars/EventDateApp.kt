package com.dorlenia.personal.model.entities.calendars

/**
 * A date and a date-time, both stored as numbers; id is assigned by the database.
 */
data class EventDateApp(
    var id: Int? = null,
    var date: Long? = null,
    var dateTime: Long? = null
)
