/*
 * Shows the available calendars as a single-choice list, where each row shows a CalendarApp name
 * and the row at checkPosition gets the selected background with white text. Tapping a row moves
 * checkPosition there, rebinds the old and new rows, then passes the calendar to tappListener.
 */
package com.dorlenia.personal.view.features.calendars

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.calendars.CalendarApp

class CalendarsTypeAdapter(
	val benefits: MutableList<CalendarApp>,
	val context: Context,
	val tappListener: (CalendarApp) -> Unit
) : RecyclerView.Adapter<CalendarsTypeAdapter.ViewHolder>() {
	val tag = this::class.java.simpleName
	// Position of the currently selected calendar
	var checkPosition: Int = 0

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		fun bindItems(item: CalendarApp, context: Context) {

			// If checkPosition holds NO_POSITION, no row is highlighted and every row uses the
			// unselected look.
			if (checkPosition == RecyclerView.NO_POSITION) {
				itemView.setBackgroundResource(R.drawable.gospel_not_selected)
				itemView.findViewById<TextView>(R.id.gospelTitle).setTextColor(Color.BLACK)
			} else if (checkPosition == adapterPosition) {
				itemView.setBackgroundResource(R.drawable.calendar_selected)
				itemView.findViewById<TextView>(R.id.gospelTitle).setTextColor(Color.WHITE)
			} else {
				itemView.setBackgroundResource(R.drawable.gospel_not_selected)
				itemView.findViewById<TextView>(R.id.gospelTitle).setTextColor(Color.BLACK)
			}
			itemView.findViewById<TextView>(R.id.gospelTitle).text = item.name
		}

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarsTypeAdapter.ViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(R.layout.item_upress_category_head, parent, false)
		return ViewHolder(v)
	}

	override fun onBindViewHolder(holder: CalendarsTypeAdapter.ViewHolder, position: Int) {
		holder.bindItems(benefits[position], context)
		holder.itemView?.let { view ->
			view.setOnClickListener {
				// For example, with row 2 selected, tapping row 5 refreshes row 2 so it loses the
				// highlight, sets checkPosition to 5 and refreshes row 5. Tapping row 5 again
				// skips the refresh but still calls the listener.
				if (checkPosition != position) {
					notifyItemChanged(checkPosition)
					checkPosition = position
					notifyItemChanged(checkPosition)
				}
				tappListener(benefits[position])
			}
		}
	}

	override fun getItemCount(): Int {
		return benefits.size
	}
}
