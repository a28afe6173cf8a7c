/*
 * Holds a category's nullable id, title and icon URL, printed by toString as key:value pairs in
 * braces.
 */
package com.dorlenia.personal.model.entities.mail_of_day

data class CategoryMailOfDay(
    var id: Int? = null,
    var title: String? = null,
    var urlIcon: String? = null
) {
    override fun toString() = "{id:$id, title:$title, urlIcon:$urlIcon}"
}
