/*
 * Callback for the outcome of sending a survey, carrying the SurveyResponse and its APIStatusCode.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.SurveyResponse

interface MailboxSendSurveysModelCallBack {
    fun sendSurveyAnswerBack(features: SurveyResponse, status: APIStatusCode)
}
