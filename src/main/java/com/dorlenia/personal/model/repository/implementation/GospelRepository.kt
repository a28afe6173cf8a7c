/*
 * Loads gospel entries from a remote service and caches them in the local database.
 * getGospelFromService resolves a Locksmith, falling back to preferences JSON if the helper
 * throws, and builds a GospelService that uses the gospel keychain. The service calls answerBack,
 * which queues a background insert and then notifies the callback. Unlike the features flow, a
 * null response still reaches the callback, as an empty list.
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.gospel.Gospel
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.GospelService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.gospel.GospelDao
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class GospelRepository(context: Context, modelViewCallback: GospelModelCallBack):BaseRepository(context),
    ServiceBaseModelCallback {
    val tag:String = this::class.java.simpleName
    val context: Context = context
    /**
     * Null when the database is unavailable. In that case inserts are skipped and reads return an
     * empty LiveData.
     */
    private val gospelDao: GospelDao? = PersonalDB.getInstance(context)?.gospelDao()
    lateinit var service: GospelService
    val modelViewCallback: GospelModelCallBack = modelViewCallback

    fun insert(features: List<Gospel>) {
       if (gospelDao != null){
            InsertAsyncTask(gospelDao).execute(features)
        }

    }

    private class InsertAsyncTask(private val gospelDao: GospelDao) : AsyncTask<List<Gospel>?, Void?, Void?>() {


        override fun doInBackground(vararg params: List<Gospel>?): Void? {
            Log.i("here"," "+params.size)
            // insert always passes a single list, so only the first argument is read.
            val gospels = params[0]!!
            gospels.forEach {
                Log.i("here item"," "+it.toString())
                if (it != null){
                    try {
                        // The per-row try keeps one failing insert from stopping the rest of the
                        // list.
                        gospelDao.insert(it)
                    }catch (exception : java.lang.Exception){
                        Log.e("GospelRepository", exception.localizedMessage)
                    }
                }
            }
            return null
        }

    }
    fun getGospelFromDB(): LiveData<List<Gospel>> {

        if (gospelDao != null) {
            return gospelDao.getAll() ?: MutableLiveData()
        }else
            return MutableLiveData()
    }


    fun getGospelFromService(locksmith: Locksmith) {
        // Uses the gospel keychain rather than the mobile keychain used by the features and news
        // repositories. A null keychain throws here.
        service = GospelService(context,locksmith.generalGospelKeychain!!,this)
        service.getGospelsService()
    }


    fun getGospelFromService() {
        try {
            // If the helper throws, the catch rebuilds the locksmith from preferences JSON with
            // Gson. Errors inside that fallback are not caught.
            var currentLocksmith = super.getLocksmitHelper().getCurrentLocksmith()
            Log.i(tag, "getGospelFromService->"+currentLocksmith)
            getGospelFromService(currentLocksmith)
        }catch (exception: Exception){
            Log.i(tag, "getGospelFromService Catch->")

            val mPrefs: PersonalPreferencesSingleton = PersonalPreferencesSingleton.getInstance(context)

            val gson = Gson()
            var currentLocksmith = gson.fromJson(mPrefs.getInitialLockSmith(), Locksmith::class.java)
            Log.i(tag, "getGospelFromService->"+currentLocksmith)
            getGospelFromService(currentLocksmith)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {

        if (response != null) {
            var jsonAnswer = response as List<Gospel>
            Log.i(tag, "token "+jsonAnswer.size)
            // The insert runs asynchronously, so the callback below may fire before the rows are
            // stored.
            insert(jsonAnswer)
            modelViewCallback.gospelAnswerBack(jsonAnswer, status as APIStatusCode)
        } else {
            // status is cast in both branches, so a status that is not an APIStatusCode throws.
            modelViewCallback.gospelAnswerBack(emptyList(), status as APIStatusCode)
        }
    }
}
