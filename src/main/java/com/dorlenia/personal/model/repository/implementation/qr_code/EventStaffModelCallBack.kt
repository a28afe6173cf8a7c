/*
 * Receives a person's event list together with its status code, or a message saying there are no
 * events.
 */
package com.dorlenia.personal.model.repository.implementation.qr_code

import com.dorlenia.personal.model.entities.events.EventStaff
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface EventStaffModelCallBack {
    fun listEventsAnswerBack(response: List<EventStaff>, httpStatusCode: APIStatusCode)
    fun noEventsAnswerBack(message: String)
}
