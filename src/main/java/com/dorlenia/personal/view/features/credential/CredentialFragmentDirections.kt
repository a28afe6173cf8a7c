/*
 * Builds the two navigation actions that leave the credential screen, to home and to the menu,
 * neither carrying arguments; the private constructor leaves only the companion functions.
 */
package com.dorlenia.personal.view.features.credential

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class CredentialFragmentDirections private constructor() {
    companion object {
        fun actionCredentialToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_credential_to_home)

        fun actionCredentialToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_credential_to_menu)

    }
}
