/*
 * Builds the two argument-free navigation actions out of this screen, to home and to the menu. The
 * private constructor means only the companion functions are used.
 */
package com.dorlenia.personal.view.features.welcome_to_nest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class WelcomeNestFragmentDirections private constructor() {
companion object {
fun actionWelcomeNestToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_welcome_nest_to_home)
fun actionWelcomeNestToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_welcome_nest_to_menu)
}
}
