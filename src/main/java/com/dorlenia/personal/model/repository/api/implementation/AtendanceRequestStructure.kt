/*
 * Request payload pairing a course id with a date string.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class AtendanceRequestStructure(
        var courseId: String? = null,
        var date: String? = null
)
