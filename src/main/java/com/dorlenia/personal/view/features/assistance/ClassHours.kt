/*
 * Mutable holder of a class hour's id, name and attendance hours; toString leaves out the name.
 */
package com.dorlenia.personal.view.features.assistance

class ClassHours(
        var id: Int? = null,
        var name: String? = null,
        var attendanceHours: Int? = null) {

    override fun toString(): String {
        return "{id:$id, attendanceHours:$attendanceHours}"
    }
}
