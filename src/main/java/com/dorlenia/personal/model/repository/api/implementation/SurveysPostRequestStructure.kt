/*
 * Mutable, nullable holder for a survey submission, with anonymous defaulting to false and the
 * answers kept as a list of response entries.
 */
package com.dorlenia.personal.model.repository.api.implementation

import com.dorlenia.personal.view.features.mailbox.SurveysResponsesServiceStructure

data class SurveysPostRequestStructure(
    var parentSurveyId: String? = null,
    var id: Int? = null,
    var topicId: Int? = null,
    var anonymous: Boolean? = false,
    var mail: String? = null,
    var name: String? = null,
    var responses: List<SurveysResponsesServiceStructure>? = null
) {
    /**
     * Labels id as itemId and topicId as componentType, leaves out parentSurveyId, and writes any
     * null property as the word null.
     */
    override fun toString(): String {
        return "{\"itemId\":$id, \"componentType\":$topicId, \"anonymous\":$anonymous},  \"mail\":$mail}, \"name\":$name}, , \"responseValue\":$responses}"
    }
}
