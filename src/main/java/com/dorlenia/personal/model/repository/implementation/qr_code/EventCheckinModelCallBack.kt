/*
 * Receives the outcome of an event check-in: either the parsed response with its status code, or
 * an error text.
 */
package com.dorlenia.personal.model.repository.implementation.qr_code

import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.CheckinResponse

interface EventCheckinModelCallBack {
    fun successAnswerBack(response: CheckinResponse, httpStatusCode: APIStatusCode)
    fun errorAnswerBack(message: String)
}
