package com.dorlenia.personal.model.entities.rollcall

/**
 * A student of a roll call. attendanceId is "0" while no attendance has been recorded; the ids
 * and the date are sent back as numbers.
 */
class RollcallStudent(
        var id: Long? = null,
        var attendanceId: String? = null,
        var dateRecord: String? = null,
        var absenceHours: Int? = null,
        var courseHours: String? = null,
        var attendIcon: String? = null,
        var name: String? = null
){
    /**
     * A plain class with identity equality; it prints id, attendanceId, name and absenceHours,
     * with null shown as null.
     */
    override fun toString(): String {
        return String.format("{id:%s, attendanceId:%s, name:%s, absenceHours:%s}", id, attendanceId, name, absenceHours)
    }
}
