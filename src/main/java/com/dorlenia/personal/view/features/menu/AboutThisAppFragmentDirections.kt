/*
 * Navigation directions for this screen: one argument-free action to the menu, exposed from the
 * companion of a class that cannot be instantiated.
 */
package com.dorlenia.personal.view.features.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class AboutThisAppFragmentDirections private constructor() {
  companion object {
    fun actionAboutThisAppToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_aboutThisApp_to_menu)
  }
}
