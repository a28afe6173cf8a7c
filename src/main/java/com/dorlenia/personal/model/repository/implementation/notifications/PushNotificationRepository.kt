/*
 * Keeps push notifications in sync between NotificationsService and the local Room database, and
 * hands results to a PushNotificationModelCallBack. A fetch picks a Locksmith, builds a
 * NotificationsService with this repository as its callback and sends the filters. Results come
 * back through answerBack, which queues the list for a background insert and forwards it with its
 * status, or signals failure. Reads return DAO LiveData, or an empty MutableLiveData when no DAO
 * exists.
 */
package com.dorlenia.personal.model.repository.implementation.notifications

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.pushNotifications.PushNotification
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.NotificationRequestFilterStructure
import com.dorlenia.personal.model.repository.api.implementation.NotificationsService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.notifications.NotificationsDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class PushNotificationRepository(
    val context: Context,
    val modelViewCallback: PushNotificationModelCallBack
)
    : BaseRepository(context), ServiceBaseModelCallback {

    val tag = PushNotificationRepository::class.java.simpleName
    /**
     * Replaced by a new NotificationsService on every fetch; being lateinit, reading it before the
     * first fetch throws.
     */
    lateinit var service: NotificationsService

    /**
     * Null when PersonalDB.getInstance returns null; the database methods below then do nothing or
     * return an empty MutableLiveData holding no value.
     */
    private val notificationDaoFilter = PersonalDB.getInstance(context)?.notificationDao()


    /**
     * Queues the whole list on one background InsertAsyncTask and returns at once, so rows may not
     * be written yet; does nothing without a DAO.
     */
    fun insert(features: List<PushNotification>) {
        notificationDaoFilter?.let {
            PushNotificationRepository.InsertAsyncTask(
                notificationDaoFilter!!
            ).execute(features)
        }
    }

    fun getNotificationsFromDB(): LiveData<List<PushNotification>> {
        notificationDaoFilter?.let {
            return notificationDaoFilter.getAll() ?: MutableLiveData()
        }
        return MutableLiveData()
    }

    /**
     * The outer let runs on a nullable value, so only the inner ?.let skips the update when the
     * DAO is null.
     */
    fun updateByIdFromDB(itemId : Int) {
        notificationDaoFilter.let {
            notificationDaoFilter?.let {
                UpdateAsyncTask(
                    it
                ).execute(itemId)
            }
        }
    }

    /**
     * Besides reading, this queues updateById for the same id on a background task and does not
     * wait for it before returning the DAO's LiveData.
     */
    fun getNotificationsByIdFromDB(itemId: Int): LiveData<PushNotification> {
        notificationDaoFilter?.let {
            UpdateAsyncTask(
                notificationDaoFilter
            ).execute(itemId)
        }
        notificationDaoFilter?.let {
            return notificationDaoFilter?.getById(itemId) ?: MutableLiveData()
        }
        return MutableLiveData()
    }


    /**
     * collaboratorDataGeneral must be non-null or !! throws; the request's result arrives later in
     * answerBack.
     */
    fun getNotificationsFromService(filters : List<NotificationRequestFilterStructure>, locksmith: Locksmith) {
        service =
            NotificationsService(
                context,
                locksmith.collaboratorDataGeneral!!,
                this
            )
        service!!.getNotifications(filters)
    }

    /**
     * Any exception in the try block, including one from building or calling the service, triggers
     * one retry with the initial locksmith parsed from preferences JSON; an exception in that
     * retry is not caught here.
     */
    fun getNotificationsFromService(filters : List<NotificationRequestFilterStructure>) {

        try {
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag, "getFilterFromService->" + locksmith)
            getNotificationsFromService(filters, locksmith)

        } catch (e: Exception) {
            Log.i(tag, "getFilterFromService Catch->")
            val locksmith = Gson().fromJson(
                PersonalPreferencesSingleton.getInstance(
                    context
            ).getInitialLockSmith(), Locksmith::class.java)
            Log.i(tag, "getFilterFromService->" + locksmith)
            getNotificationsFromService(filters, locksmith)
        }

    }



    /**
     * A non-null response must be a List<PushNotification> and status an APIStatusCode, or the
     * casts throw; e.g. 3 notifications are queued for insert and the same 3 are passed on. A null
     * response ignores status.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response != null) {
            val notifications = response as List<PushNotification>
            Log.i(tag, "token " + notifications.size)
            insert(notifications)
            modelViewCallback.pushNotificationAnswerBack(notifications, status as APIStatusCode)
        } else {
            modelViewCallback.pushNotificationFailAnswerBack()
        }
    }

    private class InsertAsyncTask internal constructor(
        private val notificationDaoFilter: NotificationsDao
    ) : AsyncTask<List<PushNotification>, Void, Void>() {

        override fun doInBackground(vararg params: List<PushNotification>): Void? {
            // Each insert has its own try, so one failing row is logged and the rest are still
            // attempted; only the first list passed to execute is read.
            for (item in params[0]) {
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

    private class UpdateAsyncTask internal constructor(private val notificationDao: NotificationsDao) :
        AsyncTask<Int, Void, Void>() {
        override fun doInBackground(vararg params: Int?): Void? {
            Log.i("here", " " + params.size)
            // Only the first id is used; a null id makes !! throw inside the background task.
            val param = params[0]!!
            Log.i("****** UPDATING NOTIF ", " " + param.toString())
            notificationDao.updateById(param)
            return null
        }

    }
}
