/*
 * Receives the mail-of-day list and API status that MailOfDayDetailRepository passes on after each
 * mail fetch.
 */
package com.dorlenia.personal.model.repository.implementation.mail_of_day

import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface DetailMailOfDayModelCallBack {
    fun mailOfDayAnswerBack(features:List<MailOfDay>, status: APIStatusCode)
}
