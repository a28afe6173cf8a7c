/*
 * Fetches a person's scheduled events from EventStaffService, caches them in the Room events table
 * and reports them to an EventStaffModelCallBack. getEventsService resolves a locksmith with the
 * same preferences fallback as the other repositories and starts the request. answerBack stores a
 * non-empty list through a background task and forwards it. An empty or null result yields the
 * same no-events message. Observers read the cache through getEventsFromDB.
 */
package com.dorlenia.personal.model.repository.implementation.qr_code

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.events.EventStaff
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.EventStaffService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.event.EventsDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class EventsRepository(val context: Context, val modelViewCallback:EventStaffModelCallBack) : BaseRepository(context), ServiceBaseModelCallback {

    val tag = javaClass.simpleName
    lateinit var service: EventStaffService
    /**
     * Null when the database instance is unavailable. Both DAO uses below then do nothing or
     * return an empty result.
     */
    private val eventsDao: EventsDao? = PersonalDB.getInstance(context)?.eventsDao()


    /**
     * The write runs on an AsyncTask, so the stored rows may lag behind the callback sent right
     * after this call.
     */
    fun insertCategories(borrowedBooks: List<EventStaff>) {
        eventsDao?.let {
            InsertAsyncTask(it).execute(borrowedBooks)
        }
    }


    fun getEventsFromDB(): LiveData<List<EventStaff>> {
        // Without a DAO, this returns a LiveData that holds no value.
        return eventsDao?.getAll()?:MutableLiveData()
    }

    fun getEventsService(locksmith: Locksmith, personId:Int){
        service= EventStaffService(context, locksmith.eventsKeychain!!,this)
        service.getEvents(personId)
    }

    /**
     * On any exception, the request is retried once with the initial locksmith read from
     * preferences as JSON.
     */
    fun getEventsService(personId:Int){
        try {
            val locksmith = locksmitHelper.currentLocksmith
            Log.i(tag, "getEventsService->"+locksmith)

            getEventsService(locksmith, personId)
        }catch (exception: Exception)
        {
            Log.i(tag, "getEventsService Catch->")
            val locksmith = Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag, "getEventsService->"+locksmith)
            getEventsService(locksmith, personId)
        }
    }
    override fun answerBack(response: Any?, status: Any?) {
        if(response!=null)
        {
            val collaborator = response  as List<EventStaff>
            Log.i(tag, "base64Parameter "+collaborator.size)
            if (collaborator.isNotEmpty())
            {
                insertCategories(collaborator)
                modelViewCallback.listEventsAnswerBack(collaborator,status as APIStatusCode)
            }
            else
            {
                modelViewCallback.noEventsAnswerBack("No tienes eventos agendados")
            }


        }
        else
            modelViewCallback.noEventsAnswerBack("No tienes eventos agendados")
    }

    // Replaces all stored events with the given list
    private class InsertAsyncTask(private val eventsDao: EventsDao) : AsyncTask<List<EventStaff>, Void, Void>()
    {
        /**
         * Only the first list passed to execute is used. The table is cleared before any insert,
         * so an item that fails to insert leaves no older copy behind.
         */
        override fun doInBackground(vararg params: List<EventStaff>?): Void? {
            Log.i("here"," "+params.size)
            val list = params[0]!!
            eventsDao.deleteAll()
            for(eventAll in list)
            {
                Log.i("here item"," "+eventAll.toString())
                try {
                    // idEventApp joins the parent event id and the activity id as strings; for
                    // example, event 12 with activity 3 gives "123". A null eventParent throws
                    // here, and the catch below logs and skips only that item.
                    eventAll.idEventApp = eventAll.eventParent!!.idEvent.toString()+eventAll.idActivity.toString()
                    eventAll?.let { eventsDao.insert(it) }
                }
                catch (e: Exception) {
                    Log.e("FeaturesRepository", e.localizedMessage ?: e.toString())
                }
            }

            return null
        }

    }



}
