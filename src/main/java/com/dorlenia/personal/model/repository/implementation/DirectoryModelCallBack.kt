/*
 * Receives directory items with their APIStatusCode, or a bare failure call when a request returns
 * no response.
 */
package com.dorlenia.personal.model.repository.implementation

import com.dorlenia.personal.model.entities.directory.DirectoryItem
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface DirectoryModelCallBack {
    fun directoryScheduleAnswerBack(features: List<DirectoryItem>, status: APIStatusCode)
    fun directoryFailAnswerBack()
}
