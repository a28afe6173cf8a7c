/*
 * Payload that CalendarsService turns into JSON, encrypts and Base64-encodes.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class CalendarsRequestStructure(
        var id: Int? = null

)
