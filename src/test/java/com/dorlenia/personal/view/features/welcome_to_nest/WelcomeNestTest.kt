/*
 * Checks the Welcome to the nest feature from home. After logging in and waiting until the stored
 * WELCOME_NEST page is non-empty, opening the feature must start a VIEW intent for that page. With
 * no active network it must start nothing and show the no-internet message instead.
 */
package com.dorlenia.personal.view.features.welcome_to_nest

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Welcome to the nest from home: the stored WELCOME_NEST page in the browser. */
@RunWith(RobolectricTestRunner::class)
class WelcomeNestTest : AppTest() {

    private fun logInWithTheStoredPage() {
        logIn()
        // Both tests wait for the stored page, so the online test checks its address and the
        // offline test fails only for want of a network.
        waitFor { PersonalPreferencesSingleton.getInstance(context).getWelcomeNest() != "" }
    }

    @Test
    fun opensTheStoredWelcomePage() {
        logInWithTheStoredPage()
        openFeature(Features.WELCOME_TO_NEST, R.id.welcomeNestFragment)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/personal/bienvenida.html", intent.data.toString())
    }

    @Test
    fun offlineItShowsNoConnection() {
        logInWithTheStoredPage()
        // The null active network is set before the feature opens, so the fragment finds the
        // device offline.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        openFeature(Features.WELCOME_TO_NEST, R.id.welcomeNestFragment)
        assertNull(shadowOf(activity).nextStartedActivity)
        val screen = (fragment() as WelcomeNestFragment).binding!!
        assertEquals(View.VISIBLE, screen.contenNoItems.visibility)
        assertEquals(context.getString(R.string.no_internet_), screen.textMessage.text.toString())
    }
}
