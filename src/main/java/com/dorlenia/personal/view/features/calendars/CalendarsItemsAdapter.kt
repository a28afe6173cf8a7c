/*
 * Shows calendar events in a RecyclerView, with one row per EventCalendarApp showing its summary
 * in the current theme's text color. The adapter keeps the caller's list and reads it on each bind
 * and click, so changes to that list show only after a notify call. A tap passes the tapped event
 * to tappListener.
 */
package com.dorlenia.personal.view.features.calendars

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.calendars.EventCalendarApp
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.ScreenHeigths

class CalendarsItemsAdapter (
        val events: MutableList<EventCalendarApp>,
        val screenHeight: ScreenHeigths,
        val context: Context,
        val tappListener: (EventCalendarApp) -> Unit)
    : RecyclerView.Adapter<CalendarsItemsAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarsItemsAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_calendar, parent, false)
        setScreenModifications()
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(events[position],screenHeight,context)

        // The click reads events[position] using the position captured at bind time, so it reports
        // the event bound at that position.
        holder.itemView?.let { view ->
            view.setOnClickListener {
                tappListener(events[position])
            }
        }

    }



    fun setScreenModifications(){
    }


    override fun getItemCount(): Int {
        return events.size
    }

    class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(item: EventCalendarApp,screenHeight: ScreenHeigths, context: Context){
            // currentTheme and its textColor are both asserted non-null, so binding throws
            // NullPointerException if either is missing.
            val currentTheme= PersonalPreferencesSingleton.getInstance(context).currentTheme
            itemView.findViewById<TextView>(R.id.summary).setTextColor(ContextCompat.getColor(context, currentTheme!!.textColor!!))
            itemView.findViewById<TextView>(R.id.summary).text= item.summary

        }

    }
}
