/*
 * Request body for the benefits-by-category call, holding only the category id.
 */
package com.dorlenia.personal.model.repository.api.implementation.benefits

internal data class BenefitDetailRequestStructure(
    var categoryId: Int? = null
)
