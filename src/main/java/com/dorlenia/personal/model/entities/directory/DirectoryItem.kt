package com.dorlenia.personal.model.entities.directory

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem

data class DirectoryItem(
        var id: Int? = null,
        var name: String? = null,
        var departament: String? = null,
        var phone: String? = null,
        var text: String? = null,
        var mail: String? = null
) : ParentListItem {
    /**
     * Keys and strings are unquoted, so this is not valid JSON; null fields print as the word
     * null.
     */
    override fun toString(): String {
        return "{id:$id, name:$name, departament:$departament, phone:$phone, text:$text, mail:$mail}"
    }

    // The item serves as its own single child so the expanded row can show its details
    override fun getChildItemList(): List<*> {
        val fakeList = ArrayList<DirectoryItem>()
        fakeList.add(this)
        return fakeList
    }

    /**
     * Rows start collapsed; details show only after expanding.
     */
    override fun isInitiallyExpanded(): Boolean {
        return false
    }

}
