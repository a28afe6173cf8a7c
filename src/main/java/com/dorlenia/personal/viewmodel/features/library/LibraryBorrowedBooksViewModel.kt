/*
 * Connects the borrowed-books screen to two repositories: one loads loans from the network and a
 * stored copy, and the other renews a loan. Each user action shows the loader through messenger
 * and starts a repository call. The repository later answers through one of four callback methods.
 * Each of them hides the loader and then flags an empty list through builder, refreshes
 * borrowedBooks, or passes a message on. The view must assign builder and messenger before any
 * action or callback runs.
 */
package com.dorlenia.personal.viewmodel.features.library

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.library.BorrowedBook
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.library.BorrowedBookModelCallBack
import com.dorlenia.personal.model.repository.implementation.library.LibraryBorrowedBooksRepository
import com.dorlenia.personal.model.repository.implementation.library.LibraryRenewBorrowedBooksRepository
import com.dorlenia.personal.model.repository.implementation.library.RenewBorrowedBookModelCallBack
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.library.LibraryBorrowedInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class LibraryBorrowedBooksViewModel(context: Application) : BaseViewModel(context), BorrowedBookModelCallBack,
    RenewBorrowedBookModelCallBack {


    private val tag = javaClass.simpleName
    /**
     * Both are lateinit, so an action or callback that runs before the view assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: LibraryBorrowedInteface
    lateinit var messenger: DORLENIABaseUI
    val context: Context = context


    private val borrowedBooksRepository = LibraryBorrowedBooksRepository(this.context, this)
    private val renewLibraryRenewBorrowedBooksRepository = LibraryRenewBorrowedBooksRepository(this.context, this)


    /**
     * Set at construction from the repository's stored-data query, so it holds a value before any
     * network call finishes.
     */
    var borrowedBooks: LiveData<List<BorrowedBook>> =
        borrowedBooksRepository.getBorrowedBookFromDB()


    // JVM name differs from the borrowedBooks property getter to avoid a signature clash
    @JvmName("getBorrowedBooks_2")
    fun getBorrowedBooks() {
        messenger.showLoader()
        borrowedBooksRepository.getBorrowedBooksService()

    }

    fun renewLoan(item: BorrowedBook) {
        messenger.showLoader()
        renewLibraryRenewBorrowedBooksRepository.renuewBorrowedBooksService(item)
    }


    override fun borrowedBookAnswerBack(features: List<BorrowedBook>, status: APIStatusCode) {
        messenger.hideLoader()
        // An empty answer calls noItems and still falls through to the refresh below.
        if (features.size == 0) {
            builder.noItems()
        }
        borrowedBooks = borrowedBooksRepository.getBorrowedBookFromDB()
    }

    override fun noBooksAnswerBack(mensaje: String) {
        messenger.hideLoader()
        builder.noItems()

    }

    override fun renewBorrowedBookAnswerBack(message: String, status: APIStatusCode) {
        messenger.hideLoader()
        messenger.sendMessage(message,"")
    }

    override fun renewFailBooksAnswerBack(message: String) {
        messenger.hideLoader()
        messenger.sendMessage(message,"")
    }

}
