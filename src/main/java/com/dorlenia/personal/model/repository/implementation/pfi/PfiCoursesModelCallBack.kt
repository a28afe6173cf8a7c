/*
 * Receives PfiCoursesRepository results: fetched courses with their status, or a signal that the
 * response was null.
 */
package com.dorlenia.personal.model.repository.implementation.pfi

import com.dorlenia.personal.model.entities.pfi.PfiCourses
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface PfiCoursesModelCallBack {
    fun pfiCoursesAnswerBack(features: List<PfiCourses>, status: APIStatusCode)
    fun pfiCoursesiesNotFoundDetailAnswerBack()
}
