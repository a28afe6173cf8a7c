/*
 * Converts a schedule's subject list to JSON text and back with Gson, using a fresh Gson on each
 * call; a list written by fromSubjectsSchedulesToJson is read back by toSubjectsSchedules with the
 * same field values.
 */
package com.dorlenia.personal.model.entities.daily_schedule

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DailyScheduleSubjectConverter {
    fun fromSubjectsSchedulesToJson(stat: List<DailyScheduleSubject>): String {
        return Gson().toJson(stat)
    }

    fun toSubjectsSchedules(jsonImages: String): List<DailyScheduleSubject> {
        // TypeToken keeps the element type, so Gson builds DailyScheduleSubject objects.
        val notesType: Type = object : TypeToken<List<DailyScheduleSubject>>() {}.type
        return Gson().fromJson<List<DailyScheduleSubject>>(jsonImages, notesType)
    }
}
