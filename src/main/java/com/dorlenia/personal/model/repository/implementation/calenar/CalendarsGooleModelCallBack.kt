/*
 * Receives either a fetched list of calendar events with its status, or a call signalling failure.
 */
package com.dorlenia.personal.model.repository.implementation.calenar

import com.dorlenia.personal.model.entities.calendars.EventCalendarApp
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface CalendarsGooleModelCallBack {

    fun calendarsItemsAnswerBack(features: List<EventCalendarApp>,status: APIStatusCode)

    fun falilItemsAnswerBack()
}
