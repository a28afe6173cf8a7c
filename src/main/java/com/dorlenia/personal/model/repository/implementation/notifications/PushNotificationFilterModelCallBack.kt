/*
 * Reports the result of a notification filter request: the filter list, possibly null, with its
 * status, or a bare failure.
 */
package com.dorlenia.personal.model.repository.implementation.notifications

import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface PushNotificationFilterModelCallBack {

    fun pushNotificationFilterAnswerBack(features: List<PushNotificationFilter>?, status: APIStatusCode)

    fun pushNotificationFilterFailAnswerBack()

}
