/*
 * Fetches Upress categories from a remote service, caches them through a Room DAO and serves the
 * cached table as LiveData. A fetch builds an UpressService with the locksmith's keychain and this
 * repository as its ServiceBaseModelCallback. The service later calls answerBack, which starts a
 * background insert of a non-null list and forwards the list and its status to the view-model
 * callback, or reports not-found when the response is null. Database reads return the DAO's
 * LiveData, so observers update once the insert task has written the rows.
 */
package com.dorlenia.personal.model.repository.implementation.upress

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.upress.UpressCategory
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.upress.UpressService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.upress.UpressCategoryDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class UpressCategoryRepository(val context: Context, val modelViewCallback: UpressCategoryModelCallBack) :
    BaseRepository(context), ServiceBaseModelCallback {

    val tag = this::class.java.simpleName
    lateinit var service: UpressService
    /**
     * Null when PersonalDB.getInstance yields null; insert and the database read then skip the DAO
     * instead of failing.
     */
    private val upressCategoryDao: UpressCategoryDao?

    init {
        this.upressCategoryDao = PersonalDB.getInstance(context)?.upressCategoryDao()
    }

    fun insert(features: List<UpressCategory>) {
        upressCategoryDao?.apply {
            InsertAsyncTask(upressCategoryDao).execute(features)
        }
    }

    /**
     * The service is stored in a field and given this repository as its callback, so the result
     * arrives later through answerBack rather than as a return value.
     */
    fun getUpressCategoryFromService(locksmith: Locksmith) {
        service =
            UpressService(context, locksmith.generalMovilKeychain!!, this)
        service.getCategories()
    }

    /**
     * Any exception raised in the try, whether from looking up the current locksmith or from
     * starting the fetch with it, sends control to the catch branch.
     */
    fun getUpressCategoryFromService() {
        try {
            val currentLocksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag, "getUpressCategoryFromService->")
            getUpressCategoryFromService(currentLocksmith)
        } catch (e: Exception) {
            // Fall back to the locksmith stored in preferences
            Log.i(tag, "getUpressCategoryFromService Catch->")
            val currentLocksmith = Gson().fromJson<Locksmith>(
                PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                Locksmith::class.java
            )
            Log.i(tag, "getUpressCategoryFromService->")
            getUpressCategoryFromService(currentLocksmith!!)
        }
    }

    /**
     * With no DAO or no query result, this returns a MutableLiveData that never receives a value,
     * so observers see no emission instead of a null reference.
     */
    fun getUpressCategoryFromDB(): LiveData<List<UpressCategory>> {
        if (this.upressCategoryDao != null) {
            val list = this.upressCategoryDao?.getAll()
            if (list != null) {
                return list
            }
        }
        return MutableLiveData<List<UpressCategory>>()
    }

    /**
     * Called by the service when the request ends. The insert task is only started before the
     * callback fires and runs asynchronously, so the table may not yet hold the new rows when the
     * view model is notified.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response != null) {
            val categories = response as List<UpressCategory>
            insert(categories)
            modelViewCallback.upressCategoryAnswerBack(categories, status as APIStatusCode)
        } else {
            modelViewCallback.upressCategoryNotFoundDetailAnswerBack()
        }
    }

    /**
     * Only params[0] is read, so any further lists passed to execute are ignored. Each row is
     * inserted on its own, and an insert that throws is logged and skipped while the rest still go
     * in.
     */
    private class InsertAsyncTask(private val upressCategoryDao: UpressCategoryDao) :
        AsyncTask<List<UpressCategory>, Void, Void>() {

        override fun doInBackground(vararg params: List<UpressCategory>): Void? {
            Log.i("here", " ${params.size}")
            for (item in params[0]) {
                Log.i("here item", " $item")
                if (item != null) {
                    try {
                        upressCategoryDao.insert(item)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null

        }
    }


}
