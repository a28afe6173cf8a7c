/*
 * Tests the daily schedule: the day spinner gets seven days and starts on today, and choosing a
 * day fills the subject list. subjects flattens each row into its time, name and modality texts,
 * so two rows give six strings. Offline, the screen shows the no-internet message. A password
 * changed on the server after login sends the user back to the login screen.
 */
package com.dorlenia.personal.view.features.daily_schedule

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DailyScheduleTest : AppTest() {

    /**
     * Does not log in, so each test calls logIn first.
     */
    private fun openSchedule(): DailyScheduleFragment {
        openFeature(Features.DAILY_SCHEDULE, R.id.dailyScheduleFragment)
        return fragment() as DailyScheduleFragment
    }

    /**
     * The ?: 0 lets a wait poll this before the adapter is attached; the list holds three strings
     * per row.
     */
    private fun subjects(schedule: DailyScheduleFragment): List<String> {
        val list = schedule.binding!!.rvSubjects
        return (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
            listOf(R.id.subjectTime, R.id.subjectName, R.id.modalityType).map { at(list, position).findViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun startsOnTodayAndShowsTheSubjectsOfTheChosenDay() {
        logIn()
        val schedule = openSchedule()
        val days = schedule.binding!!.sScheduleDay
        waitFor { days.adapter?.count == 7 }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
        // list; a Wednesday gives 4 - 1 = 3, which is "MIERCOLES".
        val today = listOf("DOMINGO", "LUNES", "MARTES", "MIERCOLES", "JUEVES", "VIERNES", "SÁBADO")[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        assertEquals(today, (days.selectedItem as DailySchedule).name)

        // Position 3 is the fourth day, "JUEVES"; its subjects load after the selection, so the
        // wait checks both the name and the six strings.
        days.setSelection(3)
        waitFor { (days.selectedItem as DailySchedule).name == "JUEVES" && subjects(schedule).size == 6 }
        assertEquals(listOf("09:00 - 11:00", "Física I", "Presencial", "16:00 - 18:00", "Ética profesional", "Híbrida"), subjects(schedule))
    }

    @Test
    fun offlineItShowsNoInternet() {
        logIn()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val schedule = openSchedule()
        waitFor { schedule.binding!!.contenNoItems.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.no_internet_), schedule.binding!!.textMessage.text.toString())
    }

    @Test
    fun aPasswordChangedOnTheServerLogsOut() {
        logIn()
        // Only the first user's stored password changes, and this happens after login, so the next
        // request for the feature is rejected and the app returns to login.
        server.data.getAsJsonArray("users")[0].asJsonObject.addProperty("password", "cambiada")
        openFeature(Features.DAILY_SCHEDULE, R.id.dailyScheduleFragment)
        waitFor { destination() == R.id.loginFragment }
    }
}
