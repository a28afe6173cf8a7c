package com.dorlenia.personal.view.features.mailbox

import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic

/**
 * What MailboxViewModel asks of the mailbox screen: a topic's form came back, a sent form is done,
 * a satisfaction survey was answered, the follow-up topics and the cases found, or no internet.
 */
interface MailboxInteface {
    fun noItems()
    /**
     * Rebuilds the shown form empty; a sent form ends this way.
     */
    fun clearItems()
    fun answerSatisfaction()
    /**
     * The topics offered in the follow-up tab's selector.
     */
    fun constructViewSeguimiento(features: List<MailboxTopic>)
    fun constructViewSeguimientoList(features: List<MailboxSurvey>)
    fun noInternet()
}
