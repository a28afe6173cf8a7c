/*
 * Tests the gospel of the day. The list holds three days and the first is shown at the start;
 * picking another day replaces the text. Sharing starts a chooser whose wrapped intent carries the
 * day as subject and the text shown. Each tap on the size control switches the text between 18 and
 * 14 scaled pixels. Offline, the screen swaps its content for the no-internet message.
 */
package com.dorlenia.personal.view.features.gospel

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Gospel of the day from home: the days' gospels, picking a day, sharing it, the text size. */
@RunWith(RobolectricTestRunner::class)
class GospelTest : AppTest() {

    @Test
    fun showsTheDaysGospelsPicksOneSharesItAndEnlargesTheText() {
        logIn()
        openFeature(Features.GOSPEL_OF_DAY, R.id.gospelOfDayFragment)
        val screen = (fragment() as GospelOfDayFragment).binding!!
        // Before any tap, the first day, "Miércoles", is the one shown in the content.
        waitFor { screen.rvGospels.adapter?.itemCount == 3 }
        assertEquals(listOf("Miércoles"), texts(at(screen.rvGospels, 0)))
        assertEquals("Mt 15, 29-37: Siento compasión de la gente.", screen.tvGospelContent.text.toString().trim())

        click(at(screen.rvGospels, 1))
        assertEquals("Lc 10, 21-24: Te alabo, Padre, Señor del cielo y de la tierra.", screen.tvGospelContent.text.toString().trim())
        click(screen.llShare)
        // The started activity is a chooser, and the real send intent travels inside it as
        // EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Martes", shared.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(screen.tvGospelContent.text.toString(), shared.getStringExtra(Intent.EXTRA_TEXT))

        // textSize is in pixels, so the expected sizes are sp values times scaledDensity, compared
        // within 0.01; the first tap gives 18 and the second goes back to 14.
        val sp = context.resources.displayMetrics.scaledDensity
        // The parent of incressText receives the click, not the text itself.
        click(screen.incressText.parent as View)
        assertEquals(18 * sp, screen.tvGospelContent.textSize, 0.01f)
        click(screen.incressText.parent as View)
        assertEquals(14 * sp, screen.tvGospelContent.textSize, 0.01f)
    }

    @Test
    fun offlineItShowsNoConnection() {
        logIn()
        // The network is removed before opening, and the checks have no wait, so the offline panel
        // is set while the screen opens.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openFeature(Features.GOSPEL_OF_DAY, R.id.gospelOfDayFragment)
        val screen = (fragment() as GospelOfDayFragment).binding!!
        assertEquals(View.VISIBLE, screen.contenNoItems.visibility)
        assertEquals(View.GONE, screen.contenContainer.visibility)
        assertEquals(context.getString(R.string.no_internet_), screen.textMessage.text.toString())
    }
}
