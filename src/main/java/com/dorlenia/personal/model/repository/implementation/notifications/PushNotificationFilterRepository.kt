/*
 * Fetches notification filters from the server, stores them in the Room database and exposes the
 * stored filters as LiveData. getFilterFromService picks a Locksmith, builds a
 * NotificationsService with this repository as callback and asks it for filters. The reply comes
 * back through answerBack, which queues the list for insertion on a background AsyncTask and at
 * once passes it to the PushNotificationFilterModelCallBack. Observers of
 * getNotificationFilterFromDB or getUserNotificationFilterFromDB see the stored rows once the
 * background insert has written them.
 */
package com.dorlenia.personal.model.repository.implementation.notifications

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.NotificationsService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.notifications.FilterNotificationsDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class PushNotificationFilterRepository(val context: Context,
                                       val modelViewCallback: PushNotificationFilterModelCallBack
): BaseRepository(context),ServiceBaseModelCallback {
    val tag = this.javaClass.simpleName
    /**
     * This is null when PersonalDB gives no instance; then inserts are dropped, and reads get an
     * empty LiveData that never emits.
     */
    private val notificationDaoFilter = PersonalDB.getInstance(context)?.filterNotificationDao()
    lateinit var service: NotificationsService

    fun insert(features: List<PushNotificationFilter>) {
        if (notificationDaoFilter != null) {
            InsertAsyncTask(notificationDaoFilter).execute(features)
        }
    }

    fun getNotificationFilterFromDB(): LiveData<List<PushNotificationFilter>> {
        return notificationDaoFilter?.getAll() ?: MutableLiveData()
    }

    fun getUserNotificationFilterFromDB(idUser:Int): LiveData<List<PushNotificationFilter>> {
        return notificationDaoFilter?.getById(idUser) ?: MutableLiveData()
    }

    fun getFilterFromService(locksmith: Locksmith){
        service = NotificationsService(context,locksmith.getCollaboratorDataGeneral()!!,this)
        service.getFilters()
    }

    /**
     * If reading the current locksmith or starting the request throws, the call is redone with the
     * locksmith parsed from preferences.
     */
    fun getFilterFromService(){
        try{
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag,"getFilterFromService->")
            getFilterFromService(locksmith)
        }catch (e:Exception){
            // Fall back to the locksmith stored in preferences
            Log.i(tag,"getFilterFromService Catch->")
            val gson = Gson()
            val locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getFilterFromService->")
            getFilterFromService(locksmith)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        if (response != null){
            Log.i(tag,"token "+(response as List<PushNotificationFilter>).size)
            // The insert runs in the background, so the callback below can fire before the rows
            // are in the database.
            insert(response)
            modelViewCallback.pushNotificationFilterAnswerBack(response, status as APIStatusCode)
        }else{
            modelViewCallback.pushNotificationFilterFailAnswerBack()
        }
    }

    private class InsertAsyncTask(private val notificationDaoFilter: FilterNotificationsDao) : AsyncTask<List<PushNotificationFilter>, Void, Void>() {
        override fun doInBackground(vararg params: List<PushNotificationFilter>): Void? {
            // Only the first list passed to execute is written.
            var token = params.get(0)
            for (item in token){
                // Null entries are skipped, and a failing insert is only logged, so the remaining
                // items are still written.
                if (item != null) {
                    try {
                        notificationDaoFilter.insert(item)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null
        }

    }
}
