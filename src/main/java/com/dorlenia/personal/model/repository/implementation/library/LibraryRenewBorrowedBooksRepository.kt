/*
 * Asks a remote service to renew one borrowed book and, when a response arrives, runs the DAO's
 * updateBorrowed for that book's itemId on a background AsyncTask. The one-argument
 * renuewBorrowedBooksService keeps the book in item before calling the service, because answerBack
 * receives only the response and needs item to know which row to update. It first uses the current
 * locksmith and falls back to the one saved in preferences if that path throws. A non-null
 * response is passed to the callback as a String with its status; a null one yields a failure
 * message.
 */
package com.dorlenia.personal.model.repository.implementation.library

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.library.BorrowedBook
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.library.LibraryRenewBorrowedService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.library.BorrowedBookDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class LibraryRenewBorrowedBooksRepository(
    val context: Context,
    val modelViewCallback: RenewBorrowedBookModelCallBack
) : BaseRepository(context), ServiceBaseModelCallback {

    val tag = this.javaClass.simpleName
    private val borrowedBookDao: BorrowedBookDao?
    lateinit var service: LibraryRenewBorrowedService
    /**
     * Must be set by the one-argument renuewBorrowedBooksService before answerBack runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var item: BorrowedBook


    init {
        borrowedBookDao = PersonalDB.getInstance(context)?.borrowedBookDao()
    }

    private class UpdateAsyncTask(private val borrowedBookDao: BorrowedBookDao) :
        AsyncTask<BorrowedBook, Void, Void>() {

        override fun doInBackground(vararg parameters: BorrowedBook): Void? {
            Log.i("here", " " + parameters.size)
            // Only the first book is used; a null itemId throws inside the background task.
            parameters[0]?.let { item ->
                borrowedBookDao.updateBorrowed(item.itemId!!)
            }
            return null
        }
    }

    fun updateBook(borrowedBooks: BorrowedBook) {
        borrowedBookDao?.let {
            UpdateAsyncTask(it).execute(borrowedBooks)
        }
    }

    fun renuewBorrowedBooksService(locksmith: Locksmith, item: BorrowedBook) {
        service = LibraryRenewBorrowedService(context, locksmith.generalLibraryKeychain!!, this)
        // Both libraryId and itemId must be non-null; a null throws here and is caught by the
        // one-argument overload.
        service.renewBorreowedBook(item.libraryId!!, item.itemId!!)
    }

    fun renuewBorrowedBooksService(item: BorrowedBook){
        this.item = item
        try {
            val locksmith = super.getLocksmitHelper().currentLocksmith
            Log.i(tag, "renuewBorrowedBooksService->")
            renuewBorrowedBooksService(locksmith, item)
        } catch (ex: Exception) {
            Log.i(tag, "renuewBorrowedBooksService Catch->")
            // Fall back to the locksmith saved in preferences
            val gson = Gson()
            val initialLocksmith : Locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                Locksmith::class.java)
            Log.i(tag, "renuewBorrowedBooksService->")
            renuewBorrowedBooksService(initialLocksmith, item)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        response?.let { itemBack ->
            updateBook(item)
            modelViewCallback.renewBorrowedBookAnswerBack((response as String), status as APIStatusCode)
        } ?: run {
            modelViewCallback.renewFailBooksAnswerBack("No hay libros")
        }
    }
}
