/*
 * Fetches borrowed books from a remote service, caches them in the local Room database and exposes
 * the cached list as LiveData. A call to getBorrowedBooksService builds a LibraryBorrowedService
 * with this repository as its callback. The service later calls answerBack, which queues the books
 * for insertion on a background AsyncTask and forwards them to the view-model callback, or reports
 * a no-books message when the response is null. The DAO is resolved once at construction and may
 * be null; reads then return an empty LiveData and inserts are skipped.
 */
package com.dorlenia.personal.model.repository.implementation.library

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.library.BorrowedBook
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.library.LibraryBorrowedService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.library.BorrowedBookDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class LibraryBorrowedBooksRepository(
    val context: Context,
    val modelViewCallback: BorrowedBookModelCallBack
) : BaseRepository(context), ServiceBaseModelCallback {

    val tag = this.javaClass.simpleName
    private val borrowedBookDao: BorrowedBookDao?
    lateinit var service: LibraryBorrowedService


    init {
        // The database singleton may yield null, so every DAO use below is guarded with let.
        borrowedBookDao = PersonalDB.getInstance(context)?.borrowedBookDao()
    }

    private class InsertAsyncTask(private val borrowedBookDao: BorrowedBookDao) :
        AsyncTask<List<BorrowedBook>, Void, Void>() {

        override fun doInBackground(vararg parameters: List<BorrowedBook>): Void? {
            Log.i("here", " " + parameters.size)
            // Only the first list given to execute is read; rows go in one at a time so a failing
            // insert is logged without stopping the rest.
            parameters[0].forEach { item ->
                Log.i("here item", " " + item.toString())
                item?.let {
                    try {
                        borrowedBookDao.insert(it)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null
        }
    }

    fun insertCategories(borrowedBooks: List<BorrowedBook>) {
        borrowedBookDao?.let {
            InsertAsyncTask(it).execute(borrowedBooks)
        }
    }

    fun getBorrowedBookFromDB(): LiveData<List<BorrowedBook>> {
        // Starts empty so callers always get a non-null LiveData, even with no DAO or a null all.
        var temp: LiveData<List<BorrowedBook>> = MutableLiveData()
        borrowedBookDao?.let {
            temp = it.all ?: MutableLiveData()
        }
        return temp
    }

    fun getBorrowedBooksService(locksmith: Locksmith) {
        // Any exception here, including a missing keychain, is caught by the no-argument overload,
        // which then retries with the stored locksmith.
        service = LibraryBorrowedService(context, locksmith.generalLibraryKeychain!!, this)
        service.getBorrowedBooks()
    }

    fun getBorrowedBooksService() {
        try {
            val locksmith = super.getLocksmitHelper().currentLocksmith
            Log.i(tag, "getBorrowedBooksService->")
            getBorrowedBooksService(locksmith)
        } catch (ex: Exception) {
            Log.i(tag, "getBorrowedBooksService Catch->")
            // Fall back to the locksmith saved in preferences
            val gson = Gson()
            // Errors while parsing this JSON or during the retry are not caught and reach the
            // caller.
            val initialLocksmith : Locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                Locksmith::class.java)
            Log.i(tag, "getBorrowedBooksService->")
            getBorrowedBooksService(initialLocksmith)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        // A non-null response is cast to a List<BorrowedBook>; the insert is only queued before
        // the callback runs, so it may finish later.
        response?.let { itemBack ->
            val items = (response as List<BorrowedBook>)
            Log.i(tag,"token " + items.size)
            (response as List<BorrowedBook>)?.let {
                insertCategories(it)
            }
            modelViewCallback.borrowedBookAnswerBack(response as List<BorrowedBook>, status as APIStatusCode)
        } ?: run {
            modelViewCallback.noBooksAnswerBack("No hay libros")
        }
    }
}
