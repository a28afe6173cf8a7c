/*
 * Tests QR check-in. openEvents grants the camera, logs in and opens the screen, which lists the
 * staff member's events. scan taps the event, then hands the detector's processor a barcode whose
 * value is a pass encrypted with the stored key, and returns the answer dialog's text and icon
 * after closing it. The vision package is instrumented so BarcodeDetector can be shadowed: tests
 * listing OperationalDetector get a working detector, and the last test runs without it and gets
 * the default error toast.
 */
package com.dorlenia.personal.view.features.qr_scan

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.qr_code.QrCodeScan
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** QR check-in from home: the staff member's events, an attendee's pass scanned, the server's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.google.android.gms.vision"])
class QrScanTest : AppTest() {

    /** The device's barcode detector, whose native part Robolectric hasn't: here it is operational. */
    @Implements(value = BarcodeDetector::class, isInAndroidSdk = false)
    class OperationalDetector {
        /**
         * Matches BarcodeDetector.isOperational and is used only by tests that list this shadow in
         * their Config.
         */
        @Implementation
        fun isOperational() = true
    }

    private fun openEvents(user: Long = USER, password: String = PASSWORD): QrScanFragment {
        // The camera permission is granted before the screen opens, so it can use the camera
        // without a permission prompt.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        logIn(user, password)
        openFeature(Features.QR_SCAN, R.id.qrScanFragment)
        return fragment() as QrScanFragment
    }

    /**
     * Taps the event, plays the camera (the detector's processor gets the attendee's encrypted pass)
     * and gives the answer's dialog, closed, with its text and icon.
     */
    private fun scan(screen: QrScanFragment, idUser: Long, type: Int, idPass: String): Pair<String, Int?> {
        // The event tap comes before the scan, so the code is checked against this event.
        click(at(screen.binding!!.rvEvents, 0))
        val pass = QrCodeScan().also { it.idUser = idUser; it.typeCode = type; it.idPass = idPass; it.originDate = "2026-03-02 09:05:00" }
        // The pass is JSON, AES-encrypted with the aesKeychain of the initial Locksmith stored in
        // preferences, so the screen must decrypt it with the same key.
        detect(screen, AESEncryptor.encrypt(Gson().toJson(pass), Gson().fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java).accessKeychain!!.aesKeychain!!))
        // The wait returns the latest dialog only when it is a showing AlertDialog with a
        // text_message view, which skips other dialogs.
        val answer = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.findViewById<View>(R.id.text_message) != null } }
        // createdFromResId gives the resource id the icon background came from, so it can be
        // compared with R.drawable ids.
        val icon = shadowOf(answer.findViewById<ImageView>(R.id.icon_message)!!.background).createdFromResId
        val text = answer.findViewById<TextView>(R.id.text_message)!!.text.toString()
        // The answer is closed and the main looper is run idle, so the next scan starts with no
        // dialog open.
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        return text to icon
    }

    /** Plays the camera: the detector's processor gets [qr]. */
    private fun detect(screen: QrScanFragment, qr: String) {
        // The processor is the first field of Detector declared with the type Detector.Processor,
        // read by reflection from the screen's detector; its detections are passed straight in,
        // with no camera frames.
        @Suppress("UNCHECKED_CAST")
        val processor = Detector::class.java.declaredFields.first { it.type == Detector.Processor::class.java }
            .apply { isAccessible = true }.get(screen.detector) as Detector.Processor<Barcode>
        val barcode = Barcode().apply { rawValue = qr; displayValue = qr }
        // A single barcode under key 0, empty frame metadata, and the detector reported as
        // operational.
        processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(0, barcode) }, Frame.Metadata(), true))
    }

    @Test
    @Config(shadows = [OperationalDetector::class])
    fun checksInAnAttendeeOfTheStaffMembersEvent() {
        val screen = openEvents()
        waitFor { screen.binding!!.rvEvents.adapter?.itemCount == 1 }
        assertEquals(listOf("Congreso de Innovación", "Conferencia inaugural", "2026-03-02 09:00"), texts(at(screen.binding!!.rvEvents, 0)))
        // User 200101 with type 1 and pass 001 is checked in, and the dialog uses the ic_checkin
        // icon.
        assertEquals("Se realizo el registro de María Torres" to R.drawable.ic_checkin, scan(screen, 200101, 1, "PASE-7-3-001"))
    }

    @Test
    @Config(shadows = [OperationalDetector::class])
    fun showsTheOtherAnswersWithTheirIcons() {
        val screen = openEvents()
        waitFor { screen.binding!!.rvEvents.adapter?.itemCount == 1 }
        // The first scan registers 200102, so the identical second scan gets the
        // already-registered warning.
        scan(screen, 200102, 2, "PASE-7-3-002")
        assertEquals("El participante ya se ha registrado anteriormente" to R.drawable.ic_warnning, scan(screen, 200102, 2, "PASE-7-3-002"))
        assertEquals("El participante no está inscrito a esta actividad" to R.drawable.ic_cancel, scan(screen, 200103, 1, "PASE-7-3-999"))
        // For type 4, only the text is compared.
        assertEquals("Tipo de usuario no soportado o evento sin cupo", scan(screen, 200103, 4, "PASE-7-3-003").first)
    }

    @Test
    @Config(shadows = [OperationalDetector::class])
    fun aSecondTapAndAForeignCodeLeaveTheCheckInArmed() {
        val screen = openEvents()
        waitFor { screen.binding!!.rvEvents.adapter?.itemCount == 1 }
        // A second tap and a code that is not an encrypted pass come before the real scan, and the
        // scan still gives the normal check-in answer.
        click(at(screen.binding!!.rvEvents, 0))
        detect(screen, "hola")
        assertEquals("Se realizo el registro de María Torres" to R.drawable.ic_checkin, scan(screen, 200101, 1, "PASE-7-3-001"))
    }

    @Test
    fun aStaffMemberWithoutEventsSeesNoItems() {
        // User 100003 has no events, so the list is replaced by the no-items panel.
        val screen = openEvents(100003, "qr2468")
        waitFor { screen.binding!!.contenNoItems.visibility == View.VISIBLE }
    }

    @Test
    fun aDetectorThatIsNotOperationalScansNothing() {
        val screen = openEvents()
        waitFor { screen.binding!!.rvEvents.adapter?.itemCount == 1 }
        // Without OperationalDetector, tapping the event shows the default error toast, and no
        // scan happens.
        click(at(screen.binding!!.rvEvents, 0))
        assertEquals(context.getString(R.string.default_error_message), ShadowToast.getTextOfLatestToast())
    }
}
