/*
 * Holds one mailbox survey record; every field except id is nullable and defaults to null.
 */
package com.dorlenia.personal.model.entities.mailbox

/**
 * Only id must be passed when constructing, and every property is a var, so it can change
 * afterwards.
 */
data class MailboxSurvey(
    var id: String,
    var folio: String? = null,
    var name: String? = null,
    var type: String? = null,
    var otherDescription: String? = null,
    var departament: String? = null,
    var privacyPolicyAccept: String? = null,
    var statusId: String? = null,
    var statusName: String? = null,
    var description: String? = null,
    var surveyType: String? = null,
    var satisfactionSurveyCompleted: Int? = null
)
