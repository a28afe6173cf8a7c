/*
 * Builds the navigation actions that lead from the calendars screen to home or menu; each wraps an
 * action id in ActionOnlyNavDirections, so no arguments travel with either.
 */
package com.dorlenia.personal.view.features.calendars

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class CalendarsFragmentDirections private constructor() {
    companion object {
        fun actionSchedulesToHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_schedules_to_home)
        }
        fun actionSchedulesToMenu(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_schedules_to_menu)
        }
    }
}
