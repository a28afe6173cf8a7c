/*
 * Callback through which MailboxSeguimientoRepository delivers tracked mailbox topics from the
 * service with their status code.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface MailboxSeguimientoModelCallBack {
    fun seguimientoAnswerBack(features: List<MailboxTopic>, status: APIStatusCode)
}
