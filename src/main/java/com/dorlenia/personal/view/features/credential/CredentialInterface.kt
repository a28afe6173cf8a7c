/*
 * Two callbacks that report filter data: haveInfo passes the entries found, and noInfo reports
 * that there are none.
 */
package com.dorlenia.personal.view.features.credential

import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter

interface CredentialInterface {

    fun haveInfo(filter:List<PushNotificationFilter>)
    fun noInfo()

}
