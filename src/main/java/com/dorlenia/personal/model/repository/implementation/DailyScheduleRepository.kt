/*
 * Fetches the daily schedule from a remote service, saves it in Room and passes it to a
 * caller-supplied callback. getDailyScheduleFromService picks a Locksmith, builds a
 * DailyScheduleService with this repository as its ServiceBaseModelCallback, and starts the
 * request. The service later calls answerBack, which queues a background insert and then hands the
 * list on. Stored rows are read through getDailyScheduleFromDB, whose LiveData updates once the
 * inserts finish.
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.DailyScheduleService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.daily_schedule.DailyScheduleDao
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class DailyScheduleRepository(val context: Context, val modelViewCallback: DailyScheduleModelCallBack) : ServiceBaseModelCallback, BaseRepository(context) {

    val tag: String = this.javaClass.simpleName
    private val dailyScheduleDao: DailyScheduleDao? = PersonalDB.getInstance(context)?.dailyScheduleDao()
    lateinit var service: DailyScheduleService

    fun insert(features: List<DailySchedule>) {
        dailyScheduleDao?.let {
            DailyScheduleRepository.InsertAsyncTask(it).execute(features)
        }
    }

    /**
     * With no DAO this returns a MutableLiveData that has no value and never emits.
     */
    fun getDailyScheduleFromDB(): LiveData<List<DailySchedule>> {
        return dailyScheduleDao?.getAll() ?: MutableLiveData()
    }

    fun getDailyScheduleFromService(locksmith: Locksmith, token : String) {
        // The !! throws when the locksmith has no schedules keychain; on the first attempt that
        // sends control to the preferences fallback below.
        service = DailyScheduleService(context, locksmith.apiCollaboratorsSchedulesKeychain!!, this)
        service?.getDailySchedule(token)
    }

    fun getDailyScheduleFromService(token: String) {
        try {
            var locksmith = locksmitHelper.currentLocksmith
            Log.i(tag, "getDailyScheduleFromService->"+locksmith)
            getDailyScheduleFromService(locksmith, token)
        } catch (ex: Exception) {
            // Fall back to the locksmith stored in preferences
            Log.i(tag, "getDailyScheduleFromService Catch->")
            // Any exception from the first attempt lands here. An exception on this retry is not
            // caught and reaches the caller.
            var locksmith = Gson().fromJson<Locksmith>(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag, "getDailyScheduleFromService->"+locksmith)
            getDailyScheduleFromService(locksmith, token)
        }
    }

    /**
     * A null response is dropped and modelViewCallback is not called. The insert runs on an
     * AsyncTask, so the callback can fire before the rows are stored.
     */
    override fun answerBack(response: Any?, status: Any?) {
        response?.let {
            val list = response as List<DailySchedule>
            Log.i(tag, "token " + list.size)
            insert(list)
            modelViewCallback.dailyScheduleAnswerBack(list, status as APIStatusCode)
        }
    }

    private class InsertAsyncTask(private val dailyScheduleDao: DailyScheduleDao) : AsyncTask<List<DailySchedule>, Void, Void>() {

        override fun doInBackground(vararg input: List<DailySchedule>): Void? {
            Log.i("here", " " + input.size + "")
            // Reads only the first list passed to execute, and insert passes exactly one. Null
            // items are skipped and each row is inserted on its own, so a failed insert is logged
            // and the loop goes on.
            for (data in input[0]) {
                Log.i("here item", " " + data.toString())
                data?.let {
                    try {
                        dailyScheduleDao.insert(it)
                    } catch (ex: Exception) {
                        Log.e("FeaturesRepository", ex.localizedMessage)
                    }
                }
            }
            return null
        }
    }
}
