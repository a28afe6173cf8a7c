/*
 * Builds argument-free navigation actions for leaving the benefit detail or by-category screens;
 * only the companion functions are usable, since the constructor is private.
 */
package com.dorlenia.personal.view.features.benefits

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlenia.personal.R

class BenefitDetailFragmentDirections private constructor() {
    companion object {
        fun actionBenefitsDetailToCategory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_benefits_detail_to_category)

        fun actionBenefitsByCatToMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_benefits_by_cat_to_menu)
    }
}
