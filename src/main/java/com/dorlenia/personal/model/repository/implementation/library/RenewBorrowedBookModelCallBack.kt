/*
 * Callbacks reporting a book renewal's response message and status, or a failure message.
 */
package com.dorlenia.personal.model.repository.implementation.library

import com.dorlenia.personal.model.repository.api.APIStatusCode

interface RenewBorrowedBookModelCallBack {
    fun renewBorrowedBookAnswerBack(message: String, status: APIStatusCode)

    fun renewFailBooksAnswerBack(message: String)
}
