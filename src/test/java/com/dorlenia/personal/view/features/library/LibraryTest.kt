/*
 * Tests the library. openLibrary logs in and waits until the stored library URL exists before
 * opening the feature. openLoans also goes to the borrowed books and waits for three loans.
 * Tapping the catalogue opens the stored URL as an ACTION_VIEW intent. Renewing a loan shows its
 * outcome in a dialog: a successful renewal hides that loan's renew button, and a refused one
 * leaves it visible.
 */
package com.dorlenia.personal.view.features.library

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The library from home: the online catalogue, the borrowed books and their renewal. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest : AppTest() {

    private fun openLibrary() {
        logIn()
        // The library URL reaches the preferences some time after login, so the feature is opened
        // only once it is no longer empty.
        waitFor { PersonalPreferencesSingleton.getInstance(context).getLibrary() != "" }
        openFeature(Features.LIBRARY, R.id.libraryFragment)
    }

    private fun openLoans(): RecyclerView {
        openLibrary()
        // The parent of the "Mis préstamos" label receives the click.
        click(withText(fragment().requireView(), "Mis préstamos").parent as View)
        waitFor { destination() == R.id.libraryBorrowedBooksFragment }
        val loans = fragment().requireView().findViewById<RecyclerView>(R.id.rv_borrowed_books)
        waitFor { loans.adapter?.itemCount == 3 }
        return loans
    }

    private fun renew(loans: RecyclerView, position: Int) = at(loans, position).findViewById<View>(R.id.sendRenew)

    /** The view model shows the renewal's outcome as the dialog's title. */
    private fun dialogShows(text: String) = texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(text)

    @Test
    fun theCatalogueOpensTheStoredLibraryUrl() {
        openLibrary()
        // The catalogue tap navigates to the web view screen, which then starts a view intent for
        // the URL stored at login.
        click((fragment() as LibraryFragment).binding!!.libraryCircle)
        waitFor { destination() == R.id.libraryWvFragment }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/personal/biblioteca.html", intent.data.toString())
    }

    @Test
    fun listsTheLoansAndRenewsOne() {
        val loans = openLoans()
        assertEquals("Cien años de soledad", at(loans, 0).findViewById<android.widget.TextView>(R.id.bookTitle).text.toString())
        // The third loan is listed without a renew button.
        assertEquals(View.GONE, renew(loans, 2).visibility)

        // A successful renewal shows the new due date in the dialog, and then that loan's button
        // is hidden.
        click(renew(loans, 0))
        waitFor { dialogShows("Préstamo renovado: devuélvelo el 2026-12-22") }
        waitFor { renew(loans, 0).visibility == View.GONE }
    }

    @Test
    fun aReservedBookIsNotRenewed() {
        val loans = openLoans()
        click(renew(loans, 1))
        // The second loan is reserved, so its renewal is refused with "No hay libros" and the
        // button stays visible.
        waitFor { dialogShows("No hay libros") }
        assertEquals(View.VISIBLE, renew(loans, 1).visibility)
    }
}
