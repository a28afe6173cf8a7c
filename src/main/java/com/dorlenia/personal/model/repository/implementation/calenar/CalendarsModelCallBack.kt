/*
 * Receives fetched CalendarApp lists with their status, including an empty list when nothing came
 * back.
 */
package com.dorlenia.personal.model.repository.implementation.calenar

import com.dorlenia.personal.model.entities.calendars.CalendarApp
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface CalendarsModelCallBack {

    fun calendarsAnswerBack(features: List<CalendarApp>,status: APIStatusCode)


}
