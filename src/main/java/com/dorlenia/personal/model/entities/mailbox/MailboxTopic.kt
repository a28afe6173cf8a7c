package com.dorlenia.personal.model.entities.mailbox

/**
 * A mailbox topic a survey can be sent to. Every field defaults to null.
 */
data class MailboxTopic(
    var topicId: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var anonymousPivotItemId: String? = null,
    var surveyMode: Int? = null,
    var isSatisfactionSurvey: Boolean? = null
)
