/*
 * Callbacks through which category loading reports that there are no items, that there is no
 * connection, or a list to show.
 */
package com.dorlenia.personal.view.features.mail_of_day

import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay

interface MailOfDayCategoryInteface {
    fun noItems()
    fun noInternet()
    fun constructView(features:List<CategoryMailOfDay>)
}
