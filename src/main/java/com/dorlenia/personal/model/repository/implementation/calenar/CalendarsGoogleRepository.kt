/*
 * Requests calendar events through CalendarsService, stores them in Room through CalendarsItemsDao
 * and passes them on to a CalendarsGooleModelCallBack. Each request builds a new CalendarsService
 * with this repository as its ServiceBaseModelCallback, so results come back later through
 * answerBack rather than as a return value. answerBack queues the events for a background
 * AsyncTask insert and hands the same list to the callback at once, so the callback can run before
 * the rows are written. Stored events are read separately as LiveData through getCalendarsFrimDB.
 */
package com.dorlenia.personal.model.repository.implementation.calenar

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.calendars.EventCalendarApp
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.CalendarsService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.calendars.CalendarsItemsDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class CalendarsGoogleRepository(context: Context,val modelViewCallback : CalendarsGooleModelCallBack) : BaseRepository(context), ServiceBaseModelCallback{

    val tag: String = this.javaClass.simpleName
    val context : Context

    private val  calendarsDao: CalendarsItemsDao?
    lateinit var service : CalendarsService

    init {
        this.context = context
        // The DAO may be null; insert then does nothing and getCalendarsFrimDB returns a
        // MutableLiveData that never holds a value.
        this.calendarsDao = PersonalDB.getInstance(context)?.calendarItemsDao()
    }

    fun insert(features : List<EventCalendarApp>) {
     if(calendarsDao != null)
            InsertAsyncTask(calendarsDao).execute(features)
    }



    fun getCalendarsFrimDB() :  LiveData<List<EventCalendarApp>>{
        if(calendarsDao != null){
            val items = calendarsDao?.all
            if(items != null){
                return items
            }

        }
        return MutableLiveData<List<EventCalendarApp>>()

    }


   fun getCalendarsFromService(locksmith :Locksmith,calendarId : String,endDate : String,startDate : String, key : String){

        // The previous service is replaced on every call, and the !! throws NullPointerException
        // when the locksmith has no apiGeneralCalendars.
        this.service = locksmith.apiGeneralCalendars?.run {

            CalendarsService(context,this,this@CalendarsGoogleRepository)

        }!!

       service.getCalendarsServiceFromGoogle(calendarId ,endDate ,startDate , key )



    }


    /**
     * If anything in the try throws, including that !!, the locksmith is parsed with Gson from the
     * initialLockSmith JSON in preferences and the request is tried once more; an exception from
     * the second attempt is not caught.
     */
    fun getCalendarsFromService(calendarId :String,endDate : String,startDate : String,key : String){

            try {
                var  locksmith = locksmitHelper.currentLocksmith
                Log.i(tag,"getCalendarsFromService->${locksmith}")
                getCalendarsFromService(locksmith,calendarId ,endDate ,startDate ,key)
            }catch (e:Exception){
                Log.i(tag,"getCalendarsFromService Catch->")
                val gson = Gson()
                var  locksmith : Locksmith =  gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
                Log.i(tag,"getCalendarsFromService->${locksmith}")
                getCalendarsFromService(locksmith,calendarId ,endDate ,startDate ,key)

            }

    }

    //service response
    override fun answerBack(response: Any?,statusCode: Any?) {
        if(response != null){
            response.let {

                // A response that is not a List throws ClassCastException here, before anything is
                // stored or reported.
                Log.i(tag,"token ${(response as List<EventCalendarApp>).size}")

                insert(response)

                // statusCode must be an APIStatusCode, or this cast throws after the insert has
                // already been queued.
                modelViewCallback.calendarsItemsAnswerBack(response,statusCode as APIStatusCode)

            }
        }else{
            // A null response reaches the callback with neither a list nor a status.
            modelViewCallback.falilItemsAnswerBack()
        }

    }

    companion object {

        private class InsertAsyncTask(dao: CalendarsItemsDao) : AsyncTask<List<EventCalendarApp>, Void, Void>() {

            private val calendarsDao = dao

            override fun doInBackground(vararg params: List<EventCalendarApp>?): Void? {
                Log.i("here"," ${params.size}")
                // Only the first argument is read, and a null list throws; items are inserted one
                // by one, so a failing insert is logged and skipped while the rest still go in.
                for (feature in params[0]!!) {
                    Log.i("here item"," ${feature}")
                    if(feature != null) {
                        try {
                            calendarsDao?.insert(feature)
                        }catch (e: Exception){
                            Log.e("EventCalendarApp",e.localizedMessage)

                        }
                    }
                }
                return null
            }
        }
    }


}
