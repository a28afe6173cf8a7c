/*
 * Adapts a list of integers to a spinner through the item_spinner_course_hour layout, showing each
 * value as its decimal text. Each item's id is its position.
 */
package com.dorlenia.personal.view.features.assistance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.ItemSpinnerCourseHourBinding

class AssistanceCourseHoursSpinnerAdapter(val context: Context?,
                                    var schedules: List<Int>
)
    : BaseAdapter() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getCount(): Int {
        return schedules.size
    }

    override fun getItem(position: Int): Int {
        return schedules[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * convertView is ignored, so every call inflates a fresh binding.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(inflater, R.layout.item_spinner_course_hour, parent, false) as ItemSpinnerCourseHourBinding

        // For example, the value 8 at position 0 is shown as the text "8" through the calendar
        // variable.
        binding.calendar = (getItem(position).toString())
        return binding.root
    }
}
