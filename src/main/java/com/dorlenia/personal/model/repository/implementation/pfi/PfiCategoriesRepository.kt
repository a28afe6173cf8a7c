/*
 * Fetches PFI categories from PfiServices, stores them through PfiDao and reports them to a
 * PfiCategoriesModelCallBack. A fetch picks a Locksmith, the current one or else one parsed from
 * preferences JSON, then builds PfiServices with its apiCollaboratorsPfiKeychain and this
 * repository as callback. answerBack queues the list for a background insert and passes it on, or
 * signals not-found on a null response. getCategoriesFromDB exposes the stored categories as
 * LiveData.
 */
package com.dorlenia.personal.model.repository.implementation.pfi

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.pfi.PfiCategory
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.PfiServices
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.pfi.PfiDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class PfiCategoriesRepository(
    val context: Context,
    val modelViewCallback: PfiCategoriesModelCallBack
)
    : BaseRepository(context), ServiceBaseModelCallback {

    val tag = PfiCategoriesRepository::class.java.simpleName
    lateinit var service: PfiServices

    /**
     * Null when PersonalDB.getInstance returns null; insert then does nothing and reads return an
     * empty MutableLiveData.
     */
    private val benefitsDetailDao = PersonalDB.getInstance(context)?.pfiDao()


    /**
     * Returns before the background insert finishes.
     */
    fun insert(features: List<PfiCategory>) {
        benefitsDetailDao?.let {
            PfiCategoriesRepository.InsertAsyncTask(
                benefitsDetailDao!!
            ).execute(features)
        }
    }

    /**
     * apiCollaboratorsPfiKeychain must be non-null or !! throws; the result arrives later through
     * answerBack.
     */
    fun getPfiCategoriesFromService(locksmith: Locksmith) {
        service =
            PfiServices(
                context,
                locksmith.apiCollaboratorsPfiKeychain!!,
                this
            )
        service!!.getPfiCategories()
    }

    /**
     * Any exception in the try block, including one from the service call, causes one retry with
     * the preferences locksmith, which is not guarded.
     */
    fun getPfiCategoriesFromService() {

        try {
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag, "getPfiCategoriesFromService->" + locksmith)
            getPfiCategoriesFromService(locksmith)

        } catch (e: Exception) {
            Log.i(tag, "getPfiCategoriesFromService Catch->")
            val locksmith = Gson().fromJson(
                PersonalPreferencesSingleton.getInstance(
                    context
            ).getInitialLockSmith(), Locksmith::class.java)
            Log.i(tag, "getPfiCategoriesFromService->" + locksmith)
            getPfiCategoriesFromService(locksmith)
        }

    }

    fun getCategoriesFromDB(): LiveData<List<PfiCategory>> {
        benefitsDetailDao?.let {
            return benefitsDetailDao?.getAllCategories() ?: MutableLiveData()
        }
        return MutableLiveData()
    }


    /**
     * response must be a List<PfiCategory> and status an APIStatusCode, or the casts throw; the
     * list is queued for storage before the callback receives it.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response != null) {
            val categories = response as List<PfiCategory>
            insert(categories)
            modelViewCallback.pfiCategoriesAnswerBack(categories, status as APIStatusCode)
        } else {
            modelViewCallback.pfiCategoriesNotFoundDetailAnswerBack()
        }
    }

    private class InsertAsyncTask internal constructor(private val itemDao: PfiDao) : AsyncTask<List<PfiCategory>, Void, Void>() {

        override fun doInBackground(vararg params: List<PfiCategory>): Void? {
            Log.i("here", " " + params.size)
            // Each row is inserted through insertCategory in its own try, so a failure is logged
            // and later rows still run; null entries are skipped.
            for (item in params[0]) {
                Log.i("here item", " " + item.toString())
                if (item != null) {
                    try {
                        itemDao.insertCategory(item)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null
        }

    }
}
