/*
 * Adapts a list of RollcallDate entries to a spinner by binding each entry to the
 * item_spinner_assistance layout with its icon hidden. Each item's id is its position, and
 * schedules can be replaced from outside the adapter.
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
import com.dorlenia.personal.databinding.ItemSpinnerAssistanceBinding
import com.dorlenia.personal.model.entities.rollcall.RollcallDate

class AssistanceClassSpinnerAdapter(val context: Context?,
                                    var schedules: List<RollcallDate>
)
    : BaseAdapter() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return schedules.size
    }

    override fun getItem(position: Int): RollcallDate {
        return schedules[position]
    }

    /**
     * The id is just the position, so position 3 has id 3 whatever date sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // convertView is ignored, so each call inflates and binds a fresh row.
        val binding = DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.item_spinner_assistance, parent, false) as ItemSpinnerAssistanceBinding

        binding.calendar = (getItem(position))

        val icon = binding.ivIcon
        // Hiding the icon here means no row this adapter returns ever shows it.
        icon.visibility = View.GONE

        return binding.root
    }

}
