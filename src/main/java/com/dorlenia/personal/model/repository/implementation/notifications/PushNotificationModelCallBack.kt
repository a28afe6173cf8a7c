/*
 * Reports a push notification request result: the notification list, possibly null, with its
 * status, or a bare failure.
 */
package com.dorlenia.personal.model.repository.implementation.notifications

import com.dorlenia.personal.model.entities.pushNotifications.PushNotification
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface PushNotificationModelCallBack {

    fun pushNotificationAnswerBack(features: List<PushNotification>?, status: APIStatusCode)

    fun pushNotificationFailAnswerBack()

}
