/*
 * Mutable record of one borrowed library item, with nullable fields defaulting to null.
 */
package com.dorlenia.personal.model.entities.library

data class BorrowedBook(
    var itemId: Int? = null,
    var libraryId: Int? = null,
    var title: String? = null,
    var author: String? = null,
    var loanDate: String? = null,
    var returnDate: String? = null,
    var renewals: Int? = null
    ){
    /**
     * Lists libraryId before itemId, unlike the constructor order, with values unquoted.
     */
    override fun  toString(): String {
        return "{libraryId:$libraryId, itemId:$itemId, title:$title, author:$author, loanDate:$loanDate, returnDate:$returnDate, renewals:$renewals}"
    }
}
