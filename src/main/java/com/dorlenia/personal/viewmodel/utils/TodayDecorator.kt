/*
 * Colors today's date red in the calendar. Today is captured when the decorator is built, so a
 * decorator kept past midnight still matches the earlier day.
 */
package com.dorlenia.personal.viewmodel.utils

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class TodayDecorator(context: Context) : DayViewDecorator {
    private var date: CalendarDay? = CalendarDay.today()
    private var context: Context? = context

    /**
     * An ordinary method, not a constructor; calling it re-reads today and replaces the context.
     */
    fun TodayDecorator(context: Context?) {
        date = CalendarDay.today()
        this.context = context
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == date
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(Color.RED))
    }
}
