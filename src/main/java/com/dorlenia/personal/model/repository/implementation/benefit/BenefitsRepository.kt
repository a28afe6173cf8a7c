/*
 * Fetches the full benefit list from a remote service, caches it in the Room benefits table and
 * exposes it as LiveData. The repository passes itself as the service callback. answerBack then
 * starts a background insert and hands the list and status to the BenefitsModelCallBack. The
 * service field is lateinit and is only assigned when getBenefitsFromService runs.
 */
package com.dorlenia.personal.model.repository.implementation.benefit

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.benefits.Benefit
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.benefits.BenefitService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.benefits.BenefitsDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class BenefitsRepository(val context: Context, val modelViewCallback: BenefitsModelCallBack) : BaseRepository(context), ServiceBaseModelCallback{
    /**
     * Null when the database instance is unavailable, in which case inserts are skipped and
     * getBenefitsFromDB returns an empty LiveData.
     */
    private val benefitsDao = PersonalDB.getInstance(context)?.benefitsDao()

    lateinit var service: BenefitService
    val tag: String = javaClass.simpleName

    /**
     * Runs inserts on a background thread, since Room rejects queries on the main thread.
     */
    private class InsertAsyncTask(private val benefitsDao: BenefitsDao) : AsyncTask<List<Benefit>, Void, Void>() {
        override fun doInBackground(vararg params: List<Benefit>?): Void? {
            Log.i("here", " " + params.size)
            // Only the first vararg list is read. Each row is inserted alone, so one failure is
            // logged while the other rows are still stored.
            for(features in params[0]!!){
                Log.i("here item", " " + features.toString())
                if(features != null)
                    try {
                        benefitsDao.insert(features)
                    } catch (exception: Exception){
                        Log.e("FeaturesRepository",exception.localizedMessage)
                    }
            }
            return null
        }
    }

    /**
     * Returns before the rows are written, and observers of getBenefitsFromDB see them afterwards.
     */
    fun insert(features: List<Benefit>) {
        if(benefitsDao != null)
            InsertAsyncTask(benefitsDao).execute(features)
    }

    /**
     * Without a DAO the result is an empty MutableLiveData that never emits.
     */
    fun getBenefitsFromDB(): LiveData<List<Benefit>> {
        return benefitsDao?.getAll() ?: MutableLiveData()
    }

    /**
     * Runs the count query on the calling thread. For example, 3 cached rows give true and 0 rows
     * give false.
     */
    fun countBenetisFromDB(): Boolean {
        return benefitsDao?.getCount()!! > 0
    }

    fun getBenefitsFromService(locksmith: Locksmith) {
        service = BenefitService(context, locksmith?.generalMovilKeychain!!, this)
        service.getBenefits()
    }

    /**
     * Any exception in the try block, including one raised by the service call, makes the request
     * run again with the locksmith parsed from the initialLockSmith JSON in preferences.
     */
    fun getBenefitsFromService() {
        try {
            val currentLocksmith = super.getLocksmitHelper().getCurrentLocksmith()
            Log.i(tag,"getBenefitsFromService->"+currentLocksmith)
            getBenefitsFromService(currentLocksmith)
        }catch (exception: Exception){
            Log.i(tag,"getBenefitsFromService Catch->")
            val gson= Gson()
            val currentLocksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getBenefitsFromService->"+currentLocksmith)

            getBenefitsFromService(currentLocksmith)
        }
    }

    /**
     * A non-null answer is cast to a list of benefits, cached and forwarded.
     */
    override fun answerBack(any: Any?, status: Any?) {
        if (any != null) {
            var listResult =  any as List<Benefit>
            Log.i(tag,"token "+listResult.size)
            insert(listResult)
            modelViewCallback.benefitsAnswerBack(listResult,status as APIStatusCode)
        } else {
            // A null answer still reaches the view model as an empty list with the service status,
            // unlike the detail repository's separate not-found callback.
            modelViewCallback.benefitsAnswerBack(emptyList(), status as APIStatusCode)
        }
    }
}
