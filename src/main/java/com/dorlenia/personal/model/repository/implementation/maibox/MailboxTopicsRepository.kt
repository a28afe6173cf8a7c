/*
 * Fetches mailbox topics from a service, saves them in Room and hands them to a view callback, and
 * exposes saved topics as LiveData. A fetch builds a new MailboxService with this repository as
 * its callback, so results arrive in answerBack. answerBack schedules a background insert and then
 * notifies modelViewCallback. Reads go straight to the DAO and never start a fetch.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.MailboxService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.mailbox.MailboxDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class MailboxTopicsRepository  (val context: Context, val modelViewCallback: MailboxTopicsModelCallBack):BaseRepository(context),
    ServiceBaseModelCallback {

    val tag = javaClass.simpleName

    lateinit var service: MailboxService

    /**
     * Null when PersonalDB.getInstance returns null; inserts are then dropped, and reads return a
     * MutableLiveData that never gets a value, so its observers are never called.
     */
    private val mailboxDao: MailboxDao? = PersonalDB.getInstance(context)?.mailboxDao()

    /**
     * Inserts topics one by one, so a rejected one is logged and skipped while the rest are still
     * stored. Null items are skipped, and only the first list given to execute is read.
     */
    private class InsertAsyncTask(private val mailboxDao: MailboxDao) :
        AsyncTask<List<MailboxTopic>, Void, Void>() {

        override fun doInBackground(vararg parameters: List<MailboxTopic>?): Void? {

            Log.i("here", " " + parameters.size)

            parameters[0]!!.forEach {
                Log.i("here item", " " + it.toString())
                it?.let {
                    try {
                        mailboxDao.insert(it)
                    } catch (ex: Exception) {
                        // log exception
                        Log.e("FeaturesRepository", ex.localizedMessage)
                    }
                }
            }

            return null
        }
    }

    fun insert(features: List<MailboxTopic>) {
        mailboxDao?.let {
            InsertAsyncTask(it).execute(features)
        }
    }

    fun getMailboxTopicFromDB(): LiveData<List<MailboxTopic>> {
        val result = mailboxDao?.getAll()
        return if (result == null) {
            MutableLiveData()
        } else {
            result
        }
    }

    fun getMailboxTopicsFromService(locksmith: Locksmith) {
        service = MailboxService(
            context,
            locksmith.generalMovilKeychain!!,
            this
        )
        service.getMailboxTopics()
    }

    /**
     * Any exception in the first attempt, including one from building or calling the service,
     * triggers a retry with the locksmith parsed from the preferences JSON. Exceptions from that
     * retry reach the caller.
     */
    fun getMailboxTopicsFromService() {
        try {
            val locksmith = locksmitHelper.currentLocksmith

            Log.i(tag, "checkinEventService->")

            getMailboxTopicsFromService(locksmith)

        }catch (ex: Exception) {
            Log.i(tag, "checkinEventService Catch->")

            val gson = Gson()

            val locksmith = gson.fromJson(
                PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                Locksmith::class.java
            )

            Log.i(tag, "checkinEventService->")

            getMailboxTopicsFromService(locksmith)
        }
    }

    override fun answerBack(model: Any?, status: Any?) {
        model?.let {
            (it as List<MailboxTopic>)?.let {

                Log.i(tag, "token ${it.size}")

                insert(it)

                // Called right after the insert is scheduled, so the view may see the list before
                // its rows are stored.
                modelViewCallback?.topicsAnswerBack(it,status as APIStatusCode)
            }
        }
    }

}
