/*
 * Opens health care from home and checks that the whole view's texts include the menu title string
 * and a body paragraph starting with "El servicio médico".
 */
package com.dorlenia.personal.view.features.health

import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Health care from home: its information screen. */
@RunWith(RobolectricTestRunner::class)
class HealthCareTest : AppTest() {

    @Test
    fun showsTheHealthCareInformation() {
        logIn()
        openFeature(Features.HEALTH_CARE, R.id.healthCareFragment)
        val shown = texts(fragment().requireView())
        assertTrue(shown.contains(context.getString(R.string.menu_health_care)))
        assertTrue(shown.any { it.startsWith("El servicio médico") })
    }
}
