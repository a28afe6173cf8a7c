/*
 * Fetches the PFI courses of one category from PfiServices, stores them through PfiDao and reports
 * them to a PfiCoursesModelCallBack. A fetch picks a Locksmith, the current one or else one parsed
 * from preferences JSON, builds PfiServices with its apiCollaboratorsPfiKeychain and this
 * repository as callback, and requests the courses for the category id. answerBack queues the list
 * for a background insert and forwards it, or signals not-found on null. Two reads expose stored
 * courses as LiveData.
 */
package com.dorlenia.personal.model.repository.implementation.pfi

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.pfi.PfiCourses
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.PfiServices
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.pfi.PfiDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class PfiCoursesRepository (
    val context: Context,
    val modelViewCallback: PfiCoursesModelCallBack
)
    : BaseRepository(context), ServiceBaseModelCallback {

    val tag = PfiCoursesRepository::class.java.simpleName
    lateinit var service: PfiServices

    /**
     * Same PfiDao as the categories repository; null when PersonalDB.getInstance returns null,
     * making inserts no-ops and reads empty.
     */
    private val benefitsDetailDao = PersonalDB.getInstance(context)?.pfiDao()


    /**
     * Returns before the background insert finishes.
     */
    fun insert(features: List<PfiCourses>) {
        benefitsDetailDao?.let {
            PfiCoursesRepository.InsertAsyncTask(
                benefitsDetailDao!!
            ).execute(features)
        }
    }

    /**
     * Despite the name this requests courses: the Int id is widened to Long for getPfiCourses,
     * e.g. 7 becomes 7L. A null apiCollaboratorsPfiKeychain makes !! throw.
     */
    fun getPfiCategoryFromService(locksmith: Locksmith, categoryId: Int) {
        service =
            PfiServices(
                context,
                locksmith.apiCollaboratorsPfiKeychain!!,
                this
            )
        service!!.getPfiCourses(categoryId.toLong())
    }

    /**
     * Any exception in the try block, including one from the service call, causes one retry with
     * the preferences locksmith; that retry is not guarded.
     */
    fun getPfiCategoryFromService(categoryId: Int) {

        try {
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag, "getPfiCategoryFromService->" + locksmith)
            getPfiCategoryFromService(locksmith, categoryId)

        } catch (e: Exception) {
            Log.i(tag, "getPfiCategoryFromService Catch->")
            val locksmith = Gson().fromJson(
                PersonalPreferencesSingleton.getInstance(
                    context
            ).getInitialLockSmith(), Locksmith::class.java)
            Log.i(tag, "getPfiCategoryFromService->" + locksmith)
            getPfiCategoryFromService(locksmith, categoryId)
        }

    }

    /**
     * Returns the courses stored for one category, or an empty MutableLiveData when there is no
     * DAO or the query yields null.
     */
    fun getCoursesByCategoryFromDB(categoryId: Int): LiveData<List<PfiCourses>> {
        benefitsDetailDao?.let {
            return benefitsDetailDao?.getCoursesByCategories(categoryId) ?: MutableLiveData()
        }
        return MutableLiveData()
    }

    /**
     * Looks up one course by both category id and course id.
     */
    fun getCourseFromDB(categoryId: Int, courseId : Int): LiveData<PfiCourses> {
        benefitsDetailDao?.let {
            return benefitsDetailDao?.getCourseByCategoriesAndId(categoryId = categoryId,
                courseId = courseId
            ) ?: MutableLiveData()
        }
        return MutableLiveData()
    }


    /**
     * response must be a List<PfiCourses> and status an APIStatusCode, or the casts throw; a null
     * response ignores status.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response != null) {
            val categories = response as List<PfiCourses>
            insert(categories)
            modelViewCallback.pfiCoursesAnswerBack(categories, status as APIStatusCode)
        } else {
            modelViewCallback.pfiCoursesiesNotFoundDetailAnswerBack()
        }
    }

    private class InsertAsyncTask internal constructor(private val itemDao: PfiDao) : AsyncTask<List<PfiCourses>, Void, Void>() {

        override fun doInBackground(vararg params: List<PfiCourses>): Void? {
            Log.i("here", " " + params.size)
            // Rows go through the DAO's insert, not insertCategory; each has its own try, so one
            // failure is logged and the rest still run. Null entries are skipped.
            for (item in params[0]) {
                Log.i("here item", " " + item.toString())
                if (item != null) {
                    try {
                        itemDao.insert(item)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null
        }

    }


}
