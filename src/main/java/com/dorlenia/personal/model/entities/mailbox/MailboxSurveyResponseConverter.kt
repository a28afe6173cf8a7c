/*
 * Turns lists of MailboxSurveyResponse into JSON text and back, using a new Gson per call.
 */
package com.dorlenia.personal.model.entities.mailbox

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MailboxSurveyResponseConverter {
    fun fromSubjectsSchedulesToJson(stat: List<MailboxSurveyResponse>): String {
        return Gson().toJson(stat)
    }

    fun toSubjectsSchedules(jsonImages: String): List<MailboxSurveyResponse> {
        // The anonymous TypeToken subclass keeps the generic element type, so items parse as
        // MailboxSurveyResponse.
        val notesType: Type = object : TypeToken<List<MailboxSurveyResponse>>() {}.type
        return Gson().fromJson<List<MailboxSurveyResponse>>(jsonImages, notesType)
    }
}
