/*
 * Callbacks through which mail-of-day loading reports that there are no items, that there is no
 * connection, or the messages to show.
 */
package com.dorlenia.personal.view.features.mail_of_day

import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay

interface MailOfDayDetailInteface {
    fun noItems()
    fun noInternet()
    fun constructView(mailOfDay:List<MailOfDay>)
}
