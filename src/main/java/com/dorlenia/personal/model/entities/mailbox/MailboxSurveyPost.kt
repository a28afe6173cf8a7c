/*
 * Shape of a survey submission with its list of item answers.
 */
package com.dorlenia.personal.model.entities.mailbox

/**
 * Only otherDescription has no default.
 */
data class MailboxSurveyPost(
    var id: Int? = null,
    var topicId: Int? = null,
    var anonymous: Boolean? = null,
    var name: String? = null,
    var mail: String? = null,
    var otherDescription: List<MailboxSurveyResponse>
)
