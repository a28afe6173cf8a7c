/*
 * Request body holding an optional category id, null by default.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class PfiCoursesRequestStructure(
        var categoryId: Long? = null
)
