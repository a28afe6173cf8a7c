/*
 * Fetches directory entries from a remote service, stores them in Room and passes them to a
 * DirectoryModelCallBack. getDirectoryFromService chooses a Locksmith, builds a DirectoryService
 * that reports back to this object, and sends the filter. answerBack then queues a background
 * insert and notifies the callback, or reports failure when the response is null. Stored entries
 * are read back in full or by search term as LiveData.
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.directory.DirectoryItem
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.DirectoryService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.directory.DirectoryDao
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class DirectoryRepository(val context: Context, val modelViewCallback: DirectoryModelCallBack) : ServiceBaseModelCallback, BaseRepository(context) {

    val tag: String = this.javaClass.simpleName
    private val directoryDao: DirectoryDao? = PersonalDB.getInstance(context)?.directoryDao()
    lateinit var service: DirectoryService

    fun insert(features: List<DirectoryItem>) {
        directoryDao?.let {
            DirectoryRepository.InsertAsyncTask(it).execute(features)
        }
    }

    /**
     * Passes the term to DirectoryDao.search. With no DAO, both reads return a MutableLiveData
     * that never emits.
     */
    fun getDailyScheduleFromDB(search: String): LiveData<List<DirectoryItem>> {
        return directoryDao?.let { it.search(search) } ?: MutableLiveData()
    }

    fun getDailyScheduleFromDB(): LiveData<List<DirectoryItem>> {
        return directoryDao?.let { it.getAll() } ?: MutableLiveData()
    }

    fun getDirectoryFromService(locksmith: Locksmith, filter: String) {
        // Throws when the locksmith has no generalMovilKeychain; on the first attempt that leads
        // to the preferences fallback.
        service = DirectoryService(context, locksmith.generalMovilKeychain!!, this)
        service?.getGospelsService(filter)

    }

    fun getDirectoryFromService(filter: String) {
        try {
            var locksmith = locksmitHelper.currentLocksmith
            Log.i(tag, "getDirectoryFromService->" + locksmith)
            getDirectoryFromService(locksmith, filter)
        } catch (ex: Exception) {
            // Fall back to the locksmith stored in preferences
            Log.i(tag, "getDirectoryFromService Catch->")
            // The !! throws here if the stored preferences value parses to null. Nothing catches
            // errors on this retry path.
            val locksmith = Gson().fromJson<Locksmith>(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)!!
            Log.i(tag, "getDirectoryFromService->" + locksmith)
            getDirectoryFromService(locksmith, filter)

        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        response?.let {
            val list = response as List<DirectoryItem>
            Log.i(tag, "token " + list.size)
            insert(list)
            modelViewCallback.directoryScheduleAnswerBack(list, status as APIStatusCode)
        } ?: modelViewCallback.directoryFailAnswerBack()
    }

    private class InsertAsyncTask(private val directoryDao: DirectoryDao) : AsyncTask<List<DirectoryItem>, Void, Void>() {

        override fun doInBackground(vararg input: List<DirectoryItem>): Void? {

            // Reads only the first list passed to execute. Null entries are skipped and failed
            // inserts are logged one by one without stopping the loop.
            for (data in input[0]) {
                data?.let {
                    try {
                        directoryDao.insert(it)
                    } catch (ex: Exception) {
                        Log.e("FeaturesRepository", ex.localizedMessage)
                    }
                }
            }
            return null
        }
    }
}
