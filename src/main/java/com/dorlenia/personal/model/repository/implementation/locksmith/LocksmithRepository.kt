/*
 * Loads the Locksmith either from the remote LocksmithService or from the local LocksmithDaoImp
 * table, and reports every outcome to the LocksmithModelCallBack it was built with. A service
 * result reaches answerBack. A good result is kept in the locksmith field and written to the
 * database, and the DAO's successProcess or errorProcess then decides which status the caller
 * sees. The field links answerBack to successProcess, so it must be set before the DAO reports
 * success.
 */
package com.dorlenia.personal.model.repository.implementation.locksmith

import android.content.Context
import android.util.Log

import com.dorlenia.personal.BuildConfig
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.LocksmithService
import com.dorlenia.personal.model.repository.database.room.dao.locksmith.LocksmithDaoImp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LocksmithRepository(
    private val context: Context,
    val modelcallback: LocksmithModelCallBack) : ServiceBaseModelCallback,
    LocksmithDaoImp.TransactionalLocksmitCallback {
    private var locksmith: Locksmith? = null
    private val tag = javaClass.simpleName
    val locksmithDao: LocksmithDaoImp = LocksmithDaoImp(context)
    val locksmithSRV: LocksmithService = LocksmithService(context, this)

    /**
     * internetAvailable picks the source. true asks the service with the BuildConfig project,
     * owner and API ids. false reads the table on an io thread and answers on the main thread.
     */
    fun getLocksmith(internetAvailable: Boolean){
        if (internetAvailable) {
            locksmithSRV.getLocksmith(BuildConfig.PROJECT_ID, BuildConfig.OWNER_ID, BuildConfig.API_ID)
        } else {
            Observable.fromCallable {locksmithDao.getLocksmiths()}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { locksmiths ->
                    Log.i(tag,""+locksmiths.size)
                    // Only the first stored row is reported. With no rows, a new Locksmith goes
                    // out with ROW_FROM_DB_FAIL.
                    if(!locksmiths.isEmpty()){
                        modelcallback.locksmithAnswerBack(locksmiths[0], ModelStatusCode.ROW_FROM_DB_OK)
                    }else{
                        modelcallback.locksmithAnswerBack(Locksmith(), ModelStatusCode.ROW_FROM_DB_FAIL)
                    }
                }
                .subscribe()
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        Log.i(tag, "answerBack: $response" )
        when {
            response != null -> {
                // With ERROR_LOCKSMITH the response is the error text, not a Locksmith, so it is
                // cast to String.
                if(status == APIStatusCode.ERROR_LOCKSMITH){
                    val cause = response as String
                    modelcallback.errorLocksmith(cause)
                }else {
                    locksmith = response as Locksmith
                    locksmithDao.insert(locksmith!!, this)
                }
            }
            else -> modelcallback.locksmithAnswerBack(Locksmith(), ModelStatusCode.ROW_FROM_SERVICE_FAIL)
        }
    }

    override fun successProcess() {
        modelcallback.locksmithAnswerBack(locksmith!!, ModelStatusCode.ROW_FROM_SERVICE_OK)

    }

    override fun errorProcess() {
        modelcallback.locksmithAnswerBack(Locksmith(), ModelStatusCode.ROW_FROM_SERVICE_FAIL)
    }

}
