/*
 * Tests the integral formation plan. openCategory logs in, waits for three categories and taps
 * one. openCourse goes on to open a course of the first category and waits until its binding holds
 * the course. Subscribing shows a server message on success and a different one when the user is
 * already enrolled. A refused subscription switches the screen to no items. A password changed on
 * the server sends the user to login, and no enrollment is recorded.
 */
package com.dorlenia.personal.view.features.pfi

import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The integral formation plan from home: categories, their courses, a course, subscribing to it. */
@RunWith(RobolectricTestRunner::class)
class PfiTest : AppTest() {


    /**
     * The categories list reuses the rv_mail_of_day_categories id; 0-based positions as on screen.
     */
    private fun openCategory(category: Int): PfiCoursesFragment {
        logIn()
        openFeature(Features.INTEGRAL_FORMATION_PLAN, R.id.pfiFragment)
        val categories = fragment().requireView().findViewById<RecyclerView>(R.id.rv_mail_of_day_categories)
        waitFor { categories.adapter?.itemCount == 3 }
        click(at(categories, category))
        waitFor { destination() == R.id.pfiCoursesFragment }
        return fragment() as PfiCoursesFragment
    }

    /** Opens the course at [course] of the first category, whose courses come by title. */
    private fun openCourse(course: Int): PfiCourseDetailFragment {
        val courses = openCategory(0).requireView().findViewById<RecyclerView>(R.id.rv_courses)
        waitFor { courses.adapter?.itemCount == 2 }
        click(at(courses, course))
        waitFor { destination() == R.id.pfiCourseDetailFragment }
        val detail = fragment() as PfiCourseDetailFragment
        // The detail binding's course starts as null and is set once the course loads, so the
        // checks wait for it.
        waitFor { detail.binding!!.course != null }
        return detail
    }

    /**
     * The button is found by its label, "Inscribirme".
     */
    private fun subscribe(detail: PfiCourseDetailFragment) = click(withText(detail.requireView(), "Inscribirme"))

    @Test
    fun browsesCategoriesCoursesAndACourse() {
        // Position 1 of the first category's two courses, ordered by title, is "Inteligencia
        // emocional"; the title shows the category, "Desarrollo humano".
        val detail = openCourse(1)
        assertEquals("Desarrollo humano", detail.binding!!.featureTitle.text.toString())
        waitFor { texts(detail.requireView()).containsAll(listOf("Inteligencia emocional", "DH-101", "Mtra. Sofía Herrera")) }
    }

    @Test
    fun aCategoryWithoutCoursesShowsNoItems() {
        // Category 2 has no courses.
        val courses = openCategory(2)
        waitFor { courses.binding!!.contenNoItems.visibility == View.VISIBLE }
    }

    @Test
    fun withoutInternetTheCategoriesSayNoConnection() {
        logIn()
        // The network is removed before opening, so the categories' first load finds no
        // connection.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openFeature(Features.INTEGRAL_FORMATION_PLAN, R.id.pfiFragment)
        val screen = fragment() as PfiFragment
        waitFor { screen.binding!!.contenNoItems.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.no_internet_), screen.binding!!.textMessage.text.toString())
    }

    @Test
    fun subscribesThenTheServerSaysItIsAlreadyDone() {
        val detail = openCourse(0)
        subscribe(detail)
        // The first subscription succeeds; the same request again gets the server's
        // already-enrolled answer.
        waitFor { lastMessage() == "Se ha inscrito correctamente" }
        subscribe(detail)
        waitFor { lastMessage() == "Ya estás inscrito en este curso" }
    }

    @Test
    fun aSubscriptionTheServerRefusesShowsNoItems() {
        val detail = openCourse(0)
        // The second entry of pfiCourses is removed after the detail loaded, and the subscription
        // that follows is refused by the server.
        server.data.getAsJsonArray("pfiCourses").remove(1)
        subscribe(detail)
        waitFor { detail.binding!!.contenNoItems.visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.binding!!.contenContainer.visibility)
    }

    @Test
    fun aPasswordChangedSinceLogInLogsOutInsteadOfSubscribing() {
        val detail = openCourse(0)
        // The password changes after login, so the subscription request is rejected.
        server.data.getAsJsonArray("users")[0].asJsonObject.addProperty("password", "nueva9876")
        subscribe(detail)
        waitFor { destination() == R.id.loginFragment }
        // No enrollment exists for USER, so the return to login happens without the subscription
        // being stored.
        assertTrue(server.data.getAsJsonArray("pfiEnrollments").none { it.asJsonObject["userId"].asLong == USER })
    }
}
