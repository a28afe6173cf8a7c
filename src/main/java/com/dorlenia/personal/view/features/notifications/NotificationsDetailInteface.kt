/*
 * Contract for a view that builds its items from one PushNotification.
 */
package com.dorlenia.personal.view.features.notifications

import com.dorlenia.personal.model.entities.pushNotifications.PushNotification

interface NotificationsDetailInteface {
    fun constructViewItems(items: PushNotification)
}
