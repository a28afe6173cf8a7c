/*
 * Drives the MailboxFragment against the server's mailbox data, with three cases present at the
 * start. After each action, the cases are read from server.data to see what the app sent.
 * openMailbox keeps the fragment in screen for openFollowUp and the binding checks, so it must run
 * first. Form views are found by numeric view id and by their visible text. The tests follow a
 * form from sending to its folio, searching cases by user or by folio, the satisfaction survey, a
 * photo dialog across recreation, and the offline message.
 */
package com.dorlenia.personal.view.features.mailbox

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The mailbox from home: send a topic's form, follow the cases, answer a closed case's satisfaction survey. */
@RunWith(RobolectricTestRunner::class)
class MailboxTest : AppTest() {

    /**
     * openMailbox sets this, and openFollowUp and the assertions on the binding read it.
     */
    private lateinit var screen: MailboxFragment

    /** Logs in, opens the mailbox and waits for the first topic's form ("Quejas"). */
    private fun openMailbox(): View {
        logIn()
        openFeature(Features.MAILBOX, R.id.mailboxFragment)
        screen = fragment() as MailboxFragment
        val root = screen.binding!!.root
        // The id is looked up in the whole fragment tree, so this waits until the form views have
        // been added.
        waitFor { root.findViewById<View>(41006) }
        return root
    }

    /** Fills the complaint's required fields, choosing how to send it. */
    private fun fillComplaint(root: View, how: String) {
        // The way of sending is chosen by its radio label.
        click(withText(root, how))
        // Only the text field, the sending option and the privacy checkbox are filled, the same
        // fields the empty-form test shows as required.
        root.findViewById<TextInputLayout>(41004).editText!!.setText("La impresora de la biblioteca no imprime.")
        click(withText(root, "Acepto el aviso de privacidad"))
        click(withText(root, "Enviar"))
    }

    /**
     * Reads the server's live data, so it includes cases the app sent during the test.
     */
    private fun cases() = server.data.getAsJsonObject("mailbox").getAsJsonArray("cases")

    private fun lastCase() = cases().last().asJsonObject

    private fun openFollowUp() {
        // The third entry of the topics list opens the follow-up section; the wait on the surveys
        // spinner's adapter confirms it has loaded.
        click(at(screen.binding!!.rvTopics, 2))
        waitFor { screen.binding!!.sSurveys.adapter }
    }

    @Test
    fun sendsANamedFormAndShowsItsFolio() {
        val root = openMailbox()
        fillComplaint(root, "Con mi nombre")
        // Three cases exist at the start, so the new folio is the fourth, BZ-0004.
        waitFor { lastMessage() == "Recibimos tu formulario. Tu folio de seguimiento es BZ-0004." }
        val case = lastCase()
        // A named form carries the logged-in user's id and full name.
        assertEquals(USER, case["userId"].asLong)
        assertEquals("Ana García López", case["name"].asString)
        assertEquals("La impresora de la biblioteca no imprime.", case["description"].asString)
        assertEquals("Abierto", case["statusName"].asString)
    }

    @Test
    fun refusesAFormWithARequiredFieldLeftEmpty() {
        val root = openMailbox()
        click(withText(root, "Enviar"))
        assertEquals("Campo obligatorio", root.findViewById<TextInputLayout>(41004).error)
        assertEquals("Elige una opción", (withText(root, "Con mi nombre") as RadioButton).error)
        assertEquals("Campo obligatorio", root.findViewById<CheckBox>(41005).error)
        // The server still holds its three cases, so nothing was sent.
        assertEquals(3, cases().size())
    }

    @Test
    fun sendsAnAnonymousFormAndFollowsItByFolio() {
        val root = openMailbox()
        fillComplaint(root, "Anónima")
        // lastMessage may still be null while the request is in flight; the safe call keeps
        // waitFor polling.
        waitFor { lastMessage()?.endsWith("BZ-0004.") }
        assertTrue(lastCase()["anonymous"].asBoolean)
        // An anonymous case is stored with userId 0 and a JSON null name.
        assertEquals(0, lastCase()["userId"].asLong)
        assertTrue(lastCase()["name"].isJsonNull)

        openFollowUp()
        click(withText(root, "Caso anónimo (por folio)"))
        click(withText(root, "Buscar"))
        assertEquals("Escribe el folio de tu caso", screen.binding!!.folioSurveyError.error)
        // The folio is typed in lower case, and the search must still find BZ-0004.
        screen.binding!!.folioSurvey.setText("bz-0004")
        click(withText(root, "Buscar"))
        val list = screen.binding!!.rvSurveys
        waitFor { list.adapter?.itemCount == 1 }
        // The row's texts must include the folio, the topic and the status.
        assertTrue(texts(at(list, 0)).containsAll(listOf("BZ-0004", "Quejas", "Abierto")))
    }

    @Test
    fun answersTheSatisfactionSurveyOfAClosedCase() {
        val root = openMailbox()
        openFollowUp()
        // A search with no folio lists the logged-in user's cases: two here, one closed and one
        // open.
        click(withText(root, "Buscar"))
        val list = screen.binding!!.rvSurveys
        waitFor { list.adapter?.itemCount == 2 }
        assertTrue(texts(at(list, 0)).containsAll(listOf("BZ-0001", "Cerrado")))
        assertTrue(texts(at(list, 1)).containsAll(listOf("BZ-0002", "Abierto")))

        // Opens the survey of the closed case in row 0.
        click(at(list, 0).findViewById(R.id.gotoSatisfaction))
        // Room hands the stored form row by row: answer once the whole form (up to its button) stands
        waitFor { root.findViewById<View>(43003) }
        click(root.findViewById<RadioButton>(43011))
        click(withText(root, "Enviar"))
        waitFor { lastMessage() == "Gracias por responder la encuesta." }
        // The id of the chosen radio button is what the server stores as responseValue.
        assertEquals("43011", cases()[0].asJsonObject.getAsJsonArray("satisfaction")[0].asJsonObject["responseValue"].asString)
        // After answering, the list reloads and the closed case's survey button is hidden.
        waitFor { list.adapter?.itemCount == 2 && at(list, 0).findViewById<View>(R.id.gotoSatisfaction).visibility == View.GONE }
    }

    @Test
    fun thePhotoDialogOutlivesARotation() {
        // An optional photo item is added to the forms before the mailbox opens, so the form built
        // on opening includes it.
        server.data.getAsJsonObject("mailbox").getAsJsonArray("forms").add(JsonParser.parseString(
            """{"itemId": 41008, "topicId": 1, "componentType": 8, "title": "Foto", "required": false, "order": 8, "childs": []}"""))
        // The label is matched with its surrounding spaces, exactly as the view shows it.
        click(withText(openMailbox(), "  Foto  "))
        assertEquals("Elige una foto", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Clearing the shadow's record makes sure the dialog found after recreate is a new one.
        ShadowAlertDialog.reset()

        // recreate destroys and rebuilds the activity the same way a rotation does.
        controller.recreate()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message } == "Elige una foto" }
    }

    @Test
    fun offlineItShowsNoConnection() {
        logIn()
        // The active network is removed before the feature opens, so the fragment takes its
        // offline branch.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        openFeature(Features.MAILBOX, R.id.mailboxFragment)
        val screen = (fragment() as MailboxFragment).binding!!
        assertEquals(View.VISIBLE, screen.contenNoItems.visibility)
        assertEquals(context.getString(R.string.no_internet_), screen.textMessage.text.toString())
    }
}
