/*
 * Uses the same anonymous and summary defaults, false and 1, as SurveysGetAnoniRequestStructure,
 * but carries id instead of folio.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class SurveysGetRequestStructure(
        var id: Int? = null,

        var topicId: Int? = null,

        var anonymous: Boolean? = false,

        var summary: Int? = 1
)
