/*
 * Callback through which MailboxFormsRepository hands over service topic forms with their status
 * code.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface MailboxFormsModelCallBack {
    fun formsAnswerBack(features: List<MailboxTopicForm>, status: APIStatusCode)
}
