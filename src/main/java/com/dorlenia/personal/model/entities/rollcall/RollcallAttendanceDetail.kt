/*
 * Holds nullable attendance counters for one record, each defaulting to null, so it can be built
 * with any subset of the values.
 */
package com.dorlenia.personal.model.entities.rollcall

class RollcallAttendanceDetail(
        var id: Int?=null,
        var attendances: Int?=null,
        var absences: Int?=null,
        var partial: Int?=null,
        var attendance: Int?=null

){
    override fun toString(): String {
        return String.format("{id:%s, absences:%s, partial:%s,attendance:%s" + " }", id, absences, partial,attendance)
    }
}
