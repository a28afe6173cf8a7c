/*
 * Drives the attendance feature from home against the server's JSON data: the teacher's course
 * list, a class date's students with their green, yellow and red counters, and sending the list.
 * Several tests change server.data after logging in, which makes the server refuse a list or
 * reject the stored password. Another removes the active network through the ConnectivityManager
 * shadow. The outcome is read from the bindings, the fragment's students, the dialogs shown and
 * what the server stored.
 */
package com.dorlenia.personal.view.features.assistance

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AssistanceTest : AppTest() {


    /**
     * The data holds two courses for this teacher, so the wait ends when both are bound.
     */
    private fun openCourses(): RecyclerView {
        openFeature(Features.ASSISTANCE, R.id.assistanceFragment)
        val courses = fragment().requireView().findViewById<RecyclerView>(R.id.rv_courses)
        waitFor { courses.adapter?.itemCount == 2 }
        return courses
    }

    /** Opens the teacher's course at [position] and waits for the class date's students. */
    private fun openClass(position: Int): AssistanceClassFragment {
        click(at(openCourses(), position))
        waitFor { destination() == R.id.assistanceClassFragment }
        return fragment() as AssistanceClassFragment
    }

    /**
     * Binds each position through at(), which lays the list out and scrolls to it before reading
     * the name.
     */
    private fun names(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { at(list, it).findViewById<TextView>(R.id.name).text.toString() }

    /** The texts of every message dialog that the program showed. */
    private fun messages() = ShadowDialog.getShownDialogs().mapNotNull { (it as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    @Test
    fun theTeacherSeesHisCoursesAfterTheSilentReLogin() {
        logIn()
        val courses = openCourses()
        // Course titles are shown in the data's order.
        assertEquals(listOf("Cálculo integral", "Seminario de tesis"),
            (0..1).map { at(courses, it).findViewById<TextView>(R.id.course_title).text.toString() })
    }

    @Test
    fun takesTheAttendanceOfAClassDateAndSendsIt() {
        logIn()
        val screen = openClass(0)
        val binding = screen.binding!!
        waitFor { binding.rvStudents.adapter?.itemCount == 3 }
        assertEquals(listOf("Carlos Díaz Mora", "Jorge Ruiz Peña", "María Flores Gil"), names(binding.rvStudents))
        // Every student starts on green, so the counters read 3, 0 and 0.
        assertEquals(listOf("3", "0", "0"), listOf(binding.nameG, binding.nameY, binding.nameR).map { it.text.toString() })

        click(at(binding.rvStudents, 0).findViewById(R.id.ll_rojo))
        click(at(binding.rvStudents, 1).findViewById(R.id.ll_partial))
        // Marking one student red and one partial moves one count out of green into each of the
        // other two.
        assertEquals(listOf("1", "1", "1"), listOf(binding.nameG, binding.nameY, binding.nameR).map { it.text.toString() })

        click(withText(screen.requireView(), "Enviar"))
        // Waits for both the success message and the first student's attendanceId no longer being
        // "0", which shows the server's answer was applied to the list.
        waitFor { "Todos los registros se han guardado correctamente" in messages() && screen.students[0].attendanceId != "0" }
        // Red counts as 2 absence hours, partial as 1 and present as 0 in this data.
        assertEquals(listOf(2, 1, 0), screen.students.map { it.absenceHours })
        // The server stores one attendance record per student.
        assertEquals(3, server.data.getAsJsonArray("rollcallAttendance").size())
    }

    @Test
    fun aCourseWithoutClassDatesShowsItsCutOffDate() {
        logIn()
        // The second course has no class dates, so the cut-off message is shown instead of
        // students.
        openClass(1)
        waitFor { "Los horarios estarán disponibles hasta el día de la primera sesión" in messages() }
    }

    @Test
    fun aListThatTheServerRefusesIsNotSaved() {
        logIn()
        val screen = openClass(0)
        waitFor { screen.binding!!.rvStudents.adapter?.itemCount == 3 }
        // Removing a student from the server's course makes the sent list differ from what the
        // server holds.
        server.data.getAsJsonArray("rollcallCourses")[0].asJsonObject.getAsJsonArray("students").remove(0)
        click(withText(screen.requireView(), "Enviar"))
        waitFor { "No se guardaron los registros de la lista" in messages() }
        // The refused list leaves no attendance stored on the server at all.
        assertEquals(0, server.data.getAsJsonArray("rollcallAttendance").size())
    }

    @Test
    fun aPasswordChangedOnTheServerLogsOut() {
        logIn()
        // Changing the first user's password on the server makes the next use of the stored
        // credentials fail.
        server.data.getAsJsonArray("users")[0].asJsonObject.addProperty("password", "cambiada")
        openFeature(Features.ASSISTANCE, R.id.assistanceFragment)
        waitFor { destination() == R.id.loginFragment }
    }

    @Test
    fun offlineItShowsNoInternet() {
        logIn()
        // With no active network, the feature shows its no-items view instead of calling the
        // server.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openFeature(Features.ASSISTANCE, R.id.assistanceFragment)
        val noItems = fragment().requireView().findViewById<View>(R.id.conten_no_items)
        waitFor { noItems.visibility == View.VISIBLE }
    }
}
