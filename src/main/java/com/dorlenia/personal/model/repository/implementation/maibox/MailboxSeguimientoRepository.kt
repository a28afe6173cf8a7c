/*
 * Requests the tracking list of mailbox topics from MailboxService and passes the answer to a
 * MailboxSeguimientoModelCallBack without storing it. Like the forms repository, it builds the
 * service from the current locksmith's keychain. When that attempt throws, it falls back to the
 * locksmith saved as JSON in preferences.
 */
package com.dorlenia.personal.model.repository.implementation.maibox

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.MailboxService
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class MailboxSeguimientoRepository(
    val context: Context,
    val modelViewCallback: MailboxSeguimientoModelCallBack
) : BaseRepository(context),ServiceBaseModelCallback {
    val tag = javaClass.simpleName
    lateinit var service: MailboxService

    fun getMailboxSeguimientoFromService(locksmith: Locksmith, topicId: Int, frontendType: Int){
        service = MailboxService(context, locksmith.generalMovilKeychain!!,this)
        service.getMailboxTopicFormSeguimiento(topicId,frontendType)
    }
    /**
     * A missing current locksmith or a null keychain lands in the catch block. An exception from
     * the fallback parse or call is not handled.
     */
    fun getMailboxSeguimientoFromService(topicId: Int, frontendType: Int){
        try {
            var locksmith: Locksmith =  super.getLocksmitHelper().getCurrentLocksmith()
            Log.i(tag,"getMailboxFormFromService->"+locksmith)
            getMailboxSeguimientoFromService(locksmith,topicId,frontendType)
        } catch (e: Exception) {
            Log.i(tag,"getMailboxFormFromService Catch->")
            val gson = Gson()
            var locksmith: Locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(this.context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getMailboxFormFromService->"+locksmith)
            getMailboxSeguimientoFromService(locksmith,topicId, frontendType)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        // Only non-null responses are forwarded. The response must be a List<MailboxTopic> and the
        // status an APIStatusCode, or the casts throw.
        response?.let {
            val data = it as List<MailboxTopic>
            Log.i(tag, "token " + data.size)
            modelViewCallback.seguimientoAnswerBack(data, status as APIStatusCode)
        }
    }


}
