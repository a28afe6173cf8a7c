/*
 * Fetches one mail-of-day item by category and item id from the remote service and caches it in
 * Room. getMailOfDayFromDB exposes the cached item as LiveData. getMailOfDayFromService builds a
 * MailOfDayService for the locksmith's endpoint, with this repository as its callback. answerBack
 * then stores the returned item in the background and forwards it, with its status, to the
 * ItemDetailMailOfDayModelCallBack.
 */
package com.dorlenia.personal.model.repository.implementation.mail_of_day

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.MailOfDayService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.CategoryMailOfDayDao
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.MailOfDayDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class MailOfDayItemDetailRepository(val context: Context,val modelViewCallback: ItemDetailMailOfDayModelCallBack): BaseRepository(context), ServiceBaseModelCallback {
    val tag: String = javaClass.simpleName
    /**
     * Rebuilt on every fetch, so reading it before the first fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: MailOfDayService

    /**
     * Null when the database instance is unavailable; the insert then does nothing and the read
     * returns an empty LiveData.
     */
    private val mailOfDayDao: MailOfDayDao?= PersonalDB.getInstance(context)?.mailOfDayDao()


    /**
     * Runs the write on a background AsyncTask because Room rejects main-thread queries by
     * default; the call returns before the row is stored.
     */
    fun insertMailOfDay(mailsOfDay: MailOfDay){
        mailOfDayDao?.let {
            InsertMailOfDayAsyncTask(
                it
            ).execute(mailsOfDay)
        }
    }

    /**
     * Falls back to a fresh MutableLiveData that holds no value when the DAO or its query result
     * is null, so observers receive nothing.
     */
    fun getMailOfDayFromDB(categoryId: Int, itemId: Int): LiveData<MailOfDay> {
        mailOfDayDao?.let{
            it.getByCategoryAndId(categoryId, itemId)?.let {
                return it
            }
        }
        return MutableLiveData()
    }

    fun getMailOfDayFromService(locksmith: Locksmith, idCategory: Int, itemId: Int){
        service = MailOfDayService(
            context,
            locksmith.apiGeneralMailofday!!,
            this
        )
        service.getMailOfDayItem(idCategory, itemId)
    }

    fun getMailOfDayFromService(idCategory: Int, itemId: Int){
        // The try also wraps the nested call, so a failure from the first locksmith's endpoint or
        // request, not only from getCurrentLocksmith, triggers a second attempt with the locksmith
        // saved in preferences.
        try{
            val locksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag,"getMailOfDayFromService->$locksmith")
            getMailOfDayFromService(locksmith, idCategory, itemId)
        }catch (e: Exception){
            Log.i(tag,"getMailOfDayFromService Catch->")
            // Fall back to the locksmith stored in preferences
            val locksmith = Gson().fromJson(
                PersonalPreferencesSingleton.getInstance(context).getInitialLockSmith(),
                Locksmith::class.java
            )
            Log.i(tag,"getMailOfDayFromService->$locksmith")
            getMailOfDayFromService(locksmith, idCategory, itemId)
        }
    }

    /**
     * Expects a list whose first element is a MailOfDay, and a null response is ignored. The
     * insert is only queued, so the view callback may get the item before it is stored.
     */
    override fun answerBack(response: Any?, status: Any?) {
        response?.let {
            (it as List<*>)[0].let{
                it as MailOfDay
                insertMailOfDay(it)
                modelViewCallback.mailOfDayAnswerBack(it,status as APIStatusCode)
            }
        }
    }

    private class InsertMailOfDayAsyncTask(private val mailOfDayDao: MailOfDayDao) : AsyncTask<MailOfDay, Void, Void>(){
        val tag: String = javaClass.simpleName
        override fun doInBackground(vararg parameters: MailOfDay?): Void? {
            Log.i("here", " "+parameters.size)
            parameters[0]!!.let{
                mailOfDayDao.insert(it)
            }
            return null
        }
    }


    private class InsertAsyncTask(private val categoryDao: CategoryMailOfDayDao) : AsyncTask<List<CategoryMailOfDay>, Void, Void>() {
        override fun doInBackground(vararg parameters: List<CategoryMailOfDay>?): Void? {
            Log.i("here", " "+parameters.size)
            parameters.let { dll ->
                dll[0]!!.let{ features ->
                    for (feature in features){
                        Log.i("here item", " "+feature.toString())
                        feature?.let {
                            try {
                                categoryDao.insert(it)
                            }catch (e: Exception){
                                Log.e("FeaturesRepository", e.localizedMessage)
                            }
                        }
                    }
                }
            }
            return null
        }
    }
}
