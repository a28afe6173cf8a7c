/*
 * Holds the optional filter string that DirectoryService serializes with Gson as its request body.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class DirectoryRequestStructure(var filters: String? = null)
