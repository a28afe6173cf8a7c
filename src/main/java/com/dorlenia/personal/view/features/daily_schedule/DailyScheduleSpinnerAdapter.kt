/*
 * Supplies DailySchedule items to an adapter view such as a spinner. Each row is a data-bound
 * layout whose calendar variable is set to the item at that position.
 */
package com.dorlenia.personal.view.features.daily_schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.ItemSpinnerDailyscheduleBinding
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule

/**
 * schedules is mutable and read on every call, so assigning a new list changes the count and items
 * the adapter reports.
 */
class DailyScheduleSpinnerAdapter(val context: Context?, var schedules: List<DailySchedule>): BaseAdapter(){

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return schedules.size
    }

    override fun getItem(position: Int): DailySchedule {
        return schedules.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so the same schedule gets a different id once the list order
        // changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is ignored, so a new binding is inflated for every row requested.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_spinner_dailyschedule, parent, false) as ItemSpinnerDailyscheduleBinding
        binding.calendar = getItem(position)
        return binding.root
    }
}
