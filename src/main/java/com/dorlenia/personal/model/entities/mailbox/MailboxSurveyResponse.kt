/*
 * One answer to a survey item, with every field optional.
 */
package com.dorlenia.personal.model.entities.mailbox

data class MailboxSurveyResponse(
    var itemId: Int? = null,
    var componentType: Int? = null,
    var responseValue: String? = null
)
