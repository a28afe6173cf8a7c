/*
 * Posts a rollcall attendance list to a remote service and reports the result to the
 * RollcallPutModelCallBack given at construction. A caller uses the one-argument
 * postAttendanceListFromService. It picks a Locksmith and hands it to the two-argument overload.
 * That overload builds a RollcallServices with this repository as its callback and posts the list.
 * The service's result comes back through answerBack, which passes either the ResponsePut with its
 * status or a fixed error message to modelViewCallback.
 */
package com.dorlenia.personal.model.repository.implementation.rollcall

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.ResponsePut
import com.dorlenia.personal.model.repository.api.implementation.RollcallServices
import com.dorlenia.personal.model.repository.api.implementation.Students
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.rollcall.RollcallDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class RollcallPutAttendanceListRepository(_context: Context, _rollcallPutModelCallBack: RollcallPutModelCallBack) : BaseRepository(_context), ServiceBaseModelCallback {

    lateinit var service: RollcallServices
    private val rollcallDao: RollcallDao? = PersonalDB.getInstance(_context)?.rollcallDao()
    val context: Context = _context
    val tag: String = javaClass.simpleName
    val modelViewCallback: RollcallPutModelCallBack = _rollcallPutModelCallBack


    /**
     * Builds a new RollcallServices on every call and replaces service with it, using the
     * locksmith's rollcall keychain. If that keychain is null, a NullPointerException is thrown
     * before anything is posted.
     */
    fun postAttendanceListFromService(locksmith: Locksmith, attendance: List<Students>) {
        service = RollcallServices(context = context, generalMobileKeychain = locksmith.apiCollaboratorsRollcallKeychain!!, callback = this)
        service.postAttendanceList(attendance)

    }

    /**
     * Prefers the current Locksmith from the base helper. If anything in the try block throws, it
     * retries with the Locksmith parsed from the initialLockSmith JSON kept in preferences. That
     * covers a null locksmith, a null keychain or a failure while posting. The retry is not
     * guarded, so any exception it raises reaches the caller.
     */
    fun postAttendanceListFromService(attendance: List<Students>) {
        try {
            val locksmith: Locksmith? = super.getLocksmitHelper().currentLocksmith
            Log.i(tag, "postAttendanceListFromService->${locksmith}")
            postAttendanceListFromService(locksmith!!, attendance)


        } catch (e: Exception) {
            Log.i(tag, "postAttendanceListFromService Catch->")
            val gson = Gson()
            val locksmit = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag, "postAttendanceListFromService->${locksmit}")
            postAttendanceListFromService(locksmit, attendance)


        }
    }


    /**
     * A non-null response must be a ResponsePut and status must be an APIStatusCode, or the casts
     * throw. A null response is treated as a failed save.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response != null) {
            response as ResponsePut

            Log.i(tag, "base64Parameter ")

            modelViewCallback.rollcallPutAttendanceAnswerBack(response, status as APIStatusCode)

        } else {
            modelViewCallback.rollcallPutAttendanceFailAnswerBack("Ocurrio un error al guardar los datos")
        }
    }
}
