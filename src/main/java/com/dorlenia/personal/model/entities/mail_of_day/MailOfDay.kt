/*
 * Holds one mail item with a category id, title and content, all nullable.
 */
package com.dorlenia.personal.model.entities.mail_of_day

data class MailOfDay(
    var itemId : Int? = null,
    var categoryId: Int? = null,
    var title: String? = null,
    var content: String? = null
) {
    /**
     * Prints title before categoryId, so this text's field order differs from the constructor
     * order.
     */
    override fun toString() = "{itemId:$itemId, title:$title, categoryId:$categoryId, content:$content}"
}
