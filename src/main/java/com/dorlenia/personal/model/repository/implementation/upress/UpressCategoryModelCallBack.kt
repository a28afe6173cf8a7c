/*
 * Callback contract through which the category repository hands back fetched categories with their
 * status, or reports that none came back.
 */
package com.dorlenia.personal.model.repository.implementation.upress

import com.dorlenia.personal.model.entities.upress.UpressCategory
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface UpressCategoryModelCallBack {
    fun upressCategoryAnswerBack(features: List<UpressCategory>, status: APIStatusCode)
    fun upressCategoryNotFoundDetailAnswerBack()
}
