/*
 * Builds navigation directions out of the notification list. Home and menu carry no arguments,
 * while the detail action puts two strings into a Bundle under the keys itemId and itemInfo.
 */
package com.dorlenia.personal.view.features.notifications

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlenia.personal.R

class NotificationsFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal strings are equal. Either string defaults to
     * empty when omitted.
     */
    private data class ActionNotificationsToDetailItem(
        val itemId: String = "",
        val itemInfo: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_notifications_to_detail_item

        /**
         * A new Bundle is built on every call, so changes to a returned bundle do not affect the
         * directions.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("itemId", itemId)
                putString("itemInfo", itemInfo)
            }
    }

    companion object {
        fun actionNotificationsToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notifications_to_home)

        fun actionNotificationsToMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notifications_to_menu)

        fun actionNotificationsToDetailItem(
            itemId: String = "",
            itemInfo: String = ""
        ): NavDirections = ActionNotificationsToDetailItem(itemId, itemInfo)
    }
}
