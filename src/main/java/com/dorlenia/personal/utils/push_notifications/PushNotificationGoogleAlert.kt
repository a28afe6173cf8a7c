/*
 * Gson target for the payload's alert block; the notification service reads its title and alert.
 */
package com.dorlenia.personal.utils.push_notifications

class PushNotificationGoogleAlert (
    var alert: String? = null,
    var alertHtml: String? = null,
    var title: String? = null,
    var sound: String? = null,
    var icon: String? = null
)
