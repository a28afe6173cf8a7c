/*
 * Drives MainActivity through the shared harness against the server's JSON data: the first screen,
 * logging in, home's feature grid and news, refused credentials, a session kept across restarts,
 * the menu's entries and logging out. Expected values are read from server.data where they depend
 * on it. Navigation is checked through the NavController's current destination, and effects are
 * checked in the preferences, the started intents, the job scheduler and the database.
 */
package com.dorlenia.personal.view

import android.app.job.JobScheduler
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.BuildConfig
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.features.home.MenuButonsAdapter
import com.dorlenia.personal.view.themes.Themes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The start and the shell screens: login, home, menu and logout, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    /**
     * A getter, so each read fetches the singleton again after the reset at the start of each
     * test.
     */
    private val preferences get() = PersonalPreferencesSingleton.getInstance(context)

    @Test
    fun logsInToHomeWithTheUsersFeaturesAndNews() {
        startApp()
        assertEquals(R.id.loginFragment, destination())
        // Logs in as the second user, whose features differ from the default user's.
        logIn(user = 100002L, password = "prueba5678")

        val grid = fragment().requireView().findViewById<RecyclerView>(R.id.rv_features)
        // takeIf turns an empty list into null, so waitFor keeps idling until the grid holds
        // features.
        val shown = waitFor { (grid.adapter as? MenuButonsAdapter)?.features?.takeIf { it.isNotEmpty() } }
        val user = server.data.getAsJsonArray("users")[1].asJsonObject
        // The expected grid is the features of the data file whose featureId is in this user's
        // list, sorted by id, so the grid must show them in ascending id order.
        val expected = server.data.getAsJsonArray("features").map { it.asJsonObject }
            .filter { user.getAsJsonArray("features").contains(it["featureId"]) }.map { it["featureId"].asInt }.sorted()
        assertEquals(expected, shown.map(Feature::featureId))

        val news = fragment().requireView().findViewById<RecyclerView>(R.id.recycler_bulletin)
        // Home's news list shows only the upress items flagged relevant.
        val relevant = server.data.getAsJsonArray("upressItems").count { it.asJsonObject["relevant"].asBoolean }
        waitFor { news.adapter?.itemCount == relevant }
    }

    @Test
    fun wrongPasswordAndEmptyFieldsAreRefused() {
        startApp()
        typeLogIn(USER.toString(), "wrong")
        // The wrong password is refused only after the server answers, hence the wait.
        waitFor { lastMessage() == context.getString(R.string.login_fail_password) }
        typeLogIn(USER.toString(), "")
        // An empty field is refused without waiting for anything: the message is already shown
        // after the click.
        assertEquals(context.getString(R.string.login_empty_fields), lastMessage())
        // An id too large for a Long is refused with the wrong-password message, also without
        // waiting.
        typeLogIn("99999999999999999999", PASSWORD)
        assertEquals(context.getString(R.string.login_fail_password), lastMessage())
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun aKeptSessionStartsOnHome() {
        // The session stays stored because the activity is destroyed without resetting the
        // program's singletons or database.
        logIn()
        controller.pause().stop().destroy()
        startApp()
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun menuSwitchesThemeOpensDocumentsAndGoesBack() {
        logIn()
        openMenu()
        click(fragment().requireView().findViewById(R.id.switchTheme))
        // The switch stores the dark theme in the preferences at once.
        assertEquals(Themes.DARK, preferences.currentTheme.id)

        click(withText(fragment().requireView(), "Normatividad"))
        // Each document entry starts an activity whose data is the URL kept in the preferences.
        // nextStartedActivity takes each started intent off the queue, so each check sees the
        // intent of its own click.
        assertEquals(preferences.getNormativity(), shadowOf(activity).nextStartedActivity.data.toString())
        click(withText(fragment().requireView(), "Seguridad"))
        assertEquals(preferences.getSecurity(), shadowOf(activity).nextStartedActivity.data.toString())
        for (entry in listOf("Reportar un problema", "Compartir la app")) {
            click(withText(fragment().requireView(), entry))
            // Both entries start an intent that wraps an ACTION_SEND intent in EXTRA_INTENT.
            assertEquals(Intent.ACTION_SEND, shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        }

        click(fragment().requireView().findViewById(R.id.tvAboutThisApp))
        assertEquals(R.id.aboutThisAppFragment, destination())
        assertTrue(fragment().requireView().findViewById<TextView>(R.id.tv_version).text.contains(BuildConfig.VERSION_NAME))
        // Going back from each page returns to the menu, whose view is looked up again for the
        // next click.
        activity.onBackPressed()
        idle()

        click(fragment().requireView().findViewById(R.id.tvPrivacyPolicy))
        assertEquals(R.id.privacyPolicyFragment, destination())
        val policy = fragment().requireView().findViewById<TextView>(R.id.tv_privacity_content)
        // The privacy text arrives after the page opens, so the test waits for it.
        waitFor { policy.text.contains("Aviso de privacidad") }
        activity.onBackPressed()
        idle()

        click(fragment().requireView().findViewById<android.view.View>(R.id.menuNavVar).findViewById(R.id.backBtn))
        assertEquals(R.id.homeFragment, destination())
        // the dark theme is applied on the next screen
        val background = activity.findViewById<android.view.View>(R.id.principal_container).background
        // The background must come from the dark drawable resource.
        assertEquals(R.drawable.fondo_obscuro, shadowOf(background).createdFromResId)
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToLogin() {
        logIn()
        openMenu()
        click(fragment().requireView().findViewById(R.id.tvClose))
        // Logging out asks for confirmation first, and the positive button accepts it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { destination() == R.id.loginFragment }

        assertFalse(preferences.isLoged())
        // The pending job with id 0 is cancelled by logging out.
        assertNull(context.getSystemService(JobScheduler::class.java).getPendingJob(0))
        // The count runs on another thread because Room refuses queries on the main thread.
        val rows = Executors.newSingleThreadExecutor().submit(Callable {
            // Adds the rows of the feature, profile and locksmith tables, so any leftover row
            // makes the sum nonzero.
            PersonalDB.getInstance(context)!!.query("SELECT (SELECT COUNT(*) FROM Feature) + (SELECT COUNT(*) FROM UserProfile) + (SELECT COUNT(*) FROM Locksmith)", null)
                .use { it.moveToFirst(); it.getInt(0) }
        }).get()
        assertEquals(0, rows)
    }

    private fun openMenu() {
        // The menu is reached through the button in home's navigation bar.
        click(fragment().requireView().findViewById<android.view.View>(R.id.homeNavVar).findViewById(R.id.btnMenu))
        waitFor { destination() == R.id.menuFragment }
    }
}
