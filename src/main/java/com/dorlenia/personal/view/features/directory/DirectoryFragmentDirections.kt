/*
 * Provides the directory screen's two navigation actions, to home and to menu, as NavDirections
 * without arguments, and only through these companion factories.
 */
package com.dorlenia.personal.view.features.directory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class DirectoryFragmentDirections private constructor() {
  companion object {
    fun actionDirectoryToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_directory_to_home)

    fun actionDirectoryToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_directory_to_menu)
  }
}
