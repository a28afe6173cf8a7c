/*
 * Receives the category list and API status that MailOfDayRepository delivers after a category
 * fetch.
 */
package com.dorlenia.personal.model.repository.implementation.mail_of_day

import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface MailOfDayModelCallBack {
    fun categoriesAnswerBack(features: List<CategoryMailOfDay>, status: APIStatusCode)
}
