/*
 * Posts a push token together with filter settings and relays the server's reply to a
 * PushNotificationPutTokenModelCallBack. The two-argument postTokenService finds a Locksmith and
 * passes it to the three-argument form, which builds a NotificationsService with this repository
 * as its callback and calls postToken. answerBack then sends a non-null response, read as a String
 * message, to the success callback, and a null one to the failure callback.
 */
package com.dorlenia.personal.model.repository.implementation.notifications

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.NotificationRequestFilterStructure
import com.dorlenia.personal.model.repository.api.implementation.NotificationsService
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class PushNotificationPutTokenRepository(val context: Context,
                                         val modelViewCallback: PushNotificationPutTokenModelCallBack
): BaseRepository(context),ServiceBaseModelCallback {
    val tag = this.javaClass.simpleName
    lateinit var service: NotificationsService

    fun postTokenService(token:String,filters:List<NotificationRequestFilterStructure>,locksmith: Locksmith){
        service = NotificationsService(context,locksmith.getCollaboratorDataGeneral()!!,this)
        service.postToken(token,filters)
    }

    /**
     * An exception anywhere in the try, including a null collaborator data or a failed start of
     * the request, makes the call run again with the locksmith parsed from preferences.
     */
    fun postTokenService(token:String,filters:List<NotificationRequestFilterStructure>){
        try{
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag,"getAuthServiceFromService->")
            postTokenService(token,filters,locksmith)
        }catch (e:Exception){
            // Fall back to the locksmith stored in preferences
            Log.i(tag,"getAuthServiceFromService Catch->")
            val gson = Gson()
            val locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getAuthServiceFromService->")
            postTokenService(token,filters,locksmith)
        }
    }


    override fun answerBack(response: Any?, status: Any?) {
        if (response != null){
            // When a response is present, status must be an APIStatusCode or this cast throws.
            modelViewCallback.pushNotificationFilterAnswerBack(response as String, status as APIStatusCode)
        }else{
            modelViewCallback.pushNotificationFilterFailAnswerBack()
        }
    }
}
