/*
 * Builds the navigation actions that leave the library screen. The home and menu actions carry no
 * arguments. The library and borrowed-books actions are private data classes that put origin into
 * a Bundle under the key "origin". Callers reach them only as NavDirections through the companion
 * factories, where origin defaults to 0.
 */
package com.dorlenia.personal.view.features.library

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class LibraryFragmentDirections private constructor() {
  /**
   * As data classes, two actions with equal origin compare equal.
   */
  private data class ActionLibraryToLib(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_library_to_lib

    /**
     * Builds a new Bundle on every call from the immutable origin.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionLibraryToBorrBoks(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_library_to_borr_boks

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  companion object {
    public fun actionLibraryToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_library_to_home)

    public fun actionLibraryToLib(origin: Int = 0): NavDirections = ActionLibraryToLib(origin)

    public fun actionLibraryToBorrBoks(origin: Int = 0): NavDirections =
        ActionLibraryToBorrBoks(origin)

    public fun actionLibraryToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_library_to_menu)
  }
}
