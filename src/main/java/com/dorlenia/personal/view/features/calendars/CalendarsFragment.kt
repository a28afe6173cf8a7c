/*
 * Shows institutional calendars. Once the navigation bar and view model are set up, the view model
 * is asked for the calendar list, which comes back through constructPicker as a horizontal row of
 * chips. Picking a chip, or paging to another month, calls loadEvents, which asks for that month's
 * events. The events arrive in constructDecorators, which stores them in listCalendars, marks
 * their days on the month view and refills the list for the selected day. onDateSelected only
 * filters the stored events.
 */
package com.dorlenia.personal.view.features.calendars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.dorlenia.personal.BuildConfig
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentCalendarsBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.calendars.CalendarApp
import com.dorlenia.personal.model.entities.calendars.EventCalendarApp
import com.dorlenia.personal.utils.UtilsApp
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.calendars.CalendarsViewModel
import com.dorlenia.personal.viewmodel.utils.EventDecorator
import com.dorlenia.personal.viewmodel.utils.TodayDecorator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Institutional calendars: a chip per calendar, the chosen calendar's events marked on a month
 * view (today in red) and the events of the selected day listed below it.
 */
class CalendarsFragment : DORLENIABaseFragment(), CalendarsInteface, OnDateSelectedListener {

    /**
     * Set in onCreateView; the other methods read it with !!, so none of them may run before the
     * view exists.
     */
    var binding: FragmentCalendarsBinding? = null
    var viewModel: CalendarsViewModel? = null
    // Events of the shown month for the chosen calendar; set once the calendar server answers.
    lateinit var listCalendars: MutableList<EventCalendarApp>
    /**
     * Null until a chip is picked, so a month change before then loads nothing.
     */
    var selectedCalendar: CalendarApp? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendars, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(true, getString(R.string.menu_calendars), true)
        super.initNavigationBackAction(R.id.action_schedules_to_home)
        super.initNavigationMenuAction(R.id.action_schedules_to_menu, Features.SCHEDULES)
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        // Scoped to this fragment, so the same view model is handed back after a configuration
        // change.
        viewModel = ViewModelProviders.of(this).get(CalendarsViewModel::class.java)
        // Runs after the binding exists because applyTheme writes to it; a null theme would throw
        // at theme!!.
        applyTheme(viewModel!!.getCurretTheme(context!!))
        viewModel!!.messenger = this
        viewModel!!.builder = this
        binding!!.presenter = this

        binding!!.cvCalendar.setOnDateChangedListener(this)
        // Another month shown: its events are asked for the chosen calendar.
        binding!!.cvCalendar.setOnMonthChangedListener { _, date -> selectedCalendar?.let { loadEvents(it, date) } }
        binding!!.cvCalendar.addDecorator(TodayDecorator(context!!))
        // Starts the selection on today, which constructDecorators later uses to choose which
        // day's events to list.
        binding!!.cvCalendar.selectedDate = CalendarDay.today()
        binding!!.rvEvents.layoutManager = LinearLayoutManager(context)

        viewModel!!.getCalendarsPicker()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }

    override fun constructPicker(features: List<CalendarApp>) {
        // With no calendars, the empty message shows and no events are requested.
        if (features.isEmpty()) {
            noItems()
            return
        }
        val adapter = CalendarsTypeAdapter(features.toMutableList(), context!!) { clickOnCalendar(it) }
        binding!!.rvCategories.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvCategories.adapter = adapter
        // The adapter starts with the first chip selected, so that calendar is shown first.
        clickOnCalendar(features[0])
    }

    fun clickOnCalendar(calendar: CalendarApp) {
        selectedCalendar = calendar
        // Uses the month on display, not the selected day, so switching calendars keeps the month
        // being viewed.
        loadEvents(calendar, binding!!.cvCalendar.currentDate)
    }

    /**
     * Asks the calendar server for the events of the month that holds day (month 0-based).
     */
    private fun loadEvents(calendar: CalendarApp, day: CalendarDay) {
        // Locale.US keeps the digits ASCII whatever the device language.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The window covers the whole month, from the first day at midnight to the last day at
        // 23:59:59, each written as a date plus a UTC time suffix.
        val startDate = format.format(UtilsApp.getFirstDayOfMonth(day.year, day.month)) + "T00:00:00Z"
        val endDate = format.format(UtilsApp.getLastDayOfMonth(day.year, day.month)) + "T23:59:59Z"
        viewModel!!.getItemsCalendar(calendar.googleId!!, endDate, startDate, BuildConfig.GOOGLE_CALENDAR_KEY)
    }

    override fun constructDecorators(features: List<EventCalendarApp>) {
        binding!!.contenNoItems.visibility = View.GONE
        binding!!.contentContainer.visibility = View.VISIBLE
        listCalendars = features.toMutableList()
        // A set, so several events on one day mark that day once.
        val days = HashSet<CalendarDay>()
        for (event in features) {
            eventDay(event)?.let { days.add(it) }
        }
        // Clearing the previous calendar's markers also drops the today marker, so it is added
        // again right after.
        binding!!.cvCalendar.removeDecorators()
        binding!!.cvCalendar.addDecorator(EventDecorator(days, context))
        binding!!.cvCalendar.addDecorator(TodayDecorator(context!!))
        // Refreshes the day list for the selected day, or for today if nothing is selected.
        onDateSelected(binding!!.cvCalendar, binding!!.cvCalendar.selectedDate ?: CalendarDay.today(), true)
    }

    /**
     * The day an event starts on, from the "yyyy-MM-dd" that begins its start date or date-time.
     */
    private fun eventDay(event: EventCalendarApp): CalendarDay? {
        // An event without a start date marks no day.
        val start = event.startDate ?: return null
        return try {
            // take(10) keeps just the date part, so a plain date and a date-time parse the same
            // way; a string that doesn't parse falls into the catch and marks no day.
            val date: Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(start.take(10))!!
            CalendarDay.from(date)
        } catch (e: Exception) {
            null
        }
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // Before the first events arrive, listCalendars is uninitialized, and reading it would
        // throw.
        if (!this::listCalendars.isInitialized) {
            return
        }
        // Only events whose start day equals the chosen CalendarDay are listed; a day with none
        // gets an empty adapter.
        val events = listCalendars.filter { eventDay(it) == date }.toMutableList()
        binding!!.rvEvents.adapter = CalendarsItemsAdapter(events, heigthScreen, context!!) { clickOnEvent(it) }
    }

    fun clickOnEvent(event: EventCalendarApp) {
    }

    override fun noItems() {
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contentContainer.visibility = View.GONE
    }

    override fun noInternet() {
        // Like noItems, but first swaps the message's icon and text for the no-connection ones.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contentContainer.visibility = View.GONE
    }
}
