/*
 * Sorts RollcallStudent items by name with compareValues, null names first; any other element type
 * throws ClassCastException.
 */
package com.dorlenia.personal.view.features.assistance

import com.dorlenia.personal.model.entities.rollcall.RollcallStudent

class RollcallStudentNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as RollcallStudent).name, (b as RollcallStudent).name)
}
