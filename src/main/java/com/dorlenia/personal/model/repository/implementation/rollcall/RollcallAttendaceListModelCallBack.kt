/*
 * Receives the attendance repository's outcome: a fetched attendance record with its API status,
 * or a message when nothing arrived.
 */
package com.dorlenia.personal.model.repository.implementation.rollcall

import com.dorlenia.personal.model.entities.rollcall.RollcallAttendance
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface RollcallAttendaceListModelCallBack {
    fun attendanceListAnswerBack(features: RollcallAttendance, status: APIStatusCode)
    fun noAnswerBack(mensaje:String)
}
