/*
 * Carries topicId and folio, which default to null, while anonymous defaults to false and summary
 * defaults to 1.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class SurveysGetAnoniRequestStructure(
        var topicId: Int? = null,

        var anonymous: Boolean? = false,

        var folio: String? = null,

        var summary: Int? = 1
)
