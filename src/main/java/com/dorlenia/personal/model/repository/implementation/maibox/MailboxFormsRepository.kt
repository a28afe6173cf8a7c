/*
 * Fetches mailbox topic forms from MailboxService, caches them in the Room mailbox table and
 * forwards them to a MailboxFormsModelCallBack. A fetch needs a Locksmith whose
 * generalMovilKeychain builds the service. The current locksmith is tried first, and the one
 * stored as JSON in preferences is the fallback. Each service answer replaces the cached forms
 * through a background task and is then passed on, while getFormItemsFromDB lets callers observe
 * the cached rows.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.MailboxService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.mailbox.MailboxDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class MailboxFormsRepository(val context: Context, val modelViewCallback: MailboxFormsModelCallBack
) : BaseRepository(context),ServiceBaseModelCallback {
    val tag = javaClass.simpleName
    lateinit var service: MailboxService

    private val mailboxDao: MailboxDao? = PersonalDB.getInstance(context)?.mailboxDao()

    fun insert(features: List<MailboxTopicForm>) {
        mailboxDao?.let { InsertAsyncTask(it).execute(features) }
    }

    /**
     * If the database or its DAO is unavailable, this returns an empty MutableLiveData whose value
     * is never set, so observers receive nothing.
     */
    fun getFormItemsFromDB(): LiveData<List<MailboxTopicForm>> =
        mailboxDao?.getAllTopicForm() ?: MutableLiveData<List<MailboxTopicForm>>()

    fun getMailboxFormFromService(locksmith: Locksmith, topicId: Int, frontendType: Int){
        // A new service is built for each request, bound to this locksmith's keychain, and it
        // replaces the previous one in the field.
        service = MailboxService(context, locksmith.generalMovilKeychain!!,this)
        service.getMailboxTopicForm(topicId,frontendType)
    }
    /**
     * Any exception in the try block, such as no current locksmith yet or a null keychain,
     * switches to the stored locksmith. A failure in that fallback is not caught here.
     */
    fun getMailboxFormFromService(topicId: Int, frontendType: Int){
        try {
            var locksmith: Locksmith =  super.getLocksmitHelper().getCurrentLocksmith()
            Log.i(tag,"getMailboxFormFromService->"+locksmith)
            getMailboxFormFromService(locksmith,topicId,frontendType)
        } catch (e: Exception) {
            Log.i(tag,"getMailboxFormFromService Catch->")
            val gson = Gson()
            var locksmith: Locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(this.context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getMailboxFormFromService->"+locksmith)
            getMailboxFormFromService(locksmith,topicId, frontendType)
        }
    }

    private class InsertAsyncTask internal constructor(private val benefitsDao: MailboxDao) : AsyncTask<List<MailboxTopicForm>, Void, Void>() {

        override fun doInBackground(vararg params: List<MailboxTopicForm>): Void? {
            Log.i("here", " "+params.size)
            val items = params[0]
            // Clearing first makes the table mirror the latest list. An empty list leaves the
            // table empty, and a row whose insert throws is logged and skipped.
            benefitsDao.deleteAllTopicForm()
            for(item in items){
                Log.i("here item", " "+item.toString())
                item?.let {
                    try {
                        benefitsDao.insertTopicForm(it)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        // A null response produces no insert and no callback. Otherwise the list is cached and
        // forwarded unchanged.
        response?.let {
            val data = it as List<MailboxTopicForm>
            Log.i(tag, "token " + data.size)
            insert(data)
            modelViewCallback.formsAnswerBack(data, status as APIStatusCode)
        }
    }


}
