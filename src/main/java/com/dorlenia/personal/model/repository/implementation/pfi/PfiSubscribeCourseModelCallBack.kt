/*
 * Reports a request's outcome: a success message with its APIStatusCode, or an error message.
 */
package com.dorlenia.personal.model.repository.implementation.pfi

import com.dorlenia.personal.model.repository.api.APIStatusCode

interface PfiSubscribeCourseModelCallBack {
    fun successAnswerBack( message: String, status: APIStatusCode)
    fun errorAnswerBack(message: String)
}
