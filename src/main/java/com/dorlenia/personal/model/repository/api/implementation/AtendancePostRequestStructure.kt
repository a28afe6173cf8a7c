/*
 * Request body wrapping a nullable list of Students.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class AtendancePostRequestStructure(
        var attendances: List<Students>? = null
)
