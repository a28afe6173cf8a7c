/*
 * Receives PfiCategoriesRepository results: fetched categories with their status, or a signal that
 * the response was null.
 */
package com.dorlenia.personal.model.repository.implementation.pfi

import com.dorlenia.personal.model.entities.pfi.PfiCategory
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface PfiCategoriesModelCallBack {
    fun pfiCategoriesAnswerBack(features: List<PfiCategory>, status: APIStatusCode)
    fun pfiCategoriesNotFoundDetailAnswerBack()
}
