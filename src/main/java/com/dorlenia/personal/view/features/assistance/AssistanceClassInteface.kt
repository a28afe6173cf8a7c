/*
 * Contract for an attendance view: accept a roll-call cutoff date, build the screen from
 * attendance data, and check for reload.
 */
package com.dorlenia.personal.view.features.assistance

import com.dorlenia.personal.model.entities.rollcall.RollcallAttendance
import com.dorlenia.personal.model.entities.rollcall.RollcallCutoffdate

interface AssistanceClassInteface {

    fun constructCutOffDate (cutOffdate: RollcallCutoffdate)
    fun constructView       (attendanceClass: RollcallAttendance)
    fun checkForReload      ()
}
