/*
 * Builds the navigation actions this screen can take. The action to benefit detail carries an Int
 * serviceId, default 1, in its arguments Bundle. The actions back to benefits and to the menu
 * carry no arguments. The private constructor leaves only the companion factories to create these
 * actions.
 */
package com.dorlenia.personal.view.features.benefits

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlenia.personal.R

class BenefitByCategoryFragmentDirections private constructor() {
    private data class ActionBenefitsByCatToDetail(
        val serviceId: Int = 1
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key matches the one BenefitDetailFragmentArgs.fromBundle reads, so the detail
            // screen receives this id.
            result.putInt("serviceId", this.serviceId)
            return result
        }

        override fun getActionId(): Int = R.id.action_benefits_by_cat_to_detail
    }

    companion object {
        fun actionBenefitsByCatToDetail(serviceId: Int = 1): NavDirections =
                ActionBenefitsByCatToDetail(serviceId)
        fun actionBenefitsByCatToBenefits(): NavDirections =
                ActionOnlyNavDirections(R.id.action_benefits_by_cat_to_benefits)
        fun actionBenefitsByCatToMenu(): NavDirections =
                ActionOnlyNavDirections(R.id.action_benefits_by_cat_to_menu)
    }
}
