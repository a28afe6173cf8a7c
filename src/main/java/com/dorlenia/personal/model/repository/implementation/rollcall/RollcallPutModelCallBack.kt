/*
 * Receives the result of posting an attendance list: the parsed response with its status on
 * success, or a message on failure.
 */
package com.dorlenia.personal.model.repository.implementation.rollcall

import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.ResponsePut

interface RollcallPutModelCallBack {

    fun rollcallPutAttendanceAnswerBack(features: ResponsePut, status: APIStatusCode)

    fun rollcallPutAttendanceFailAnswerBack(mensaje: String)

}
