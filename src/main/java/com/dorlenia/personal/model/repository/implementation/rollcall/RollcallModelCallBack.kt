/*
 * Receives the courses repository's outcome: a non-empty course list with its API status, or a
 * message when none arrived.
 */
package com.dorlenia.personal.model.repository.implementation.rollcall

import com.dorlenia.personal.model.entities.rollcall.RollcallCourses
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface RollcallModelCallBack {
    fun listEventsAnswerBack(features: List<RollcallCourses>?, status: APIStatusCode)
    fun noEventsAnswerBack(mensaje:String)
}
