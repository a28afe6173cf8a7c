/*
 * Drives the UPress screens through the shared AppTest helpers: openUpress logs in, opens the
 * feature and returns the screen once its three categories are listed, and detail waits for the
 * detail destination and for a given title. The tests then check an item's detail, its share
 * intent and text enlarging, the empty state of a category without news, and opening a news item
 * from home's carousel and going back home.
 */
package com.dorlenia.personal.view.features.upress

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.features.home.NewsAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** UPress news: categories, a category's news, a news item's detail; also from home's carousel. */
@RunWith(RobolectricTestRunner::class)
class UpressTest : AppTest() {


    private fun openUpress(): UpressFragment {
        logIn()
        openFeature(Features.UPRESS, R.id.upressFragment)
        val screen = fragment() as UpressFragment
        // Waiting for the count keeps callers from clicking a category row, such as index 2,
        // before the adapter has it.
        waitFor { screen.binding!!.rvCategories.adapter?.itemCount == 3 }
        return screen
    }

    /** Waits for the detail of the news item titled [title]. */
    private fun detail(title: String): UpressDetailItemFragment {
        waitFor { destination() == R.id.upressDetailItemFragment }
        val detail = fragment() as UpressDetailItemFragment
        // Matching the title, not just the destination, ties the returned fragment to the item
        // that was clicked.
        waitFor { detail.binding!!.noticeTitleDetail.text.toString() == title }
        return detail
    }

    @Test
    fun showsCategoriesNewsAndADetailToShareAndEnlarge() {
        val items = openUpress().binding!!.rvItems
        waitFor { items.adapter?.itemCount == 2 }
        click(at(items, 0))
        val screen = detail("Nueva biblioteca digital").binding!!
        assertEquals("Autor: Biblioteca", screen.noticeAuthor.text.toString())
        assertEquals("El catálogo en línea ya está disponible.", screen.noticeContent.text.toString().trim())

        click(screen.llShare)
        // The share action starts a chooser, and the chooser's EXTRA_INTENT holds the send intent
        // whose subject and text are checked.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Nueva biblioteca digital", shared.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(screen.noticeContent.text.toString(), shared.getStringExtra(Intent.EXTRA_TEXT))
        click(screen.llIncress)
        // One press of llIncress must leave the content at 18 sp, converted here to pixels, e.g.
        // 18 px when scaledDensity is 1.
        assertEquals(18 * context.resources.displayMetrics.scaledDensity, screen.noticeContent.textSize, 0.01f)
    }

    @Test
    fun aCategoryWithoutNewsShowsNoItems() {
        val screen = openUpress()
        click(at(screen.binding!!.rvCategories, 2))
        waitFor { screen.binding!!.contenNoItems.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding!!.listNotices.visibility)
    }

    @Test
    fun aNewsItemOnHomeOpensItsDetailAndBackGoesHome() {
        logIn()
        val news = fragment().requireView().findViewById<RecyclerView>(R.id.recycler_bulletin)
        waitFor { news.adapter?.itemCount == 2 }
        click(at(news, 0))
        click(detail((news.adapter as NewsAdapter).features[0].title!!).binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack))
        assertEquals(R.id.homeFragment, destination())
    }
}
