/*
 * Marks calendar days from a given set with a yellow circle drawable. The calendar calls
 * shouldDecorate for each day, then decorate for the matching days.
 */
package com.dorlenia.personal.viewmodel.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.dorlenia.personal.R

class EventDecorator(private var dates: HashSet<CalendarDay>?, private var context: Context?) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Requires a non-null set; matching uses CalendarDay equality and hashing.
        return dates!!.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // Requires a non-null context to resolve the drawable resource.
        view.setBackgroundDrawable(ContextCompat.getDrawable(context!!,R.drawable.circle_calendar_yellow)!!)
    }

}
