/*
 * Builds navigation directions out of the login destination: the menu action takes no arguments,
 * while the home action carries an origin int in its bundle.
 */
package com.dorlenia.personal.view.features.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class LoginFragmentDirections private constructor() {
    /**
     * Being a data class makes two instances equal when their origin matches; origin defaults to 0
     * and is stored under the key "origin".
     */
    private data class ActionLoginToHome(val origin: Int = 0) : NavDirections {
        override fun getActionId() = R.id.action_login_to_home

        override fun getArguments() = Bundle().apply {
            putInt("origin", origin)
        }
    }

    companion object {
        fun actionLoginToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_menu)

        fun actionLoginToHome(origin: Int = 0): NavDirections = ActionLoginToHome(origin)
    }
}
