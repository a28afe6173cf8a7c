/*
 * Tests the calendars screen under Robolectric against the stub server's data. openCalendars logs
 * in, opens the screen from the schedules feature, and waits for two calendar chips and for the
 * first calendar's events of the current month. The tests then move the month view, tap a day or a
 * chip, and compare two things: the events the fragment holds, through summaries, and the rows the
 * event list shows, through listed. The offline case cuts the network before opening the screen
 * and expects the no-items panel with the no-internet text.
 */
package com.dorlenia.personal.view.features.calendars

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarsTest : AppTest() {

    /**
     * logIn runs before openFeature because the feature is reached from the logged-in home screen.
     */
    private fun openCalendars(): CalendarsFragment {
        logIn()
        openFeature(Features.SCHEDULES, R.id.calendarsFragment)
        val calendars = fragment() as CalendarsFragment
        // the calendars' chips, then the first calendar's events of the month shown (today's)
        waitFor { calendars.binding!!.rvCategories.adapter?.itemCount == 2 }
        waitFor { summaries(calendars) != null }
        return calendars
    }

    /**
     * Any exception from reading listCalendars or mapping it becomes null instead of failing the
     * test, so a wait can poll this before the first load has filled the list.
     */
    private fun summaries(calendars: CalendarsFragment) = runCatching { calendars.listCalendars.map { it.summary } }.getOrNull()

    /**
     * Reads the summary text of every row the event adapter reports, in adapter order, so the rows
     * on screen can be compared with what the fragment holds.
     */
    private fun listed(calendars: CalendarsFragment): List<String> {
        val events = calendars.binding!!.rvEvents
        return (0 until events.adapter!!.itemCount).map { at(events, it).findViewById<TextView>(R.id.summary).text.toString() }
    }

    /** Taps the day's cell on the month view. */
    private fun tap(calendars: CalendarsFragment, day: CalendarDay) {
        // More than one cell can carry the same day number, so every matching view is collected
        // and the cell is chosen by its date, read through getDate by reflection; first fails the
        // test when no cell has that date.
        val cells = ArrayList<View>()
        calendars.binding!!.cvCalendar.findViewsWithText(cells, day.day.toString(), View.FIND_VIEWS_WITH_TEXT)
        click(cells.first { it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) == day })
    }

    @Test
    fun marksTheChosenCalendarsEventsOfTheMonthAndListsTheSelectedDays() {
        val calendars = openCalendars()
        // Setting currentDate moves the month view, which reloads the chosen calendar's events for
        // that month; the wait below expects exactly these two, in this order.
        calendars.binding!!.cvCalendar.currentDate = CalendarDay.from(2025, 4, 1)
        waitFor { summaries(calendars) == listOf("Inicio de cursos", "Exámenes parciales") }
        // Tapping day 15 narrows the list from the month's two events to the one on that day.
        tap(calendars, CalendarDay.from(2025, 4, 15))
        assertEquals(listOf("Exámenes parciales"), listed(calendars))

        // The second chip switches calendars; the month and the tapped day stay, so the list shows
        // only that calendar's event on the selected day.
        click(at(calendars.binding!!.rvCategories, 1))
        waitFor { summaries(calendars) == listOf("Día del maestro", "Aniversario de la universidad") }
        assertEquals(listOf("Día del maestro"), listed(calendars))
    }

    @Test
    fun aCalendarTheCalendarServerDoesNotKnowShowsNoItems() {
        val calendars = openCalendars()
        // The first calendar is removed from the server data after the screen loaded, so the next
        // month's request names a calendar the server no longer has.
        server.data.getAsJsonArray("calendars").remove(0)
        calendars.binding!!.cvCalendar.currentDate = CalendarDay.from(2025, 4, 1)
        waitFor { calendars.binding!!.contenNoItems.visibility == View.VISIBLE }
        assertEquals(View.GONE, calendars.binding!!.contentContainer.visibility)
    }

    @Test
    fun offlineItShowsNoInternet() {
        logIn()
        // The network is removed before the screen opens, and the checks that follow have no wait,
        // so the no-internet state must already be shown once openFeature returns.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openFeature(Features.SCHEDULES, R.id.calendarsFragment)
        val calendars = fragment() as CalendarsFragment
        assertEquals(View.VISIBLE, calendars.binding!!.contenNoItems.visibility)
        assertEquals(context.getString(R.string.no_internet_), calendars.binding!!.textMessage.text.toString())
    }
}
