/*
 * Asks the rollcall web service for a course's cutoff date and passes the reply directly to a
 * callback, without writing it to the database. A call creates a RollcallServices with this
 * repository as its listener, and the reply arrives in answerBack. If the current locksmith cannot
 * be used, the request is retried once with the locksmith stored in preferences.
 */
package com.dorlenia.personal.model.repository.implementation.rollcall

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.rollcall.RollcallCutoffdate
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.RollcallServices
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.rollcall.RollcallDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class RollcallCutoffDateRepository (val context: Context,
                            val modelViewCallback: RollcallCuttModelCallBack ):
    BaseRepository(context), ServiceBaseModelCallback {

    val tag: String = javaClass.simpleName
    /**
     * Replaced on every request; because it is lateinit, reading it before the first request
     * throws.
     */
    lateinit var service: RollcallServices
    private val rollcallDao : RollcallDao? = PersonalDB.getInstance(context)?.rollcallDao()

    fun getCutoffDateFromService(locksmith: Locksmith, courseId:String, externalId:String) {
        // Throws when the locksmith has no rollcall keychain; the two-argument overload catches
        // that.
        service = RollcallServices(context,locksmith.getApiCollaboratorsRollcallKeychain()!!,this)
        service.cutoffDate(courseId, externalId)
    }

    fun getCutoffDateFromService(courseId:String, externalId:String) {
        // Any exception, including one from the request itself, causes one retry with the
        // locksmith parsed from preferences JSON; a second failure propagates.
        try {
            var currentLocksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag, "getCoursesFromService->")
            getCutoffDateFromService(currentLocksmith,courseId, externalId)
        }catch (e:Exception){
            Log.i(tag, "getCoursesFromService Catch->")
            var gson = Gson()
            var currentLocksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)

            Log.i(tag, "getCoursesFromService->")
            getCutoffDateFromService(currentLocksmith,courseId, externalId)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        if (response!=null){
            response as RollcallCutoffdate
            Log.i(tag, "base64Parameter ")
                // The status is cast to APIStatusCode, so the service must report a status of that
                // type together with a non-null response.
                modelViewCallback.rollcallCuttAnswerBack(response, status as APIStatusCode)
        }else
        {
            // A null response is reported only as a fixed message, and its status is not passed
            // on.
            modelViewCallback.rollcallCuttFailAnswerBack("No tienes eventos agendados")
        }
    }
}
