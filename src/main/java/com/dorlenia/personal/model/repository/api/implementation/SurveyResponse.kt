/*
 * Fixes code, surveyId and folio at construction, while message alone can be reassigned
 * afterwards.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class SurveyResponse(
        val code: Int? = null,

        val surveyId: Int? = null,

        val folio: String? = null,

        var message: String? = null
)
