/*
 * Tests mail of the day. openCategory logs in, waits for three categories and taps one, which
 * leads to its message list. A tapped message opens a detail screen whose body is HTML loaded into
 * a WebView. The third category has no messages, and offline the categories screen shows the
 * no-internet text.
 */
package com.dorlenia.personal.view.features.mail_of_day

import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mail of the day from home: categories, the messages of one, a message shown as HTML. */
@RunWith(RobolectricTestRunner::class)
class MailOfDayTest : AppTest() {


    /**
     * The category position is 0-based; each test opens a fresh session through logIn.
     */
    private fun openCategory(category: Int): DetailMailOfDayFragment {
        logIn()
        openFeature(Features.MAIL_OF_THE_DAY, R.id.mailOfDayFragment)
        val categories = fragment().requireView().findViewById<RecyclerView>(R.id.rv_mail_of_day_categories)
        waitFor { categories.adapter?.itemCount == 3 }
        click(at(categories, category))
        waitFor { destination() == R.id.detailMailOfDayFragment }
        return fragment() as DetailMailOfDayFragment
    }

    @Test
    fun showsCategoriesMessagesAndAMessage() {
        val messages = openCategory(0)
        // Category 0 gives its name, "Comunicados", as the title of the message list.
        assertEquals("Comunicados", messages.binding!!.featureTitle.text.toString())
        val list = messages.binding!!.rvMailOfDay
        waitFor { list.adapter?.itemCount == 2 }
        val first = at(list, 0)
        assertTrue(texts(first).contains("Posada institucional"))
        click(first)
        waitFor { destination() == R.id.mailOfDayItemDetailFragment }
        val message = (fragment() as MailOfDayItemDetailFragment).binding!!
        waitFor { message.mailOfDayTitle.text.toString() == "Posada institucional" }
        // The body is loaded with loadDataWithBaseURL, and the shadow records the last data passed
        // to it, so the HTML is compared literally, tags included.
        assertEquals("<p>Te esperamos el 18 de diciembre en la explanada.</p>", shadowOf(message.mailOfDayContent).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aCategoryWithoutMessagesShowsNoItems() {
        // Category 2 is the one without messages.
        val messages = openCategory(2).binding!!
        waitFor { messages.contenNoItems.visibility == View.VISIBLE }
    }

    @Test
    fun offlineItShowsNoConnection() {
        logIn()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openFeature(Features.MAIL_OF_THE_DAY, R.id.mailOfDayFragment)
        val screen = (fragment() as MailOfDayFragment).binding!!
        // No wait: the no-internet state is already shown once the feature opens.
        assertEquals(View.VISIBLE, screen.contenNoItems.visibility)
        assertEquals(context.getString(R.string.no_internet_), screen.textMessage.text.toString())
    }
}
