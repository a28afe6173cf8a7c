/*
 * Provides argument-free navigation actions to the parent screen and to the menu, using the same
 * action ids the fragment's nav bar setup uses.
 */
package com.dorlenia.personal.view.features.library

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class LibraryWvFragmentDirections private constructor() {
    companion object {
        fun actionLibraryToParent(): NavDirections = ActionOnlyNavDirections(R.id.action_library_to_parent)

        fun actionLibraryToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_library_to_menu)
    }
}
