/*
 * Loads a course's attendance for a date from the rollcall web service, caches it in the Room
 * database and hands it to the caller's callback. A fetch creates a RollcallServices with this
 * repository as its listener, so the reply comes back through answerBack. answerBack schedules the
 * database write and then notifies the callback. Database reads return the DAO's LiveData
 * directly.
 */
package com.dorlenia.personal.model.repository.implementation.rollcall

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.rollcall.RollcallAttendance
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.RollcallServices
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.rollcall.RollcallDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class RollcallAttendanceListRepository (val context: Context,
                            val modelViewCallback: RollcallAttendaceListModelCallBack ):
    BaseRepository(context), ServiceBaseModelCallback {

    val tag: String = javaClass.simpleName
    /**
     * Replaced on every fetch; because it is lateinit, reading it before the first fetch throws.
     */
    lateinit var service: RollcallServices
    /**
     * Null when no database instance is available; the database methods then store nothing or
     * return empty LiveData.
     */
    private val rollcallDao : RollcallDao? = PersonalDB.getInstance(context)?.rollcallDao()

    fun insertClass(borrowedBooks: RollcallAttendance) {
        // AsyncTask keeps the Room write off the calling thread; without a DAO the record is
        // silently dropped.
        rollcallDao?.let{
            RollcallAttendanceListRepository.InsertAsyncTask(it).execute(borrowedBooks)
        }
    }

    fun getAllAttendanceFromDB(courseId:String): LiveData<RollcallAttendance> {
        // Without a DAO this is a fresh MutableLiveData that holds no value and never emits.
        return rollcallDao?.getAllAttendance(courseId)?:MutableLiveData<RollcallAttendance>()
    }

    fun getAttendanceFromService(locksmith: Locksmith, courseId:String, date:String) {
        // Throws when the locksmith has no rollcall keychain; the overload below catches that.
        service = RollcallServices(context,locksmith.getApiCollaboratorsRollcallKeychain()!!,this)
        service.getAttendanceList(courseId, date)
    }

    fun getAttendanceFromService(courseId:String, date:String) {
        // Any exception here, whether from reading the current locksmith or from the fetch itself,
        // causes one retry with the locksmith saved as JSON in preferences; a failure in that
        // retry reaches the caller.
        try {
            var currentLocksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag, "getAttendanceFromService->")
            getAttendanceFromService(currentLocksmith,courseId, date)
        }catch (e:Exception){
            Log.i(tag, "getAttendanceFromService Catch->")
            var gson = Gson()
            var currentLocksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)

            Log.i(tag, "getAttendanceFromService->")
            getAttendanceFromService(currentLocksmith,courseId, date)
        }
    }

    private class InsertAsyncTask(val rollcallDao: RollcallDao) : AsyncTask<RollcallAttendance, Void, Void>(){
        override fun doInBackground(vararg params: RollcallAttendance?): Void? {

            Log.i("here", " ${params.size}")

            // Only the first argument is stored; insertClass always passes exactly one record.
            val item = params[0]!!

            Log.i("here item", " ${item.toString()}")

            item ?.let {
                try {
                    rollcallDao.insertAttendance(item)
                } catch (e: Exception) {
                    Log.e("FeaturesRepository", e.localizedMessage)
                }
            }
            return null
        }

    }

    override fun answerBack(response: Any?, status: Any?) {
        if (response!=null){
            response as RollcallAttendance
            // The insert is only queued, so the callback below can run before the record is in the
            // database.
            insertClass(response)
            modelViewCallback.attendanceListAnswerBack(response, status as APIStatusCode)
        }else
        {
            // A null response is reported as a fixed message whatever the status, and nothing is
            // cached.
            modelViewCallback.noAnswerBack("No tienes eventos agendados")
        }
    }
}
