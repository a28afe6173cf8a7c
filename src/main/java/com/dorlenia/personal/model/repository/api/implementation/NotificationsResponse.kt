/*
 * Error flag, message and PushNotification list; all three must be passed, though each may be
 * null.
 */
package com.dorlenia.personal.model.repository.api.implementation

import com.dorlenia.personal.model.entities.pushNotifications.PushNotification

data class NotificationsResponse(
        var error: Boolean?,
        var message: String?,
        var data: List<PushNotification>?
)
