/*
 * Sends a satisfaction survey, which is tied to a parent survey id, and reports the SurveyResponse
 * to a MailboxSendSurveysSatisfactionModelCallBack. The send path matches the plain survey
 * repository: pick a Locksmith, build a new MailboxService with this object as its callback, and
 * call sendMailboxSurveySatisfaction. The reply arrives in answerBack. Survey posts can also be
 * stored through the DAO on an AsyncTask and observed as LiveData.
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

class MailboxSendSurveysSatisfactionRepository(context: Context,
                                               val modelViewCallback: MailboxSendSurveysSatisfactionModelCallBack) : BaseRepository(context), ServiceBaseModelCallback {

    /**
     * Set again on each send; it holds only the most recently created service.
     */
    lateinit var service: MailboxService
    /**
     * A null DAO makes insert a no-op and makes getBenefitsFromDB return a MutableLiveData that
     * never emits.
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
        return mailboxDao?.allSurveyPost ?: MutableLiveData<List<MailboxSurveyPost>>()
    }

    // async task to insert survey posts into DB
    private class InsertAsyncTask(private val benefitsDao: MailboxDao) : AsyncTask<List<MailboxSurveyPost>, Void?, Void?>() {
        /**
         * Reads params[0] only, and catches exceptions per post so that one failed insert does not
         * stop the loop.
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
                          parentSurveyId: String,
                          id: Int,
                          topicId: Int,
                          anonymous: Boolean,
                          mail: String,
                          name:String?,
                          responses: List<SurveysResponsesViewStructure>?) {
        // Throws NullPointerException if the locksmith has no generalMovilKeychain. In the
        // overload below, that exception also sends control to the preferences fallback.
        val mService = MailboxService(context, locksmith.generalMovilKeychain!!, this)
        service = mService
        service.sendMailboxSurveySatisfaction(parentSurveyId, id, topicId, anonymous, mail, name, responses)
    }

    /**
     * Same inputs as the overload above except for the locksmith. parentSurveyId is passed through
     * unchanged to the service.
     */
    fun sendSurveyService(parentSurveyId: String,
                          id: Int,
                          topicId: Int,
                          anonymous: Boolean,
                          mail: String,
                          name:String?,
                          responses: List<SurveysResponsesViewStructure>?) {
        // Any exception from the helper lookup or from the send leads to a second attempt with the
        // Locksmith read as JSON from preferences. That second attempt is not guarded.
        try{
            val currentLocksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag, "sendSurveyService->"+ currentLocksmith)
            sendSurveyService(currentLocksmith, parentSurveyId, id, topicId, anonymous, mail, name, responses)
        }catch (e:Exception){
            Log.i(tag, "sendSurveyService Catch->")
            val currentLocksmith = Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                    Locksmith::class.java)
            Log.i(tag, "sendSurveyService->"+ currentLocksmith)
            sendSurveyService(currentLocksmith, parentSurveyId, id, topicId, anonymous, mail, name, responses)
        }
    }

    /**
     * Null responses are ignored and produce no callback.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response == null) {
            return
        }
        // The response is cast straight to SurveyResponse whatever the status, so a response of
        // any other type throws ClassCastException here.
        modelViewCallback.sendSatisfactionAnswerBack((response as SurveyResponse), (status as APIStatusCode))

    }
}
