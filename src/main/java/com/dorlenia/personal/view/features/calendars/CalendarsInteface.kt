/*
 * Callbacks a calendars view implements: events for date decorations, calendars for the picker,
 * and the no-connection and empty states.
 */
package com.dorlenia.personal.view.features.calendars

import com.dorlenia.personal.model.entities.calendars.CalendarApp
import com.dorlenia.personal.model.entities.calendars.EventCalendarApp

interface CalendarsInteface {
    fun constructDecorators(features: List<EventCalendarApp>)

    fun constructPicker(features: List<CalendarApp>)

    fun noInternet()

    fun noItems()
}
