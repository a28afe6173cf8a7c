/*
 * Fetches benefit details for a category from a remote service, caches them in the local Room
 * table and sends a user's rating for a benefit. The repository passes itself to each service as
 * the callback, so results come back through answerBack. That method stores a returned list in the
 * background and forwards it to the BenefitsDetailModelCallBack given at construction. Database
 * reads return LiveData, so observers see new rows once the background insert finishes. The
 * service fields are lateinit and are only assigned when a request starts.
 */
package com.dorlenia.personal.model.repository.implementation.benefit

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.benefits.BenefitByCategoryService
import com.dorlenia.personal.model.repository.api.implementation.benefits.BenefitSendQualifycationService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.benefitsDetail.BenefitsDetailDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class BenefitDetailRepository(val context: Context, val modelViewCallback: BenefitsDetailModelCallBack) : BaseRepository(context), ServiceBaseModelCallback{
    /**
     * Null when the database instance is unavailable, in which case inserts are skipped and reads
     * return empty LiveData.
     */
    private val benefitsDetailDao = PersonalDB.getInstance(context)?.benefitsDetailDao()

    lateinit var service: BenefitByCategoryService
    lateinit var serviceQua: BenefitSendQualifycationService
    val tag: String = javaClass.simpleName

    /**
     * Room queries may not run on the main thread, so inserts go through this task and run on a
     * background thread.
     */
    private class InsertAsyncTask(private val benefitsDao: BenefitsDetailDao) : AsyncTask<List<BenefitDetail>, Void, Void>() {
        override fun doInBackground(vararg params: List<BenefitDetail>?): Void? {
            Log.i("here", " " + params.size)

            // Only the first vararg list is used, because insert always passes exactly one list.
            for(features in params[0]!!){
                Log.i("here item", " " + features.toString())

                // Each row is inserted on its own, so a failing row is logged and skipped while
                // the remaining rows are still written.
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
     * Returns at once; the rows reach the database later, and observers of the LiveData reads see
     * them then.
     */
    fun insert(features: List<BenefitDetail>) {
        if(benefitsDetailDao != null)
            InsertAsyncTask(benefitsDetailDao).execute(features)
    }

    fun sendQualificationService(locksmith: Locksmith, idCompany: Int, idBenefit: Int, valueQualifycation: Int, message: String) {
        // The service is built with the locksmith's keychain and with this repository as callback,
        // so the answer arrives in answerBack.
        serviceQua = BenefitSendQualifycationService(context, locksmith?.generalMovilKeychain!!, this)
        serviceQua.sendQualification(idCompany, idBenefit, valueQualifycation, message)
    }

    /**
     * Any exception in the try block, including one raised by the service call itself, makes the
     * request run again with the locksmith parsed from preferences.
     */
    fun sendQualification(idCompany: Int, idBenefit: Int, valueQualifycation: Int, message: String) {
        try {
            val currentLocksmith = super.getLocksmitHelper().getCurrentLocksmith()
            Log.i(tag,"sendQualification->"+currentLocksmith)
            sendQualificationService(currentLocksmith, idCompany, idBenefit, valueQualifycation, message)
        }catch (exception: Exception){
            // Fallback: the initialLockSmith JSON saved in preferences is parsed with Gson into a
            // Locksmith.
            Log.i(tag,"sendQualification Catch->")
            val gson= Gson()
            val currentLocksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"sendQualification->"+currentLocksmith)
            sendQualificationService(currentLocksmith, idCompany, idBenefit, valueQualifycation, message)
        }
    }

    fun getBenefitsByCategoryFromService(locksmith: Locksmith, categoryId: Int) {
        service = BenefitByCategoryService(context, locksmith?.generalMovilKeychain!!, this)
        service.getBenefitsByCategory(categoryId)
    }

    /**
     * Uses the same fallback as sendQualification when the current locksmith cannot be obtained.
     */
    fun getBenefitsByCategoryFromService(categoryId: Int) {
        try {
            val currentLocksmith = super.getLocksmitHelper().getCurrentLocksmith()
            Log.i(tag,"getBenefitsByCategoryFromService->"+currentLocksmith)
            getBenefitsByCategoryFromService(currentLocksmith, categoryId)
        }catch (exception: Exception){
            Log.i(tag,"getBenefitsByCategoryFromService Catch->")
            val gson= Gson()
            val currentLocksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getBenefitsByCategoryFromService->"+currentLocksmith)
            getBenefitsByCategoryFromService(currentLocksmith, categoryId)
        }
    }

    /**
     * Category 0 means all categories. For example, 0 reads every cached row, while 5 reads only
     * rows of category 5.
     */
    fun getBenefitsByCategoryFromDB(categoryId: Int): LiveData<List<BenefitDetail>> {
        return when (categoryId) {
            // Without a DAO this returns an empty MutableLiveData that never emits.
            0 -> benefitsDetailDao?.getAll() ?: MutableLiveData()
            else -> benefitsDetailDao?.getByCategory(categoryId) ?: MutableLiveData()
        }
    }

    fun getBenefitsDetailFromDB(benefitId: Int): LiveData<BenefitDetail> {
        // Without a DAO, observers get a LiveData that never emits.
        return (benefitsDetailDao?.getById(benefitId) ?: MutableLiveData()) as LiveData<BenefitDetail>
    }

    /**
     * Both services report through this method, so the answer type decides the route: the string
     * "1" means a rating was accepted, any other non-null value is treated as a list of details,
     * and null means nothing was found.
     */
    override fun answerBack(any: Any?, status: Any?) {
        if (any != null) {
            when (any){
                "1" -> modelViewCallback.benefitsSendQualifyFoundAnswerBack()
                else -> {
                    // The list is cached and then passed on right away, so the view model does not
                    // wait for the insert to finish.
                    var listResult = any as List<BenefitDetail>
                    insert(listResult)
                    modelViewCallback.benefitsDetailAnswerBack(listResult,status as APIStatusCode)
                }

            }          }
        else{
            // A null answer gives no status to the view model.
            modelViewCallback.benefitsNotFoundDetailAnswerBack()
        }
    }
}
