/*
 * Sends a course subscription request to the PFI service and turns its asynchronous reply into a
 * text message for the caller. The public entry point first resolves a locksmith. It then builds a
 * PfiServices with that locksmith's PFI keychain and this repository as the callback, and fires
 * the request. The service later calls answerBack, which picks the text and forwards it to
 * modelViewCallback. The service field is replaced on every request.
 */
package com.dorlenia.personal.model.repository.implementation.pfi

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.PfiServices
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class PfiSubscribeCourseRepository(val context: Context, val modelViewCallback:PfiSubscribeCourseModelCallBack) : BaseRepository(context), ServiceBaseModelCallback {

    val tag = javaClass.simpleName
    lateinit var service: PfiServices


    /**
     * Needs a locksmith whose apiCollaboratorsPfiKeychain is non-null; otherwise the !! throws
     * before any request is sent. The course id is widened to Long for the service call.
     */
    fun subscribeCourseService(locksmith: Locksmith, courseId:Int, token:String){
        service= PfiServices(context, locksmith.apiCollaboratorsPfiKeychain!!,this)
        service.subscribeCourse(courseId.toLong(), token)
    }

    /**
     * Any exception in the first attempt, whether from reading the current locksmith or from the
     * call itself, leads to one retry with the initial locksmith stored as JSON in preferences. An
     * exception thrown by that retry is not caught here.
     */
    fun subscribeCourseService(courseId: Int, token: String){
        try {
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag, "getDirectoryFromService->"+locksmith)

            subscribeCourseService(locksmith, courseId, token)
        }catch (exception: Exception)
        {
            Log.i(tag, "getDirectoryFromService Catch->")
            val locksmith = Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag, "getDirectoryFromService->"+locksmith)
            subscribeCourseService(locksmith, courseId, token)
        }
    }
    /**
     * A null response goes to errorAnswerBack with a fixed message. Otherwise the response's
     * message, which must be non-null, is the default text.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if(response!=null)
        {
            val collaborator = response  as PersonalAPIStandardResponse
            var stringBase64Parameter = collaborator.message!!
            // When the payload is flagged as encrypted, show a fixed message for the known status codes
            if (collaborator.cryptData == "true") {

                // Example: cryptData "true" with statusCode 202 sends the fixed already-checked-in
                // text. A code such as 400 keeps the original message, as does any cryptData value
                // other than "true".
                when (collaborator.statusCode) {
                    200 -> {
                        stringBase64Parameter = "Se ha inscrito correctamente"
                    }
                    201 -> {
                        stringBase64Parameter = "El participante no está inscrito al event"
                    }
                    202 -> {
                        stringBase64Parameter = "El participante ya ha realizado el checkin"
                    }
                    203 -> {
                        stringBase64Parameter = "Se realizo el checkin correctamente"
                    }
                    204 -> {
                        stringBase64Parameter = "Se realizo el checkin correctamente"
                    }

                }
            }

            modelViewCallback.successAnswerBack(stringBase64Parameter,status as APIStatusCode)
        }
        else
            modelViewCallback.errorAnswerBack("No fue posible agregarlo al curso, intentelo mas tarde.")
    }
}
