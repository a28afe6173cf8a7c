/*
 * Checks the TokenFragment's states against the server's tokenRegistrations: a registered device
 * asking for a token with its PIN, a device registered elsewhere, a forgotten PIN, and no
 * connection. openToken logs in, grants READ_PHONE_STATE and sets the shadow telephony values
 * before the fragment opens, so the fragment finds them on start. beforeOpening runs at that same
 * point, which the offline test uses. Each state shows its own layout, and the tests wait for it
 * through visible.
 */
package com.dorlenia.personal.view.features.token

import android.Manifest
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.View
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentTokenBinding
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TokenTest : AppTest() {

    /** Logs in on a phone (device id [imei], number 2221234567) that lets the app read them, and opens the token. */
    private fun openToken(imei: String = "356938035643809", beforeOpening: () -> Unit = {}): FragmentTokenBinding {
        logIn()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(activity.getSystemService(TelephonyManager::class.java)).apply { setDeviceId(imei); setLine1Number("2221234567") }
        beforeOpening()
        openFeature(Features.TOKEN, R.id.tokenFragment)
        return (fragment() as TokenFragment).binding!!
    }

    /**
     * The button is looked up by its text in the current fragment's view on every call.
     */
    private fun tap(text: String) = click(withText(fragment().requireView(), text))

    private fun visible(view: View) = view.visibility == View.VISIBLE

    @Test
    fun theRegisteredDeviceGetsATokenForItsPinThatLastsTwoMinutes() {
        val binding = openToken()
        // With the default IMEI, the llSss layout appears.
        waitFor { visible(binding.llSss) }

        tap("Generar")
        // An empty PIN is refused with the error_pin message.
        assertEquals(context.getString(R.string.error_pin), binding.etLPin.error)
        binding.etPin.setText("9999")
        // A wrong PIN shows tvErrorSSS instead of a token.
        tap("Generar")
        waitFor { visible(binding.tvErrorSSS) }

        binding.etPin.setText("1234")
        tap("Generar")
        waitFor { visible(binding.llCoundown) }
        // The token must be exactly six digits.
        assertTrue(binding.tvToken.text.matches(Regex("\\d{6}")))
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        // The two idle calls together make 120 seconds, the token's two minutes, and after the
        // first 59 the bar must read 50.
        assertEquals(50, binding.progressbar.progress)
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        // Once the two minutes are over, the countdown hides and the PIN field is emptied for the
        // next request.
        assertEquals(View.GONE, binding.llCoundown.visibility)
        assertEquals("", binding.etPin.text.toString())
    }

    @Test
    fun leavingBeforeTheTwoMinutesEndStopsTheCountdown() {
        val binding = openToken()
        waitFor { visible(binding.llSss) }
        binding.etPin.setText("1234")
        tap("Generar")
        waitFor { visible(binding.llCoundown) }
        activity.onBackPressedDispatcher.onBackPressed()
        // The clock is moved past the two minutes after leaving, to check that the countdown
        // ending does not take the app away from home.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun aDeviceRegisteredElsewhereDeletesThatRegistrationWithItsPinAndRegistersItself() {
        // A different IMEI makes the fragment show llSsn1, where the other registration can be
        // deleted.
        val binding = openToken("359881234567890")
        waitFor { visible(binding.llSsn1) }

        tap("Eliminar registro")
        binding.etPinReg.setText("0000")
        binding.etPhoneReg.setText("2221234567")
        tap("Eliminar")
        // With PIN 0000, the deletion is refused and this error text appears.
        waitFor { binding.tvDelError.text == "Error de conexión intenta nuevamente" }
        binding.etPinReg.setText("1234")
        tap("Eliminar")
        // With the right PIN, the old registration is deleted and the register layout appears.
        waitFor { visible(binding.llSnn) && !visible(binding.llSsn2) }

        binding.etPinConf.setText("4321")
        binding.etPhone.setText("2229876543")
        tap("Registrar")
        waitFor { visible(binding.llSss) && !visible(binding.llSnn) }
        // The server now holds only the new registration, with this IMEI, the new mobile number
        // and the new PIN.
        assertEquals("""[{"userId":100001,"imei":"359881234567890","mobile":"2229876543","pin":"4321"}]""",
            server.data.getAsJsonArray("tokenRegistrations").toString())
    }

    @Test
    fun aForgottenPinResetsTheRegistrationAndAsksForANewOne() {
        val binding = openToken()
        waitFor { visible(binding.llSss) }

        tap("Olvidé mi PIN")
        waitFor { visible(binding.llSnn) }
        // The phone field is filled in from the line1 number set in openToken.
        assertEquals("2221234567", binding.etPhone.text.toString())
        // Forgetting the PIN removes the registration from the server.
        assertEquals(0, server.data.getAsJsonArray("tokenRegistrations").size())

        // a new PIN that can't reach the server is not taken as registered
        server.stop()
        binding.etPinConf.setText("4321")
        tap("Registrar")
        // The connection error appears in tvError, and the register layout stays on screen.
        waitFor { binding.tvError.text == "Error de conexión intenta nuevamente" }
        assertEquals(View.VISIBLE, binding.llSnn.visibility)
    }

    @Test
    fun offlineItShowsNoInternet() {
        // The network is removed inside beforeOpening, so the fragment finds no connection from
        // its first check.
        val binding = openToken { shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) }
        waitFor { visible(binding.contenNoItems) }
        assertEquals(context.getString(R.string.no_internet_), binding.textMessage.text.toString())
    }
}
