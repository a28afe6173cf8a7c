/*
 * Exposes the token screen's two argument-free navigation actions, to home and to menu, as
 * NavDirections only through companion factories.
 */
package com.dorlenia.personal.view.features.token

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlenia.personal.R

class TokenFragmentDirections private constructor() {
  companion object {
    fun actionTokenToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_token_to_home)

    fun actionTokenToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_token_to_menu)
  }
}
