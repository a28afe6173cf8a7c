/*
 * Callback that receives the SurveyResponse and APIStatusCode after a satisfaction survey is sent.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.SurveyResponse

interface MailboxSendSurveysSatisfactionModelCallBack{
    fun sendSatisfactionAnswerBack(features: SurveyResponse, status: APIStatusCode)
}
