/*
 * Request body with a topic id and frontend type.
 */
package com.dorlenia.personal.model.repository.api.implementation

/**
 * Both fields default to null, so it can be built with no arguments.
 */
internal data class FormsRequestStructure(
        var topicId : Int? = null,
        var frontendType : Int? = null
)
