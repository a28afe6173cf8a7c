/*
 * Holds an optional numeric code and message, both null by default.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class ResponsePut (
    var code: Int? = null,
    var message: String? = null
)
