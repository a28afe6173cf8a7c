/*
 * Mutable record of dayId, title and content, all nullable.
 */
package com.dorlenia.personal.model.entities.gospel

data class Gospel(
        var dayId: Int? = null,
        var title: String? = null,
        var content: String? = null){
    /**
     * Values are unquoted; nulls print as null.
     */
    override fun  toString(): String {
        return "{dayId:$dayId, title:$title, content:$content}"
    }
}
