/*
 * Holds a nullable, mutable professor id and token, both defaulting to null.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class RollcallRequestStructure(
        var professorId: Long? = null,
        var token: String? = null
)
