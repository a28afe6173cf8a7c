/*
 * Callbacks a view implements to show an offline state, an empty state, or loaded schedules.
 */
package com.dorlenia.personal.view.features.daily_schedule

import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule

interface DailyScheduleInteface {
    fun noInternet()
    fun noItems()
    fun constructView(features : List<DailySchedule>)
}
