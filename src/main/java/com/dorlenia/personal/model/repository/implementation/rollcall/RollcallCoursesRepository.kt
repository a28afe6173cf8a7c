/*
 * Loads the user's course list from the rollcall web service, caches it in the Room database and
 * reports it to a callback. Courses can also be read back from the database, either all of them or
 * one by id. A fetch creates a RollcallServices with this repository as its listener, so the reply
 * arrives in answerBack. answerBack caches a non-empty list before notifying the callback and
 * treats an empty list the same as no response.
 */
package com.dorlenia.personal.model.repository.implementation.rollcall

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.RollcallServices
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.rollcall.RollcallDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class RollcallCoursesRepository (val context: Context,
                            val modelViewCallback: RollcallModelCallBack ):
    BaseRepository(context), ServiceBaseModelCallback {

    val tag: String = javaClass.simpleName
    /**
     * Replaced on every fetch; because it is lateinit, reading it before the first fetch throws.
     */
    lateinit var service: RollcallServices
    private val rollcallDao : RollcallDao? = PersonalDB.getInstance(context)?.rollcallDao()

    fun insertCategories(borrowedBooks: List<RollcallCourses>) {
        // Room writes run on an AsyncTask; without a DAO the list is silently dropped.
        rollcallDao?.let{
            RollcallCoursesRepository.InsertAsyncTask(it).execute(borrowedBooks)
        }
    }

    fun getAllCoursesFromDB(): LiveData<List<RollcallCourses>> {
        // Without a DAO both reads return a MutableLiveData that never emits.
        return rollcallDao?.getAll()?:MutableLiveData<List<RollcallCourses>>()
    }

    fun getCourseByIdFromDB(courseId:String): LiveData<RollcallCourses> {
        return rollcallDao?.getCourseById(courseId)?:MutableLiveData<RollcallCourses>()
    }

    fun getCoursesFromService(locksmith: Locksmith, token:String) {
        // Throws when the locksmith has no rollcall keychain; the token-only overload catches
        // that.
        service = RollcallServices(context,locksmith.getApiCollaboratorsRollcallKeychain()!!,this)
        service.getCourses(token)
    }

    fun getCoursesFromService(token:String) {
        // Any exception, including one from the fetch itself, causes one retry with the locksmith
        // stored as JSON in preferences; a second failure propagates.
        try {
            var currentLocksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag, "getCoursesFromService->")
            getCoursesFromService(currentLocksmith,token)
        }catch (e:Exception){
            Log.i(tag, "getCoursesFromService Catch->")
            var gson = Gson()
            var currentLocksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)

            Log.i(tag, "getCoursesFromService->")
            getCoursesFromService(currentLocksmith,token)
        }
    }

    private class InsertAsyncTask(val rollcallDao: RollcallDao) : AsyncTask<List<RollcallCourses>, Void, Void>(){
        override fun doInBackground(vararg params: List<RollcallCourses>?): Void? {

            Log.i("here", " ${params.size}")
            // Each course is inserted separately, so one failed insert is logged and the remaining
            // courses are still written; only the first list argument is read.
            for (item in params[0]!!){
                Log.i("here item", " ${item.toString()}")

                item?.let {
                    try {
                        rollcallDao.insert(item)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null
        }

    }

    override fun answerBack(response: Any?, status: Any?) {
        if (response!=null){
            response as List<RollcallCourses>
            Log.i(tag, "base64Parameter ${response.size}")
            // An empty list is neither cached nor forwarded as data; for example, a reply of zero
            // courses reaches noEventsAnswerBack with the same message as a null reply.
            if (response.isNotEmpty()){
                insertCategories(response)
                // The insert is only queued, so the callback may run before the courses are
                // stored.
                modelViewCallback.listEventsAnswerBack(response, status as APIStatusCode)
            }else
            {
                modelViewCallback.noEventsAnswerBack("No tienes eventos agendados")
            }
        }else
        {
            modelViewCallback.noEventsAnswerBack("No tienes eventos agendados")

        }


    }
}
