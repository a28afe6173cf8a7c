/*
 * Recycler adapter that shows each MailOfDay as a row with its title and hands the tapped item to
 * the caller's listener. Rows are inflated from item_mail_of_day_detail. Binding reads the stored
 * theme on every bind and turns the title white only for the dark theme. The click listener reads
 * the list entry at the position the row was bound with.
 */
package com.dorlenia.personal.view.features.mail_of_day

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

/*
MENSAJERIA DEL DIA
 */

class MailOfDayDetailAdapter(val benefits: List<MailOfDay>, val context: Context, val tappListener:(MailOfDay)->Unit) : RecyclerView.Adapter<MailOfDayDetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_mail_of_day_detail, parent, false)
        setScreenModifications()
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    override fun onBindViewHolder(holder: MailOfDayDetailAdapter.ViewHolder, position: Int) {
        holder?.bindItems(benefits[position], context)
        holder?.itemView?.setOnClickListener {
            // The position is captured when the row is bound, and the list is read at that index
            // when the row is tapped.
            tappListener(benefits[position])
        }
    }

    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: MailOfDay, context: Context) {
            // A missing current theme throws here, while a null theme id skips any recoloring.
            val theme = PersonalPreferencesSingleton.getInstance(context).currentTheme!!
            theme.id?.let { themeid ->
                when (themeid) {
                    // Only the dark theme sets a color; every other theme id leaves the title
                    // color as the layout gives it.
                    Themes.DARK -> {
                        itemView.findViewById<TextView>(R.id.featureTitle).setTextColor(Color.WHITE)
                    }
                    else -> {
                    }
                }
            }
            itemView.findViewById<TextView>(R.id.featureTitle).text = item.title
        }
    }

    fun setScreenModifications(){
    }
}
