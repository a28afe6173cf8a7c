/*
 * Sends a mailbox survey's answers to the remote service and hands the result to a
 * MailboxSendSurveysModelCallBack, and also keeps survey posts in the Room DAO. A send picks a
 * Locksmith, first from the helper and otherwise from the JSON saved in preferences. It then
 * builds a new MailboxService with this repository as its callback, so the reply comes back
 * through answerBack. Posts are written on a background AsyncTask and read back as LiveData.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.mailbox.MailboxSurveyPost
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.MailboxService
import com.dorlenia.personal.model.repository.api.implementation.SurveyResponse
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.mailbox.MailboxDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.features.mailbox.SurveysResponsesViewStructure

class MailboxSendSurveysRepository(context: Context,
                                   val modelViewCallback: MailboxSendSurveysModelCallBack) : BaseRepository(context), ServiceBaseModelCallback {

    /**
     * Replaced on every send, so reading it before the first send throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: MailboxService
    /**
     * Null when no database instance is available; insert then does nothing and getBenefitsFromDB
     * returns an empty LiveData.
     */
    private val mailboxDao: MailboxDao? = PersonalDB.getInstance(context)?.mailboxDao()
    val tag: String = javaClass.simpleName
    val context: Context = context

    // add the list of survey posts
    fun insert(features: List<MailboxSurveyPost>) {
        mailboxDao?.let {
            InsertAsyncTask(it).execute(features)
        }
    }

    fun getBenefitsFromDB(): LiveData<List<MailboxSurveyPost>> {
        // The fallback MutableLiveData never has a value set, so its observers are never called,
        // not even with an empty list.
        return mailboxDao?.allSurveyPost ?: MutableLiveData<List<MailboxSurveyPost>>()
    }

    // async task to insert survey posts into DB
    private class InsertAsyncTask(private val benefitsDao: MailboxDao) : AsyncTask<List<MailboxSurveyPost>, Void?, Void?>() {
        /**
         * Only the first vararg list is read. Each post is inserted on its own, so an exception
         * from one insert is logged and the remaining posts are still tried.
         */
        override fun doInBackground(vararg params: List<MailboxSurveyPost>): Void? {
            Log.i("here", " " + params.size)
            params[0].forEach {
                Log.i("here item", " " + it.toString())
                if (it != null) {
                    try {
                        benefitsDao.insertSurveyPost(it)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null
        }
    }


    fun sendSurveyService(locksmith: Locksmith,
                          id: Int,
                          topicId: Int,
                          anonymous: Boolean,
                          mail: String,
                          name:String?,
                          responses: List<SurveysResponsesViewStructure>?) {
        // The keychain must be non-null, or the !! throws NullPointerException before any request
        // is made.
        val mService = MailboxService(context, locksmith.generalMovilKeychain!!, this)
        service = mService
        service.sendMailboxSurvey(id, topicId, anonymous, mail, name, responses)
    }

    fun sendSurveyService(id: Int,
                          topicId: Int,
                          anonymous: Boolean,
                          mail: String,
                          name:String?,
                          responses: List<SurveysResponsesViewStructure>?) {
        // The catch wraps the whole send, not only the lookup. If either step throws, the send is
        // retried with the Locksmith parsed from preferences, and a failure in that retry is not
        // caught.
        try{
            val currentLocksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag, "sendSurveyService->"+ currentLocksmith)
            sendSurveyService(currentLocksmith, id, topicId, anonymous, mail, name, responses)
        }catch (e:Exception){
            Log.i(tag, "sendSurveyService Catch->")
            val currentLocksmith = Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                    Locksmith::class.java)
            Log.i(tag, "sendSurveyService->"+ currentLocksmith)
            sendSurveyService(currentLocksmith, id, topicId, anonymous, mail, name, responses)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        if (response == null) {
            return
        }

        // For SERVICE_ERROR the response must be a String message, which is wrapped in a new
        // SurveyResponse; for any other status it must already be a SurveyResponse. If status is
        // not an APIStatusCode, the cast throws.
        modelViewCallback.sendSurveyAnswerBack((if (status == APIStatusCode.SERVICE_ERROR) {
            SurveyResponse().apply {
                message = (response as String)
            }
        } else {
            response as SurveyResponse
        }), (status as APIStatusCode))

    }
}
