/*
 * One dated entry: id is read-only after construction, date stays mutable, and both may be null.
 */
package com.dorlenia.personal.model.entities.rollcall

class  RollcallDate(
        val id : Int? = null,
        var date: String? = null
){
    override fun toString(): String {
        return String.format("{id:%s, date:%s}", id, date)
    }
}
