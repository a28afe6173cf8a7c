/*
 * Sends a notification auth request for a user and password and passes the reply to a
 * PushNotificationAuthModelCallBack. The two-argument getAuthService picks a Locksmith and hands
 * it to the three-argument form, which builds a NotificationsService with this repository as its
 * callback and starts the request. The service's reply arrives in answerBack: a non-null response
 * goes to the success callback, and null goes to the failure callback.
 */
package com.dorlenia.personal.model.repository.implementation.notifications

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.NotificationsService
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class PushNotificationAuthRepository(val context: Context,
                                     val modelViewCallback: PushNotificationAuthModelCallBack
): BaseRepository(context), ServiceBaseModelCallback {
    val tag = this.javaClass.simpleName
    /**
     * Replaced on every getAuthService call; reading it before the first call throws.
     */
    lateinit var service: NotificationsService

    fun getAuthService(user:String,pass:String,locksmith: Locksmith){
        service = NotificationsService(context,locksmith.getCollaboratorDataGeneral()!!,this)
        service.authNotifications(user,pass)
    }

    /**
     * Any exception in the try, including a null collaborator data or a failure while starting the
     * request, reruns the call with the locksmith parsed from preferences.
     */
    fun getAuthService(user:String,pass:String){
        try{
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag,"getAuthServiceFromService->")
            getAuthService(user,pass,locksmith)
        }catch (e:Exception){
            // Fall back to the locksmith stored in preferences
            Log.i(tag,"getAuthServiceFromService Catch->")
            val gson = Gson()
            val locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getAuthServiceFromService->")
            getAuthService(user,pass,locksmith)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        if (response != null){
            modelViewCallback.authApiNotificationAnswerBack(response as String, status as APIStatusCode)
        }else{
            modelViewCallback.authApiNotificationFailAnswerBack()
        }
    }
}
