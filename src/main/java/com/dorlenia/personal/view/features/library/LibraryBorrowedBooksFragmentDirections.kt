/*
 * Creates the two argument-free navigation actions out of the borrowed-books screen, to the
 * library and to the menu. Each action wraps only its action id.
 */
package com.dorlenia.personal.view.features.library

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class LibraryBorrowedBooksFragmentDirections private constructor() {
  companion object {
    public fun actionLibraryBbToLibrary(): NavDirections = ActionOnlyNavDirections(R.id.action_library_bb_to_library)

    public fun actionLibraryToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_library_to_menu)
  }
}
