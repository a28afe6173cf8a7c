/*
 * Drives a calendar screen from two repositories: one gives the list of calendars, the other gives
 * the events of a single calendar. Both repositories are built with this view model as their
 * callback. Their answers come back through the three override methods, which pass the results to
 * builder. Because builder is lateinit, it must be assigned before a request is made; otherwise
 * reading it when an answer arrives throws.
 */
package com.dorlenia.personal.viewmodel.features.calendars

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.calendars.CalendarApp
import com.dorlenia.personal.model.entities.calendars.EventCalendarApp
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.calenar.CalendarsGoogleRepository
import com.dorlenia.personal.model.repository.implementation.calenar.CalendarsGooleModelCallBack
import com.dorlenia.personal.model.repository.implementation.calenar.CalendarsModelCallBack
import com.dorlenia.personal.model.repository.implementation.calenar.CalendarsRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.calendars.CalendarsInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.base.CurrentThemmeInterface
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class CalendarsViewModel(context: Application) : BaseViewModel(context), CurrentThemmeInterface,
        CalendarsModelCallBack, CalendarsGooleModelCallBack {
    private val TAG = this::class.java.simpleName
    val context: Context = context
    lateinit var builder: CalendarsInteface
    lateinit var messenger: DORLENIABaseUI
    private val calendarsRepository = CalendarsRepository(context, this)
    private val googleCalendar = CalendarsGoogleRepository(context, this)
    /**
     * Read once from the repository's local store when the view model is built; nothing in this
     * class reassigns it.
     */
    var calendars: LiveData<List<CalendarApp>> = this.calendarsRepository.getCalendarsFrimDB()

    /**
     * When offline, this calls builder.noInternet and makes no request. When online, it asks the
     * service with argument 0, and the list comes back in calendarsAnswerBack.
     */
    fun getCalendarsPicker(){
        val online = ConnectivityUtils.isOnline(context)
        if (!online) {
            builder?.noInternet()
        } else {
            this.calendarsRepository.getCalendarsFromService(0)
        }
    }

    /**
     * Unlike getCalendarsPicker, this makes no connectivity check. The arguments go on with
     * endDate ahead of startDate, and the result arrives in calendarsItemsAnswerBack or
     * falilItemsAnswerBack.
     */
    fun getItemsCalendar(calendarId: String, endDate: String, startDate: String, key: String) {
        this.googleCalendar.getCalendarsFromService(calendarId, endDate, startDate, key)
    }

    override fun calendarsAnswerBack(calendars: List<CalendarApp>, status: APIStatusCode) {
        // The status is not checked, so the picker is built from whatever list arrives.
        builder?.constructPicker(calendars)
    }

    override fun calendarsItemsAnswerBack(itemsCalendar: List<EventCalendarApp>, status: APIStatusCode) {
        itemsCalendar?.let { builder?.constructDecorators(it)}
    }

    override fun falilItemsAnswerBack() {
        builder?.noItems()
    }
}
