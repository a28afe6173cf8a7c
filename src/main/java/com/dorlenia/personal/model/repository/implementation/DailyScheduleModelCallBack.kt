/*
 * Callback through which a repository hands back fetched DailySchedule items with the
 * APIStatusCode of the request.
 */
package com.dorlenia.personal.model.repository.implementation

import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface DailyScheduleModelCallBack {
    fun dailyScheduleAnswerBack(features: List<DailySchedule>, status: APIStatusCode)
}
