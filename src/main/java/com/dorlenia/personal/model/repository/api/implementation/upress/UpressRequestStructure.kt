/*
 * Request body for the category item fetch, sent as JSON.
 */
package com.dorlenia.personal.model.repository.api.implementation.upress

internal data class UpressRequestStructure(
        var categoryId: Int? = null
)
