package com.dorlenia.personal.model.entities.daily_schedule

/**
 * A named schedule; its subjects are stored as one JSON text column through
 * DailyScheduleSubjectConverter.
 */
data class DailySchedule(
    var idDailySchedule: Int? = null,
    var name: String? = null,
    var subjectsSchedules: List<DailyScheduleSubject>? = null
)
