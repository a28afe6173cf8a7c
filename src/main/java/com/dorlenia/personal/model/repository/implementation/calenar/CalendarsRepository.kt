/*
 * Requests CalendarApp lists by id through CalendarsService, stores them in Room through
 * CalendarsDao and reports them to a CalendarsModelCallBack. Each getCalendarsFromService call
 * builds a new CalendarsService bound to this repository, and the service answers later through
 * answerBack. answerBack queues the list for a background insert and passes it to the callback at
 * once, so the callback may run before the rows exist. Stored calendars are read back as LiveData
 * through getCalendarsFrimDB.
 */
package com.dorlenia.personal.model.repository.implementation.calenar

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.calendars.CalendarApp
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.CalendarsService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.calendars.CalendarsDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class CalendarsRepository(context: Context,val modelViewCallback : CalendarsModelCallBack) : BaseRepository(context),ServiceBaseModelCallback{


    val tag: String = this.javaClass.simpleName
    val context : Context

    private val  calendarsDao: CalendarsDao?
    lateinit var service : CalendarsService

    init {
        this.context = context
        // With a null DAO, insert is skipped and getCalendarsFrimDB returns a MutableLiveData that
        // never holds a value.
        this.calendarsDao = PersonalDB.getInstance(context)?.calendarsDao()
    }

    fun insert(features : List<CalendarApp>) {
        if(calendarsDao != null)
            InsertAsyncTask(calendarsDao).execute(features)
    }



    fun getCalendarsFrimDB() :  LiveData<List<CalendarApp>>{
        if(calendarsDao != null){
            val items = calendarsDao?.all
            if(items != null){
                return items
            }

        }
        return MutableLiveData<List<CalendarApp>>()

    }


    fun getCalendarsFromService(locksmith :Locksmith,id : Int){

        // A fresh service replaces the previous one on every call; the !! throws
        // NullPointerException when apiGeneralCalendars is missing.
        this.service = locksmith.apiGeneralCalendars?.run {

            CalendarsService(context,this,this@CalendarsRepository)

        }!!

        service.getCalendarsService(id)



    }


    /**
     * Any exception in the try, including that !!, makes this fall back to a locksmith parsed with
     * Gson from the initialLockSmith preference and request once more; a second failure is not
     * caught.
     */
    fun getCalendarsFromService(id : Int){
        try {
            var  locksmith = locksmitHelper.currentLocksmith
            Log.i(tag,"getCalendarsFromService->${locksmith}")
            getCalendarsFromService(locksmith,id)
        }catch (e:Exception){
            Log.i(tag,"getCalendarsFromService Catch->")
            val gson = Gson()
            var  locksmith : Locksmith =  gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getCalendarsFromService->${locksmith}")
            getCalendarsFromService(locksmith,id)

        }

    }

    //service response
    override fun answerBack(response: Any?,statusCode: Any?) {
        // A null response is reported as an empty list with the status code.
        if(response == null){
            // The status cast runs on this path too, so a status that is not an APIStatusCode
            // throws even when there is no response.
            modelViewCallback.calendarsAnswerBack(emptyList<CalendarApp>(),statusCode as APIStatusCode)
        }
        if(response != null){
            response.let {

                // A response that is not a List throws ClassCastException before it is stored or
                // reported.
                Log.i(tag,"token ${(response as List<CalendarApp>).size}")

                insert(response)

                modelViewCallback.calendarsAnswerBack(response,statusCode as APIStatusCode)

            }
        }

    }

    companion object {

        private class InsertAsyncTask(dao: CalendarsDao) : AsyncTask<List<CalendarApp>, Void, Void>() {

            private val calendarsDao = dao

            override fun doInBackground(vararg params: List<CalendarApp>?): Void? {
                Log.i("here"," ${params.size}")
                // Only the first argument is used and a null list throws; each item is inserted
                // separately so one failed insert is logged without stopping the others.
                for (feature in params[0]!!) {
                    Log.i("here item"," ${feature.toString()}")
                    if(feature != null) {
                        try {
                            calendarsDao?.insert(feature)
                        }catch (e: Exception){
                            Log.e("FeaturesRepository",e.localizedMessage)

                        }
                    }
                }
                return null
            }
        }
    }

}
