/*
 * Offers the two navigation actions out of the mail-of-day detail screen, back to mail of the day
 * and to the menu, each carrying only an action id.
 */
package com.dorlenia.personal.view.features.mail_of_day

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class MailOfDayItemDetailFragmentDirections private constructor() {
    companion object {
        fun actionItemToMailOfDay(): NavDirections =
            ActionOnlyNavDirections(R.id.action_item_to_mail_of_day)
        
        fun actionModDetailToMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mod_detail_to_menu)
    }
}
