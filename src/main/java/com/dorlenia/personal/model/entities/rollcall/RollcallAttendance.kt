/*
 * Groups one course's students with its attendance totals; only courseId is required, and toString
 * nests the students' and the detail's own toString output.
 */
package com.dorlenia.personal.model.entities.rollcall

class RollcallAttendance(
        var courseId: String,
        var students: List<RollcallStudent>? = null,

        var attendancesDetail: RollcallAttendanceDetail? = null

){
    override fun toString(): String {
        return String.format("{courseId:%s, students:%s, attendancesDetail:%s}", courseId, students, attendancesDetail)
    }
}
