/*
 * Callback that receives the survey list fetched from the service, along with its status.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface MailboxSurveysModelCallBack{
    fun surveyAnswerBack(features: List<MailboxSurvey>, status: APIStatusCode)
}
