package com.dorlenia.personal.model.repository.api.response

import com.google.gson.annotations.SerializedName
import com.dorlenia.personal.model.entities.calendars.EventCalendarApp

/**
 * Events of one calendar, listed under "items" as in the Google Calendar API.
 */
class CalendarResponse {
    /**
     * Gson maps the JSON key items onto events; without that key, events stays null.
     */
    @SerializedName("items")
    var events: List<EventCalendarApp>? = null
}
