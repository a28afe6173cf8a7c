/*
 * Callbacks for showing empty or offline states, or rendering notifications.
 */
package com.dorlenia.personal.view.features.notifications

import com.dorlenia.personal.model.entities.pushNotifications.PushNotification

interface NotificationsInteface {
    fun noItems()
    fun noInternet()
    fun constructView(notifications: List<PushNotification>)
}
