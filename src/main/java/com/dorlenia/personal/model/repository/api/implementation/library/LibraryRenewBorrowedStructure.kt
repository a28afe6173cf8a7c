/*
 * Carries the library and item ids sent as the renewal payload.
 */
package com.dorlenia.personal.model.repository.api.implementation.library

internal data class LibraryRenewBorrowedStructure(
    var libraryId: Int? = null,
    var itemId: Int? = null
)
