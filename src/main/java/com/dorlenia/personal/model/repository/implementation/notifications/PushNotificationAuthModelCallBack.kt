/*
 * Reports a notification auth result: the returned string with its status, or a bare failure.
 */
package com.dorlenia.personal.model.repository.implementation.notifications

import com.dorlenia.personal.model.repository.api.APIStatusCode

interface PushNotificationAuthModelCallBack {

    fun authApiNotificationAnswerBack(auth:String,status: APIStatusCode)

    fun authApiNotificationFailAnswerBack()

}
