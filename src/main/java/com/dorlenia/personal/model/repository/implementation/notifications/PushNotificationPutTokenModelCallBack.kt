/*
 * Reports the result of posting a push token: a message string with its status, or a bare failure.
 */
package com.dorlenia.personal.model.repository.implementation.notifications

import com.dorlenia.personal.model.repository.api.APIStatusCode

interface PushNotificationPutTokenModelCallBack {

    fun pushNotificationFilterAnswerBack(message: String, status: APIStatusCode)

    fun pushNotificationFilterFailAnswerBack()

}
