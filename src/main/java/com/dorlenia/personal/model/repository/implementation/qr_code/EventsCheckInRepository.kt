/*
 * Submits an event check-in through EventStaffService and relays the reply to an
 * EventCheckinModelCallBack. The public method resolves a locksmith and builds the service with
 * that locksmith's events keychain and this repository as the callback. The service later answers
 * through answerBack. That method passes the CheckinResponse along unchanged or reports a fixed
 * error.
 */
package com.dorlenia.personal.model.repository.implementation.qr_code

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.CheckinResponse
import com.dorlenia.personal.model.repository.api.implementation.EventStaffService
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class EventsCheckInRepository(val context: Context, val modelViewCallback:EventCheckinModelCallBack) : BaseRepository(context), ServiceBaseModelCallback {

    val tag = javaClass.simpleName
    lateinit var service: EventStaffService


    @Throws(Exception::class)
    fun checkinEventService(locksmith: Locksmith, personId:Int, eventId:Int, activityId:Int, userType:Int, passId:String){
        service= EventStaffService(context, locksmith.eventsKeychain!!,this)
        service.checkinEvent(personId, eventId, activityId,userType, passId)
    }

    @Throws(Exception::class)
    fun checkinEventService(personId:Int, eventId:Int, activityId:Int, userType:Int, passId:String){
        try {
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag, "checkinEventService->"+locksmith)

            checkinEventService(locksmith, personId, eventId, activityId, userType, passId)
        }catch (exception: Exception)
        {
            Log.i(tag, "checkinEventService Catch->")
            val locksmith = Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag, "checkinEventService->"+locksmith)
            checkinEventService(locksmith, personId, eventId, activityId, userType, passId)
        }
    }
    /**
     * The status is cast to APIStatusCode only on the non-null path. A null response goes to
     * errorAnswerBack with a fixed message.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if(response!=null)
        {
            val collaborator = response  as CheckinResponse

            modelViewCallback.successAnswerBack(collaborator,status as APIStatusCode)
        }
        else
            modelViewCallback.errorAnswerBack("Ocurrio un error al hacer el checkin")
    }
}
