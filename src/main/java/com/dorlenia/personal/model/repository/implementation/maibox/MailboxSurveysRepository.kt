/*
 * Fetches mailbox surveys from the remote service for a topic, id and folio. It caches them in the
 * Room DAO and passes them to a MailboxSurveysModelCallBack. A fetch picks a Locksmith, from the
 * helper or else from preferences JSON, and creates a new MailboxService with this repository as
 * its callback. answerBack then receives the list, queues it for a background insert and forwards
 * it. The cached surveys can be observed through getBenefitsFromDB.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.MailboxService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.mailbox.MailboxDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class MailboxSurveysRepository(context: Context,
                               val modelViewCallback: MailboxSurveysModelCallBack) : BaseRepository(context), ServiceBaseModelCallback {

    /**
     * Holds the service created by the latest fetch and is uninitialized until the first fetch.
     */
    lateinit var service: MailboxService
    /**
     * When this is null, inserts are skipped and the LiveData returned below never emits.
     */
    private val mailboxDao: MailboxDao? = PersonalDB.getInstance(context)?.mailboxDao()
    val tag: String = javaClass.simpleName
    val context: Context = context

    // add the list of surveys
    fun insert(features: List<MailboxSurvey>) {
        mailboxDao?.let {
            InsertAsyncTask(it).execute(features)
        }
    }

    fun getBenefitsFromDB(): LiveData<List<MailboxSurvey>> {
        return mailboxDao?.allSurvey ?: MutableLiveData<List<MailboxSurvey>>()
    }

    // async task to insert surveys into DB
    private class InsertAsyncTask(private val mailboxDao: MailboxDao) : AsyncTask<List<MailboxSurvey>, Void?, Void?>() {
        /**
         * Only the first list passed to execute is used. Each survey is inserted separately, and
         * failures are logged and skipped.
         */
        override fun doInBackground(vararg params: List<MailboxSurvey>): Void? {
            Log.i("here", " " + params.size)
            params[0].forEach {
                Log.i("here item", " " + it.toString())
                if (it != null) {
                    try {
                        mailboxDao.insertSurvey(it)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null
        }
    }

    fun getSurveyFromService(locksmith: Locksmith,
                             anonymous: Boolean,
                             topicId: Int,
                             id: Int,
                             folio: String) {
        // The !! throws NullPointerException if the locksmith has no keychain.
        val mService = MailboxService(context, locksmith.generalMovilKeychain!!, this)
        service = mService
        service.getMailboxSurveys(anonymous, topicId, id, folio)
    }

    fun getSurveyFromService (anonymous: Boolean,
                              topicId: Int,
                              id: Int,
                              folio: String) {
        // The catch covers both the lookup and the fetch, so a throw in either leads to one
        // unguarded retry with the stored Locksmith.
        try{
            val currentLocksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag, "getSurveyFromService->"+ currentLocksmith)
            getSurveyFromService(currentLocksmith, anonymous, topicId, id, folio)
        }catch (e:Exception){
            Log.i(tag, "getSurveyFromService Catch->")
            val currentLocksmith = Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                    Locksmith::class.java)
            Log.i(tag, "getSurveyFromService->"+ currentLocksmith)
            getSurveyFromService(currentLocksmith, anonymous, topicId, id, folio)
        }
    }

    /**
     * A null response ends here, without caching and without a callback.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response == null) {
            return
        }
        // The cast is unchecked, so a wrong element type surfaces only when an element is used.
        @Suppress("UNCHECKED_CAST")
        val features: List<MailboxSurvey> = response as List<MailboxSurvey>

        Log.i(tag, "token "+ features.size)

        // The insert runs on an AsyncTask, so the callback below can run before the surveys are in
        // the database.
        insert(features)
        modelViewCallback.surveyAnswerBack(features, (status as APIStatusCode))

    }
}
