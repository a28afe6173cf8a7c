package com.dorlenia.personal.view.features.mail_of_day

import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay

/**
 * The view model hands the one mail of the day it loaded to the screen through this callback.
 */
interface MailOfDayItemDetailInteface {
    /**
     * Receives a single mail, not a list; the screen draws only that item.
     */
    fun constructView(mailOfDay: MailOfDay)
}
