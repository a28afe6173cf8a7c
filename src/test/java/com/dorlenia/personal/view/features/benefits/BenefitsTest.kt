/*
 * Drives the benefits feature from home: its categories, the benefits of one category, a benefit's
 * detail and its rating. openCategory logs in, opens the feature and taps a category once all
 * three categories are bound, and openBenefit continues from there to a detail whose benefit is
 * loaded. Assertions read the fragments' bindings and the dialogs shown, including what the server
 * sends back when it refuses a rating.
 */
package com.dorlenia.personal.view.features.benefits

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.AppTest
import com.dorlenia.personal.R
import com.dorlenia.personal.view.Features
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Benefits from home: categories, the benefits of one, a benefit's detail and its rating. */
@RunWith(RobolectricTestRunner::class)
class BenefitsTest : AppTest() {

    /** Opens the category at [category] and waits for its list (of [count] benefits). */
    private fun openCategory(category: Int, count: Int? = null): RecyclerView {
        // Each helper call logs in first, so a test calls it only once.
        logIn()
        openFeature(Features.BENEFITS, R.id.benefitsFragment)
        val categories = fragment().requireView().findViewById<RecyclerView>(R.id.rv_benefits)
        waitFor { categories.adapter?.itemCount == 3 }
        click(at(categories, category))
        waitFor { destination() == R.id.benefitByCategoryFragment }
        val benefits = fragment().requireView().findViewById<RecyclerView>(R.id.rv_benefits_by_category)
        // With no count the helper does not wait for the list to fill, which lets an empty
        // category be tested.
        count?.let { waitFor { benefits.adapter?.itemCount == it } }
        return benefits
    }

    private fun openBenefit(category: Int, benefit: Int): BenefitDetailFragment {
        // The category is expected to hold two benefits before one is tapped.
        click(at(openCategory(category, 2), benefit))
        waitFor { destination() == R.id.benefitDetailFragment }
        val detail = fragment() as BenefitDetailFragment
        // The binding's benefit is set only once the detail has loaded.
        waitFor { detail.binding!!.benefit != null }
        return detail
    }

    @Test
    fun showsCategoriesTheirBenefitsAndADetail() {
        val detail = openBenefit(0, 0).binding!!
        assertEquals("Café del Centro", detail.tvName.text.toString())
        assertEquals("Restaurantes", detail.tvCategoryName.text.toString())
        // The discount text has whitespace around it, hence the trim.
        assertEquals("15% de descuento en consumo", detail.tvDiscount.text.toString().trim())
    }

    @Test
    fun aCategoryWithoutBenefitsShowsNoItems() {
        openCategory(2)
        val screen = fragment() as BenefitByCategoryFragment
        waitFor { screen.binding!!.contenNoItems.visibility == View.VISIBLE }
    }

    @Test
    fun ratingNeedsStarsAndCommentsThenThanks() {
        val detail = openBenefit(0, 0)
        click(detail.binding!!.sendComment)
        // Sending with no stars and no comment is refused on the device, without waiting.
        assertEquals("Necesitas dar una evaluación y también darnos tus comentarios ", lastMessage())

        click(detail.binding!!.calif4)
        detail.binding!!.coments.setText("Muy buena atención")
        click(detail.binding!!.sendComment)
        // The thanks dialog's texts are gathered from its whole view tree.
        waitFor { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("!Gracias por enviarnos tus comentarios") }
    }

    @Test
    fun theServerRefusesRatingAnExpiredBenefit() {
        // The second benefit of the first category is the one the server refuses to rate.
        val detail = openBenefit(0, 1)
        assertEquals("Pizzería Napoli", detail.binding!!.tvName.text.toString())
        click(detail.binding!!.calif2)
        detail.binding!!.coments.setText("Ya no aplica")
        click(detail.binding!!.sendComment)
        // On refusal the detail shows its no-items view and hides the content container.
        waitFor { detail.binding!!.contenNoItems.visibility == View.VISIBLE }
        assertTrue(detail.binding!!.contenContainer.visibility == View.GONE)
    }
}
