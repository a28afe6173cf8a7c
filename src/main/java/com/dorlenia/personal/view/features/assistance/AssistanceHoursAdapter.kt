/*
 * Lists each ClassHours entry's attendance hours in a RecyclerView and tracks one selected row.
 * Tapping a row moves the selection and asks both the old and the new rows to rebind, so bindItems
 * restyles them. The tapped item is then passed to tappListener. Text colour comes from the
 * current theme held by the shared preferences singleton.
 */
package com.dorlenia.personal.view.features.assistance

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class AssistanceHoursAdapter(val idStudent: Int, val benefits: List<ClassHours>,
                             val context: Context, val tappListener: (ClassHours) -> Unit) :
    RecyclerView.Adapter<AssistanceHoursAdapter.ViewHolder>() {
    val tag=javaClass.simpleName

    // Position of the selected item; -1 disables the highlight styling
    var checkPosition: Int = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssistanceHoursAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_hour, parent, false)
        return ViewHolder(
            v
        )
    }

    override fun onBindViewHolder(
        holder: AssistanceHoursAdapter.ViewHolder,
        position: Int
    ) {
        holder.bindItems(benefits[position],context)
        // Example: with row 0 selected, tapping row 3 rebinds row 0 at 14F in plain text, sets
        // checkPosition to 3 and rebinds row 3 at 18F in bold. Tapping the already selected row
        // only calls the listener.
        holder.itemView.setOnClickListener{
            if (checkPosition != position) {
                notifyItemChanged(checkPosition)
                checkPosition = position
                notifyItemChanged(position)
            }
            tappListener(benefits[position])
        }
    }

    override fun getItemCount(): Int {
        return benefits.size

    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: ClassHours, context: Context) {
            val preferences = PersonalPreferencesSingleton.getInstance(context)
            val currentTheme = preferences.currentTheme
            // For 5 hours this gives "<b>5</b> ", which Html.fromHtml renders in bold for the
            // selected row.
            val html = "<b>" + item.attendanceHours.toString() + "</b> "
            // This throws if the preferences hold no theme or the theme has no text colour. The
            // value is a colour resource id that ContextCompat resolves to a colour.
            val idColor: Int = currentTheme!!.textColor!!
            itemView.findViewById<TextView>(R.id.gospelTitle)
                .setTextColor(ContextCompat.getColor(context, idColor))
            Log.d(
                "AssistanceHoursAdapter",
                "******* attendance, ${item.name}, ${item.name},${item.id} ${idStudent}"
            )
            if (checkPosition != -1) {

                // The row's current position is compared through adapterPosition, not the position
                // captured in the click listener.
                if (checkPosition == adapterPosition) {
                    itemView.findViewById<TextView>(R.id.gospelTitle).textSize = 18F
                    itemView.findViewById<TextView>(R.id.gospelTitle).text = Html.fromHtml(html)
                } else {
                    itemView.findViewById<TextView>(R.id.gospelTitle).textSize = 14F
                    itemView.findViewById<TextView>(R.id.gospelTitle).text =
                        item.attendanceHours.toString()
                }
            }
        }
    }
}
