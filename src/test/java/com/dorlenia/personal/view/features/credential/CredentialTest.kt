/*
 * Logs in, opens the credential feature through AppTest helpers and checks the
 * CredentialFragment's binding: the front card's texts, the window brightness while the screen is
 * open, the access QR with its timer, and the two refusals for users who lack data. openCredential
 * returns only once the access image is visible, so each test starts from a filled card. The QR
 * test decodes the bitmap with ZXing and decrypts its text with the access keychain of the
 * locksmith kept in preferences.
 */
package com.dorlenia.personal.view.features.credential

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentCredentialBinding
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The credential from home: the card with the user's data and its access QR. */
@RunWith(RobolectricTestRunner::class)
class CredentialTest : AppTest() {

    /**
     * The defaults log in the main user; the refusal tests pass other users whose server data
     * lacks fields.
     */
    private fun openCredential(user: Long = USER, password: String = PASSWORD): FragmentCredentialBinding {
        logIn(user, password)
        openFeature(Features.CREDENTIAL, R.id.credentialFragment)
        val card = (fragment() as CredentialFragment).binding!!
        // The access image turning visible is the sign that the card has finished loading.
        waitFor { card.containerCredentialFront.myCredentialImageViewAccess.visibility == View.VISIBLE }
        return card
    }

    @Test
    fun showsTheCardWithTheUsersData() {
        val front = openCredential().containerCredentialFront
        // the name comes with the general data, which may still be on its way when the card opens
        val expected = listOf("Ana García López", "100001", "Dirección de TI", "PUESTO:Analista de sistemas")
        // The texts are compared as a whole list, so their order and their count matter too.
        waitFor { texts(front.root) == expected }
    }

    @Test
    fun brightensTheScreenWhileOpenAndGivesBackTheAutomaticBrightness() {
        // Automatic mode is set first so that the test can check it is still in place after
        // leaving.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
        openCredential()
        // Full brightness is set on the activity window's attributes, not on the system setting.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, activity.window.attributes.screenBrightness)

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { destination() == R.id.homeFragment }
        // Back on home, the window override is cleared to BRIGHTNESS_OVERRIDE_NONE, and the system
        // mode is still automatic.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
    }

    @Test
    fun showsTheEncryptedAccessQrForAMinute() {
        val card = openCredential()
        // Tapping the access image hides the front of the card and shows its back with the QR.
        click(card.containerCredentialFront.myCredentialImageViewAccess)
        assertEquals(View.GONE, card.cardFront.visibility)
        val qr = (card.containerCredentialBack.myCredentialImageViewQr.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels row by row, with the width as stride, into the array
        // RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // PURE_BARCODE tells ZXing that the image holds only the code, so it skips searching for
        // it.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        val access = Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java).accessKeychain!!.aesKeychain!!
        val info = JsonParser.parseString(AESEncryptor.decrypt(text, access)).asJsonObject
        // The decrypted payload must carry the user id and a type of 4.
        assertEquals(listOf(USER, 4L), listOf(info["idUser"].asLong, info["type"].asLong))
        // The countdown starts at one minute.
        assertEquals("1:00", card.containerCredentialBack.myCredentialTextViewCountDownTimer.text.toString())

        // Advancing the main looper by sixty seconds lets the timer run out, and the card turns
        // back to its front.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, card.cardFront.visibility)
        assertEquals(View.GONE, card.cardBack.visibility)
    }

    @Test
    fun refusesTheQrWithoutCostCentreAndPost() {
        // This user's data lacks the cost centre and post, so the back stays hidden and a message
        // explains why.
        val card = openCredential(100003, "qr2468")
        click(card.containerCredentialFront.myCredentialImageViewAccess)
        assertEquals(View.GONE, card.cardBack.visibility)
        assertEquals("Lo sentimos, no tenemos información suficiente para certificar que perteneces a la comunidad " +
            "UNIVERSIDAD EJEMPLO, no podemos generar tu código de acceso", lastMessage())
    }

    @Test
    fun withoutAnyInformationSendsTheUserHome() {
        logIn(100004, "cred1357")
        openFeature(Features.CREDENTIAL, R.id.credentialFragment)
        // Waits until two AlertDialogs have been shown and takes the later one; its positive
        // button leads back home.
        val dialog = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().takeIf { it.size == 2 }?.last() }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { destination() == R.id.homeFragment }
    }
}
