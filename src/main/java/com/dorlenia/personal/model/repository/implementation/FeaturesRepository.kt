/*
 * Fetches a user's features from a remote service and caches them in the local database.
 * getFeaturesFromService resolves a Locksmith from the base helper, or from preferences JSON if
 * that throws, and builds a FeaturesService with this repository as its callback. answerBack
 * queues a background insert and then forwards the list to the model-view callback without waiting
 * for the insert, so the callback can run before the rows are written. getFeaturesFromDB reads the
 * cached rows.
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.BuildConfig
import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.FeaturesService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.features.FeaturesDao
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class FeaturesRepository(context: Context, modelViewCallback: FeaturesModelCallBack):BaseRepository(context),
    ServiceBaseModelCallback {
    val tag:String = this::class.java.simpleName
    val context: Context = context
    /**
     * Null when the database is unavailable. In that case insert stores nothing and
     * getFeaturesFromDB returns an empty LiveData.
     */
    private val featuresDao: FeaturesDao? = PersonalDB.getInstance(context)?.featuresDao()
    /**
     * Assigned on each service call, so reading it before the first getFeaturesFromService call
     * throws.
     */
    lateinit var service: FeaturesService
    val modelViewCallback: FeaturesModelCallBack = modelViewCallback

    fun insert(features: List<Feature>) {
       if (featuresDao != null){
            InsertAsyncTask(featuresDao).execute(features)
        }

    }

    private class InsertAsyncTask(private val featuresDao: FeaturesDao) : AsyncTask<List<Feature>?, Void?, Void?>() {


        override fun doInBackground(vararg params: List<Feature>?): Void? {
            Log.i("here"," "+params.size)
            // insert always passes exactly one list, so only the first argument is read.
            val features = params[0]!!
            features.forEach {
                Log.i("here item"," "+it.toString())
                if (it != null){
                    try {
                        // Each insert has its own try, so a row that fails is logged and the
                        // remaining rows are still written.
                        featuresDao.insert(it)
                    }catch (exception : java.lang.Exception){
                        Log.e("FeaturesRepository", exception.localizedMessage)
                    }
                }
            }
            return null
        }

    }
    fun getFeaturesFromDB(): LiveData<List<Feature>> {

        if (featuresDao != null) {
            // A fresh MutableLiveData holds no value, so observers of this fallback never receive
            // a list.
            return featuresDao.getAll() ?: MutableLiveData()
        }else
            return MutableLiveData()
    }


    fun getFeaturesFromService(locksmith: Locksmith, idUser: Long) {
        service = FeaturesService(context,locksmith.generalMovilKeychain!!,this)
        service.getFeatures(BuildConfig.APP_ID,BuildConfig.OS_ID,idUser)
    }


    fun getFeaturesFromService(idUser: Long) {
        try {
            // Any exception from the helper lookup switches to the locksmith stored as JSON in
            // preferences. The fallback call sits outside the try, so its own failures reach the
            // caller.
            var currentLocksmith = super.getLocksmitHelper().getCurrentLocksmith()
            Log.i(tag, "getFeatures->"+currentLocksmith)
            getFeaturesFromService(currentLocksmith,idUser)
        }catch (exception: Exception){
            Log.i(tag, "getFeatures Catch->")

            val mPrefs: PersonalPreferencesSingleton = PersonalPreferencesSingleton.getInstance(context)

            val gson = Gson()
            var currentLocksmith = gson.fromJson(mPrefs.getInitialLockSmith(), Locksmith::class.java)
            Log.i(tag, "getFeatures->"+currentLocksmith)
            getFeaturesFromService(currentLocksmith,idUser)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {

        // A null response ends here without notifying the callback. status must be an
        // APIStatusCode, or the cast below throws.
        if (response != null) {
            var jsonAnswer = response as List<Feature>
            Log.i(tag, "token "+jsonAnswer.size)
            insert(jsonAnswer)
            modelViewCallback.featuresAnswerBack(jsonAnswer, status as APIStatusCode)
        }
    }
}
