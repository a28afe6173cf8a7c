/*
 * Supplies navigation directions without arguments from the gospel screen. Each one wraps a single
 * action ID, leading to either home or the menu.
 */
package com.dorlenia.personal.view.features.gospel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class GospelOfDayFragmentDirections private constructor() {
    companion object {
        fun actionGospelToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_gospel_to_home)

        fun actionGospelToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_gospel_to_menu)
    }
}
