/*
 * Callbacks for showing a borrowed-book list, an empty state or an offline state.
 */
package com.dorlenia.personal.view.features.library

import com.dorlenia.personal.model.entities.library.BorrowedBook

interface LibraryBorrowedInteface {
    fun constructView(borrowedBook: List<BorrowedBook>)
    fun noItems()
    fun noInternet()
}
