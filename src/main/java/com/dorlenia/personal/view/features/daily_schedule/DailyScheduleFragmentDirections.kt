/*
 * Provides navigation actions out of the daily schedule screen. Each factory wraps one fixed
 * action id with no arguments, and the private constructor leaves only these static-style calls.
 */
package com.dorlenia.personal.view.features.daily_schedule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlenia.personal.R

class DailyScheduleFragmentDirections private constructor() {
    companion object {
        fun actionDailyScheduleToHome(): NavDirections =
                ActionOnlyNavDirections(R.id.action_daily_schedule_to_home)

        fun actionDailyScheduleToMenu(): NavDirections =
                ActionOnlyNavDirections(R.id.action_daily_schedule_to_menu)
    }
}
