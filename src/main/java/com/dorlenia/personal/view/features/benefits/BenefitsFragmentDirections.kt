/*
 * Builds the navigation actions that leave the benefits screen. The home and menu actions carry no
 * arguments. The category action packs categoryId into a Bundle under that key. The private
 * constructor leaves only the companion factories.
 */
package com.dorlenia.personal.view.features.benefits

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class BenefitsFragmentDirections private constructor() {
    companion object {
        fun actionBenefitsToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_benefits_to_home)

        /**
         * categoryId defaults to 1 when omitted.
         */
        fun actionBenefitsToCategory(categoryId: Int = 1): NavDirections = ActionBenefitsToCategory(categoryId)

        fun actionBenefitsToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_benefits_to_menu)
    }

    private data class ActionBenefitsToCategory(
        val categoryId: Int = 1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_benefits_to_category

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("categoryId", this.categoryId)
            return result
        }
    }
}
