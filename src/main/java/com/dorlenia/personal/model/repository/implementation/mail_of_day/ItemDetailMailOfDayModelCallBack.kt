/*
 * Callback that receives a single mail of the day together with the API status of the request that
 * produced it.
 */
package com.dorlenia.personal.model.repository.implementation.mail_of_day

import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface ItemDetailMailOfDayModelCallBack {
    fun mailOfDayAnswerBack(features:MailOfDay, status: APIStatusCode)
}
