/*
 * Tests notifications end to end. receive gives PushNotificationService a RemoteMessage built from
 * data pairs and returns the one notification posted. Opening that notification's intent in a new
 * MainActivity and logging in lands on its detail. Home registers the device's Firebase token with
 * the stub server. The list and detail screens keep preferences.unreadNotifications in step with
 * what the user has opened, and the home bell shows it.
 */
package com.dorlenia.personal.view.features.notifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.utils.push_notifications.PushNotificationService
import com.dorlenia.personal.view.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.NotificationEndpoints
import java.time.Duration

/** Notifications: a push received and opened, the user's list and its detail, the device's registration. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {

    private val preferences get() = PersonalPreferencesSingleton.getInstance(context)

    private fun receive(vararg data: Pair<String, String>): Notification {
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage(bundleOf("from" to "100000000000", *data)))
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun aPushIsShownCountedAndOpensItsDetail() {
        // The payload is JSON with the title and alert under "android"; the alert's <b> markup is
        // later shown as plain "Hoy a las 12:00". Posting one push counts one unread.
        val posted = receive("payload" to """{"urlImage":"","android":{"title":"Simulacro","alert":"Hoy a las <b>12:00</b>"}}""")
        assertEquals("Simulacro", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(1, preferences.unreadNotifications)

        // savedIntent is the intent held by the notification's PendingIntent, and it targets
        // MainActivity.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // A new MainActivity is built from that intent and stored in controller, and logging in
        // there must lead straight to the notification's detail.
        controller = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        typeLogIn(USER.toString(), PASSWORD)
        waitFor { destination() == R.id.notificationsDetailFragment }
        assertTrue(shown().containsAll(listOf("Simulacro", "Hoy a las 12:00")))
    }

    @Test
    fun aPushWithoutPayloadStillShowsANotification() {
        // With no data at all, a notification is still posted with a fixed default title.
        assertEquals("Notificación recibida desde AWS", receive().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun homeRegistersThisDevicesTokenWithTheUsersFilters() {
        logIn()
        // This wait returns its value: the first device registered on the stub server, once one
        // exists.
        val device = waitFor { NotificationEndpoints.devices(server).firstOrNull()?.asJsonObject }
        // The stored token must be non-empty and must match the registered one, and principalToken
        // must be the user's id.
        assertTrue(preferences.getFirebaseToken()!!.isNotEmpty())
        assertEquals(preferences.getFirebaseToken(), device["token"].asString)
        assertEquals(USER.toString(), device["principalToken"].asString)
        assertTrue(device["advanceFilters"].toString().contains("""{"cveFilter":"AREA","cveValue":"TI"}"""))
    }

    @Test
    fun theListShowsTheUsersNotificationsAndATapOpensOneRead() {
        openList(USER, PASSWORD)
        val list = fragment().requireView().findViewById<RecyclerView>(R.id.rv_mail_of_day)
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Pago de nómina", "Mantenimiento de servidores", "Tu credencial está lista"),
            (0 until 3).map { texts(at(list, it))[0] })
        // All three notifications start unread.
        assertEquals(3, preferences.unreadNotifications)

        // Opening the first notification marks it read, which the back step below checks.
        click(at(list, 0))
        waitFor { destination() == R.id.notificationsDetailFragment }
        assertTrue(shown().containsAll(listOf("Pago de nómina", "El depósito de la quincena se hace el viernes.")))
        // Picasso hands its results over in batches, after a delay on its own clock
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); fragment().requireView().findViewById<ImageView>(R.id.noticeImage).drawable != null }

        // Back returns to the list, and the unread count drops from 3 to 2.
        click(navigationBar().findViewById(R.id.btnBack))
        waitFor { destination() == R.id.notificationsFragment && preferences.unreadNotifications == 2 }
        // A second back reaches home, where the bell shows the pending icon because two
        // notifications are still unread; drawables are compared by constantState.
        click(navigationBar().findViewById(R.id.btnBack))
        assertEquals(R.id.homeFragment, destination())
        val bell = fragment().requireView().findViewById<View>(R.id.btnNotificationImage).background
        assertEquals(ContextCompat.getDrawable(context, R.drawable.ic_notificacion_pendiente)!!.constantState, bell.constantState)
    }

    @Test
    fun aUserWhomNoNotificationTargetsSeesNoItems() {
        // User 100002 exists on the server, but no notification targets them.
        openList(100002L, "prueba5678")
        waitFor { fragment().requireView().findViewById<View>(R.id.conten_no_items).visibility == View.VISIBLE }
    }

    /**
     * The bell is tapped only once authNotifications holds a value after login.
     */
    private fun openList(user: Long, password: String) {
        logIn(user, password)
        waitFor { !preferences.authNotifications.isNullOrEmpty() }
        click(fragment().requireView().findViewById(R.id.btnNotification))
        waitFor { destination() == R.id.notificationsFragment }
    }

    /**
     * Each text is trimmed, so comparisons ignore surrounding whitespace.
     */
    private fun shown() = texts(fragment().requireView()).map { it.trim() }

    /**
     * The detail and list screens hold btnBack inside privacyNavBar.
     */
    private fun navigationBar(): View = fragment().requireView().findViewById(R.id.privacyNavBar)
}
