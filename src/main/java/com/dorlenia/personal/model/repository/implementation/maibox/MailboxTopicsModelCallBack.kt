/*
 * Callback that receives the mailbox topics list and its APIStatusCode.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface MailboxTopicsModelCallBack{
    fun topicsAnswerBack(features: List<MailboxTopic>, status: APIStatusCode)
}
