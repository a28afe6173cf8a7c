/*
 * Gives the privacy policy screen a single argument-free navigation action back to the menu,
 * reachable only through the companion.
 */
package com.dorlenia.personal.view.features.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlenia.personal.R

class PrivacyPolicyFragmentDirections private constructor() {
    companion object {
        fun actionPrivacyPolicyToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_privacyPolicy_to_menu)
    }
}
