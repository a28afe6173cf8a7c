/*
 * Request payload with a nullable course id and a nullable external id.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class CutoffdatePostRequestStructure(
        var courseId: String? = null,
        var externalId: String? = null

)
