/*
 * Loads mail-of-day categories from the remote service, caches them in Room and exposes the cached
 * list as LiveData. getCategoriesFromService picks a locksmith, builds a MailOfDayService for its
 * mail-of-day endpoint with this repository as callback, and requests the categories. answerBack
 * then queues the list for a background insert and hands it, with its status, to the
 * MailOfDayModelCallBack. Observers of getCategoriesFromDB see the new rows once Room writes them.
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
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.MailOfDayService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.CategoryMailOfDayDao
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.MailOfDayDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class MailOfDayRepository(val context: Context,val modelViewCallback: MailOfDayModelCallBack): BaseRepository(context), ServiceBaseModelCallback {
    val tag: String = javaClass.simpleName
    /**
     * Rebuilt on each fetch; reading it before the first fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: MailOfDayService

    /**
     * Null when no database instance is available, in which case inserts are skipped and reads
     * return an empty LiveData.
     */
    private val categoryDao: CategoryMailOfDayDao?= PersonalDB.getInstance(context)?.categoryMailOfDayDao()
    private val mailOfDayDao: MailOfDayDao?= PersonalDB.getInstance(context)?.mailOfDayDao()


                                                        /**
                                                         * Returns at once after scheduling the insert,
                                                         * because Room rejects main-thread writes by
                                                         * default.
                                                         */
                                                        fun insertCategories(categories: List<CategoryMailOfDay>){
                                                            categoryDao?.let {
                                                                InsertAsyncTask(
                                                                    it
                                                                ).execute(categories)
                                                            }
                                                        }

                                                        /**
                                                         * When the DAO or its query result is null, returns
                                                         * a new MutableLiveData with no value, so observers
                                                         * get no emission instead of a null.
                                                         */
                                                        fun getCategoriesFromDB(): LiveData<List<CategoryMailOfDay>> {
                                                            categoryDao?.let{
                                                                it.getAll()?.let {
                                                                    return it
                                                                }
                                                            }
                                                            return MutableLiveData()
                                                        }

                                                        fun getCategoriesFromService(locksmith: Locksmith){
                                                            service = MailOfDayService(
                                                                context,
                                                                locksmith.apiGeneralMailofday!!,
                                                                this
                                                            )
                                                            service.getCategories()
                                                        }

                                                        fun getCategoriesFromService(){
                                                            // A failure anywhere inside the try, including the
                                                            // nested request, switches to the locksmith stored
                                                            // as JSON in preferences, so one call can start two
                                                            // requests.
                                                            try{
                                                                val locksmith = locksmitHelper.getCurrentLocksmith()
                                                                Log.i(tag,"getMailOfDayFromService->$locksmith")
                                                                getCategoriesFromService(locksmith)
                                                            }catch (e: Exception){
                                                                Log.i(tag,"getMailOfDayFromService Catch->")
                                                                // Fall back to the locksmith stored in preferences
                                                                val locksmith = Gson().fromJson(
                                                                    PersonalPreferencesSingleton.getInstance(context).getInitialLockSmith(),
                                                                    Locksmith::class.java
                                                                )
                                                                Log.i(tag,"getMailOfDayFromService->$locksmith")
                                                                getCategoriesFromService(locksmith)
                                                            }
                                                        }

    /**
     * Ignores a null response. The status must be an APIStatusCode or the cast throws.
     */
    override fun answerBack(response: Any?, status: Any?) {
        response?.let {
            // Unchecked cast: elements are not checked here, so a wrong element type only fails
            // later where an element is used as a category.
            it as List<CategoryMailOfDay>
            Log.i(tag, "token ${it.size}")
            insertCategories(it)
            // The callback gets the in-memory list directly, possibly before the background insert
            // has finished.
            modelViewCallback.categoriesAnswerBack(it, status as APIStatusCode)
        }
    }


    /**
     * Each category is inserted on its own, so a failure affects only that row.
     */
    private class InsertAsyncTask(private val categoryDao: CategoryMailOfDayDao) : AsyncTask<List<CategoryMailOfDay>, Void, Void>() {
        override fun doInBackground(vararg parameters: List<CategoryMailOfDay>?): Void? {
            Log.i("here", " "+parameters.size)
            parameters.let { dll ->
                dll[0]!!.let{ features ->
                                    for (feature in features){
                                        Log.i("here item", " "+feature.toString())
                                        feature?.let {
                                            // For three categories where the second insert throws,
                                            // the first and third are still stored and the error
                                            // is logged.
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
