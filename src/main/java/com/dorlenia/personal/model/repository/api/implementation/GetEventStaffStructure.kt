/*
 * Request body carrying a single id.
 */
package com.dorlenia.personal.model.repository.api.implementation

/**
 * The id defaults to null, so an empty instance is allowed.
 */
internal data class GetEventStaffStructure(
        var id : Int? = null
)
