/*
 * Supplies argument-free navigation directions from the notification detail screen to the
 * notification list, home or menu; each factory wraps one action id in an ActionOnlyNavDirections.
 */
package com.dorlenia.personal.view.features.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlenia.personal.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class NotificationsDetailFragmentDirections private constructor() {
    companion object {
        fun actionNotificationsDetailToNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notifications_detail_to_notifications)

        fun actionNotificationsDetailToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notifications_detail_to_home)

        fun actionNotificationsDetailToMenu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notifications_detail_to_menu)
    }
}
