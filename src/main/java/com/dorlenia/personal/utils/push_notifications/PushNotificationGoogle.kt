/*
 * Gson target for the push payload, holding the action fields, the image URL and the alert block.
 */
package com.dorlenia.personal.utils.push_notifications

class PushNotificationGoogle (
   var valueAction: String? = null,
   var typeAction: Int? = null,
   var urlImage: String? = null,
   var android: PushNotificationGoogleAlert? = null
)
