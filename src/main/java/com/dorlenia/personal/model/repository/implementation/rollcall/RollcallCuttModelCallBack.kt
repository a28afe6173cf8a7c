/*
 * Receives the cutoff-date repository's outcome: the fetched cutoff date with its API status, or a
 * failure message.
 */
package com.dorlenia.personal.model.repository.implementation.rollcall

import com.dorlenia.personal.model.entities.rollcall.RollcallCutoffdate
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface RollcallCuttModelCallBack {
    fun rollcallCuttAnswerBack(features: RollcallCutoffdate, status: APIStatusCode)
    fun rollcallCuttFailAnswerBack(mensaje:String)
}
