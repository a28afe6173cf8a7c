/*
 * Builds the navigation actions that leave the mail-of-day screen. Home and menu carry only an
 * action id, while the detail action packs a category id and a title into a Bundle.
 */
package com.dorlenia.personal.view.features.mail_of_day

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class MailOfDayFragmentDirections private constructor() {
    companion object {
        fun actionMailOfDayToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mail_of_day_to_home)
        
        /**
         * With no arguments this yields categoryId 1 and title "1" in the Bundle that getArguments
         * builds.
         */
        fun actionMailOfDayToDetail(categoryId: Int = 1, title: String = "1"): NavDirections =
            ActionMailOfDayToDetail(categoryId, title)
        
        fun actionMailOfDayToMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mail_of_day_to_menu)
    }

    private data class ActionMailOfDayToDetail(
        val categoryId: Int = 1,
        val title: String = "1"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mail_of_day_to_detail

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("categoryId", this.categoryId)
            result.putString("title", this.title)
            return result
        }
    }
}
