/*
 * Supplies navigation directions without arguments from the health care screen. Each one wraps a
 * single action ID, leading to either home or the menu.
 */
package com.dorlenia.personal.view.features.health

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class HealthCareFragmentDirections private constructor() {
    companion object {
        fun actionHealthToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_health_to_home)

        fun actionHealthToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_health_to_menu)
    }
}
