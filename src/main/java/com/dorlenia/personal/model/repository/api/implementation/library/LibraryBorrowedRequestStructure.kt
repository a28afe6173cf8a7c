/*
 * Holds the user id that the borrowed-books request sends as JSON.
 */
package com.dorlenia.personal.model.repository.api.implementation.library

internal data class LibraryBorrowedRequestStructure(
    var id: Long? = null
)
