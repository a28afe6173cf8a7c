/*
 * Fetches mail-of-day categories and per-category mails from a service, saves both in Room, and
 * reads saved mails back as LiveData. Both fetches put a new MailOfDayService into the shared
 * service field. The category fetch answers to an inner callback that only stores. The mail fetch
 * answers to this repository, whose answerBack stores the list and then passes it to
 * modelViewCallback. Reads go straight to the DAOs and never start a fetch.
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

class MailOfDayDetailRepository  (val context: Context, val modelViewCallback: DetailMailOfDayModelCallBack):BaseRepository(context),
    ServiceBaseModelCallback {

    val tag = javaClass.simpleName

    lateinit var service: MailOfDayService

    /**
     * Both DAOs are null when PersonalDB.getInstance returns null; inserts are then skipped, and
     * mail reads return a LiveData that never receives a value.
     */
    private val mailOfDayDao: MailOfDayDao? = PersonalDB.getInstance(context)?.mailOfDayDao()
    private val categoryDao: CategoryMailOfDayDao? = PersonalDB.getInstance(context)?.categoryMailOfDayDao()

    /**
     * Inserts each mail separately, so a rejected item is logged and skipped while the others are
     * still stored. Null items are skipped, and only the first list given to execute is read.
     */
    private class InsertMailOfDayAsyncTask(private val mailOfDayDao: MailOfDayDao) :
        AsyncTask<List<MailOfDay>, Void, Void>() {

        val tag = javaClass.simpleName

        override fun doInBackground(vararg parameters: List<MailOfDay>?): Void? {

            Log.i("here", " " + parameters.size)

            parameters[0]!!.forEach {
                Log.i("here item", " " + it.toString())
                it?.let {
                    try {
                        mailOfDayDao.insert(it)
                    } catch (ex: Exception) {
                        // log exception
                        Log.e(tag, ex.localizedMessage)
                    }
                }
            }

            return null
        }
    }


    /**
     * Applies the same per-item insert and skip rules as InsertMailOfDayAsyncTask, but to
     * categories through categoryDao.
     */
    private class InsertAsyncTask(private val categoryDao: CategoryMailOfDayDao) :
        AsyncTask<List<CategoryMailOfDay>, Void, Void>() {

        override fun doInBackground(vararg parameters: List<CategoryMailOfDay>?): Void? {

            Log.i("here", " " + parameters.size)

            parameters[0]!!.forEach {
                Log.i("here item", " " + it.toString())
                it?.let {
                    try {
                        categoryDao.insert(it)
                    } catch (ex: Exception) {
                        // log exception
                        Log.e("FeaturesRepository", ex.localizedMessage)
                    }
                }
            }

            return null
        }
    }

    fun insertMailOfDay(mailsOfDay: List<MailOfDay>) {
        mailOfDayDao?.let {
            InsertMailOfDayAsyncTask(it).execute(mailsOfDay)
        }
    }


    /**
     * Returns the DAO's LiveData for the category, or, with no DAO, an empty MutableLiveData whose
     * observers are never called.
     */
    fun getMailOfDayFromDB(categoryId: Int): LiveData<List<MailOfDay>> {
        val result = mailOfDayDao?.getByCategory(categoryId)
        return if (result == null) {
            MutableLiveData()
        } else {
            result
        }
    }

    /**
     * Narrows the lookup to one mail by category and item id; the same empty fallback applies when
     * there is no DAO.
     */
    fun getMailOfDayFromDB(categoryId: Int,itemId: Int): LiveData<MailOfDay> {
        val result = mailOfDayDao?.getByCategoryAndId(categoryId,itemId)
        return if (result == null) {
            MutableLiveData()
        } else {
            result
        }
    }


    /**
     * apiGeneralMailofday must be non-null or this throws. The previous service is replaced. The
     * categories that come back are stored, not handed to the view.
     */
    fun getCategoriesFromService(locksmith: Locksmith) {
        service = MailOfDayService(
            context,
            locksmith.apiGeneralMailofday!!,
            object : ServiceBaseModelCallback {
                override fun answerBack(response: Any?, status: Any?) {
                    // The status argument is ignored, and a null response or a missing DAO leaves
                    // the table unchanged without any log.
                    categoryDao?.let { dao -> (response as List<CategoryMailOfDay>?)?.let { InsertAsyncTask(dao).execute(it) } }
                }
            }
        )
        service.getCategories()
    }

    /**
     * If reading the current locksmith or the first fetch throws, the fetch is retried with the
     * locksmith parsed from the initialLockSmith JSON in preferences. Exceptions from that retry
     * are not caught.
     */
    fun getCategoriesFromService() {
        try {
            val locksmith = locksmitHelper.currentLocksmith

            Log.i(tag, "getCategoriesFromService->")

            getCategoriesFromService(locksmith)

        }catch (ex: Exception) {
            Log.i(tag, "getCategoriesFromService Catch->")

            val gson = Gson()

            val locksmith = gson.fromJson(
                PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                Locksmith::class.java
            )

            Log.i(tag, "getCategoriesFromService->")

            getCategoriesFromService(locksmith)
        }
    }

    /**
     * Replaces any service built by a category fetch, so from then on the service field refers to
     * this mail service.
     */
    fun getMailOfDayFromService(locksmith: Locksmith,idCategory:Int) {
        service = MailOfDayService(
            context,
            locksmith.apiGeneralMailofday!!,
            this
        )
        service.getMailOfDay(idCategory)
    }

    /**
     * Uses the same fallback as getCategoriesFromService, passing idCategory unchanged to both
     * attempts.
     */
    fun getMailOfDayFromService(idCategory:Int) {
        try {
            val locksmith = locksmitHelper.currentLocksmith

            Log.i(tag, "getMailOfDayFromService->")

            getMailOfDayFromService(locksmith,idCategory)

        }catch (ex: Exception) {
            Log.i(tag, "getMailOfDayFromService Catch->")

            val gson = Gson()

            val locksmith = gson.fromJson(
                PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                Locksmith::class.java
            )

            Log.i(tag, "getMailOfDayFromService->")

            getMailOfDayFromService(locksmith,idCategory)
        }
    }

    /**
     * The cast checks only that the model is a List, because element types are erased. A wrong
     * element type fails only when an item is used. Only mail responses arrive here. status must
     * be an APIStatusCode.
     */
    override fun answerBack(model: Any?, status: Any?) {
        model?.let {
            (it as List<MailOfDay>)?.let {
                Log.i(tag, "token ${it.size}")

                insertMailOfDay(it)

                // Called as soon as the insert is scheduled, so the view may get the list before
                // its rows are in the database.
                modelViewCallback?.mailOfDayAnswerBack(it,status as APIStatusCode)
            }
        }
    }

}
