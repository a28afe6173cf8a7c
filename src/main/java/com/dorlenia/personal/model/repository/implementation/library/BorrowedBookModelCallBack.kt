/*
 * Contract the borrowed-books repository calls back with fetched books and their status, or with a
 * message when none arrive.
 */
package com.dorlenia.personal.model.repository.implementation.library

import com.dorlenia.personal.model.entities.library.BorrowedBook
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface BorrowedBookModelCallBack {
    fun borrowedBookAnswerBack(features: List<BorrowedBook>, status: APIStatusCode)

    fun noBooksAnswerBack(mensaje: String)
}
