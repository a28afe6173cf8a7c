/*
 * Fetches relevant home news from a remote service and keeps only the latest list in the local
 * database. getRelevantNewsFromService resolves a Locksmith, trying the helper first and
 * preferences JSON on failure, and builds a HomeNewsService with the mobile keychain. The service
 * replies through answerBack. It starts a background task that clears the table and inserts the
 * new items, then notifies the callback without waiting for that task. deleteAll runs the clear on
 * its own.
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.HomeNewsService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.home_news.HomeNewsDao
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class HomeRelevantNewsRepository(context: Context, modelViewCallback: RelevantNewsModelCallBack):BaseRepository(context),
    ServiceBaseModelCallback {
    val tag:String = this::class.java.simpleName
    val context: Context = context
    /**
     * Null when the database is unavailable. In that case insert and deleteAll do nothing and
     * reads return an empty LiveData.
     */
    private val homeNewsDao: HomeNewsDao? = PersonalDB.getInstance(context)?.homeNewsDao()
    lateinit var service: HomeNewsService
    val modelViewCallback: RelevantNewsModelCallBack = modelViewCallback

    fun insert(features: List<HomeRelevantNews>) {
       if (homeNewsDao != null){
            InsertAsyncTask(homeNewsDao).execute(features)
        }
    }

    fun deleteAll() {
        if (homeNewsDao != null){
            // Executed with no arguments, so params in the task is empty and only the clear runs.
            DeleteAsyncTask(homeNewsDao).execute()
        }
    }

    private class DeleteAsyncTask(private val homeNewsDao: HomeNewsDao) : AsyncTask<List<HomeRelevantNews>?, Void?, Void?>() {


        override fun doInBackground(vararg params: List<HomeRelevantNews>?): Void? {
            Log.i("here"," "+params.size)
                homeNewsDao.deleteAll()
            return null
        }

    }

    private class InsertAsyncTask(private val homeNewsDao: HomeNewsDao) : AsyncTask<List<HomeRelevantNews>?, Void?, Void?>() {


        override fun doInBackground(vararg params: List<HomeRelevantNews>?): Void? {
            Log.i("here"," "+params.size)
            // Replaces the stored news with the new list
            homeNewsDao.deleteAll()
            // The stored rows are cleared before this list is read. insert always passes exactly
            // one list.
            val news = params[0]!!
            news.forEach {
                Log.i("here item"," "+it.toString())
                if (it != null){
                    try {
                        // Each row is inserted in its own try, so a failing row is logged and
                        // skipped while the rest are kept.
                        homeNewsDao.insert(it)
                    }catch (exception : java.lang.Exception){
                        Log.e("FeaturesRepository", exception.localizedMessage)
                    }
                }
            }
            return null
        }

    }
    fun getRelevantNewsFromDB(): LiveData<List<HomeRelevantNews>> {

        if (homeNewsDao != null) {
            // The empty MutableLiveData fallback never emits, so observers see no list.
            return homeNewsDao.getAll() ?: MutableLiveData()
        }else
            return MutableLiveData()
    }


    fun getRelevantNewsFromService(locksmith: Locksmith) {
        service = HomeNewsService(context,locksmith.generalMovilKeychain!!,this)
        service.getRelevantNews()
    }


    fun getRelevantNewsFromService() {
        try {
            // Any exception here switches to the locksmith stored in preferences. Failures inside
            // that fallback propagate to the caller.
            var currentLocksmith = super.getLocksmitHelper().getCurrentLocksmith()
            Log.i(tag, "getRelevantNewsFromService->"+currentLocksmith)
            getRelevantNewsFromService(currentLocksmith)
        }catch (exception: Exception){
            Log.i(tag, "getRelevantNewsFromService Catch->")

            val mPrefs: PersonalPreferencesSingleton = PersonalPreferencesSingleton.getInstance(context)

            val gson = Gson()
            var currentLocksmith = gson.fromJson(mPrefs.getInitialLockSmith(), Locksmith::class.java)
            Log.i(tag, "getRelevantNewsFromService->"+currentLocksmith)
            getRelevantNewsFromService(currentLocksmith)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {

        // A null response leaves the stored news untouched and sends no callback.
        if (response != null) {
            var jsonAnswer = response as List<HomeRelevantNews>
            Log.i(tag, "token "+jsonAnswer.size)
            insert(jsonAnswer)
            // Called right after the task is queued, so the table may still hold the old rows when
            // this runs.
            modelViewCallback.newsAnswerBack(jsonAnswer, status as APIStatusCode)
        }
    }
}
