/*
 * Tests the directory: openAndSearch logs in, opens the screen and runs a search, and the tests
 * read the result list. Expanding a contact inserts a detail row below it, whose phone and mail
 * texts start the dialer and a mail composer. After the server stops, a later search is answered
 * from the contacts stored by the earlier one.
 */
package com.dorlenia.personal.view.features.directory

import android.content.Intent
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The staff directory from home: a search, a contact expanded, then called or mailed. */
@RunWith(RobolectricTestRunner::class)
class DirectoryTest : AppTest() {

    /** Opens the directory and searches [text] with the magnifier (a first tap shows the field). */
    private fun openAndSearch(text: String): DirectoryFragment {
        logIn()
        openFeature(Features.DIRECTORY, R.id.directoryFragment)
        val screen = fragment() as DirectoryFragment
        click(screen.binding!!.ibSearch)
        screen.binding!!.edtSearch.setText(text)
        click(screen.binding!!.ibSearch)
        return screen
    }

    @Test
    fun searchesExpandsAContactAndCallsOrMailsIt() {
        val list = openAndSearch("martinez").binding!!.rvDirectory
        // "martinez" without an accent matches both names that contain "Martínez"; each collapsed
        // row carries a single text, the name.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Carlos Martínez Ruiz", "Lucía Hernández Martínez"), (0..1).map { texts(at(list, it)).single() })

        // Expanding the header at position 1 adds the contact's details as a new row right after
        // it, so the count goes from 2 to 3 and the details sit at position 2.
        click(at(list, 1).findViewById(R.id.contact_header))
        waitFor { list.adapter?.itemCount == 3 }
        val contact = at(list, 2)
        assertTrue(texts(contact).containsAll(listOf("Biblioteca Central", "2222295500 EXT 3310", "lucia.hernandez@example.org")))
        // The phone text includes an extension, but the dial intent carries only the number before
        // " EXT"; the pairs compare action and data in one assertion.
        click(withText(contact, "2222295500 EXT 3310"))
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:2222295500", call.action to call.dataString)
        click(withText(contact, "lucia.hernandez@example.org"))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:lucia.hernandez@example.org", mail.action to mail.dataString)
    }

    @Test
    fun whenTheServerFailsTheStoredContactsAreSearched() {
        val screen = openAndSearch("martinez")
        val list = screen.binding!!.rvDirectory
        waitFor { list.adapter?.itemCount == 2 }
        // The first search has already stored its two contacts; once the server is down,
        // "hernandez" still finds the one stored contact that matches it.
        server.stop()
        screen.binding!!.edtSearch.setText("hernandez")
        click(screen.binding!!.ibSearch)
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Lucía Hernández Martínez"), texts(at(list, 0)))
    }
}
