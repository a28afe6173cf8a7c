/*
 * Shows DailyScheduleSubject rows in a RecyclerView and passes a tapped row's item to
 * tappListener. Each bind reads the current theme from PersonalPreferencesSingleton. It sets the
 * dark background only for the DARK theme and colors the name and modality labels with the theme's
 * text color. It then fills in the time, name and modality type.
 */
package com.dorlenia.personal.view.features.daily_schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

class DailyScheduleSubjectAdapter(val benefits : List<DailyScheduleSubject>,val context : Context, val tappListener:(DailyScheduleSubject) -> Unit ): RecyclerView.Adapter<DailyScheduleSubjectAdapter.ViewHolder>(){

    val tag: String = this.javaClass.simpleName
    var checkPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_subjects,parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)
        // The lambda captures this bind's position, so a tap reports the item that was bound at
        // that index.
        holder.itemView?.setOnClickListener {
            tappListener(benefits[position])
        }
    }

    override fun getItemCount() = benefits.size


    inner class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: DailyScheduleSubject, context: Context){
            // The !! on currentTheme and textColor throws if either is null when a row is bound.
            val theme = PersonalPreferencesSingleton.getInstance(context).currentTheme!!
            when (theme.id) {
                // Only DARK sets a background resource; the else branch leaves the row's
                // background as it is.
                Themes.DARK -> itemView.setBackgroundResource(R.drawable.layout_bg_dark)
                else -> {}

            }
            itemView.findViewById<TextView>(R.id.subjectName).setTextColor(ContextCompat.getColor(context, theme.textColor!!))
            itemView.findViewById<TextView>(R.id.modalityType).setTextColor(ContextCompat.getColor(context, theme.textColor!!))

            itemView.findViewById<TextView>(R.id.subjectTime).text = item.time
            itemView.findViewById<TextView>(R.id.subjectName).text = item.name
            itemView.findViewById<TextView>(R.id.modalityType).text = item.modalityType
        }
    }

}
