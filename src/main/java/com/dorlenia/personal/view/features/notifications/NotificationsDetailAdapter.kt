/*
 * Lists push notifications in a RecyclerView, inflating one detail row per item and filling in its
 * title, a shortened message and a read indicator. Tapping a row passes that row's notification to
 * the supplied listener. Each bind reads the current theme from the preferences singleton, so row
 * text colors follow the theme at bind time rather than when the adapter was built.
 */
package com.dorlenia.personal.view.features.notifications

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.pushNotifications.PushNotification
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

class NotificationsDetailAdapter(val benefits: List<PushNotification>, val context: Context, val tappListener: ((PushNotification)-> Unit)) : RecyclerView.Adapter<NotificationsDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notification_detail, parent, false)
        setScreenModifications()
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)
        // The lambda keeps the bind-time position and looks up the list entry only when the row is
        // tapped.
        holder.itemView.setOnClickListener({tappListener(benefits[position])})
    }

    override fun getItemCount(): Int{
        return benefits.count()
    }

    fun setScreenModifications(){
        
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: PushNotification, context: Context) {
            // currentTheme!! throws when no theme is stored. Only the DARK id changes text colors
            // here.
            val theme = PersonalPreferencesSingleton.getInstance(context).currentTheme!!

            when(theme.id) {
                Themes.DARK -> {
                    itemView.findViewById<TextView>(R.id.featureTitle).setTextColor(Color.WHITE)
                    itemView.findViewById<TextView>(R.id.featureMessage).setTextColor(Color.WHITE)
                }
                else -> {}
            }

            itemView.findViewById<TextView>(R.id.featureTitle).text = item.title
            // Messages longer than 100 characters are cut to their first 100. For example, a
            // 150-character message shows characters 0 to 99. A null message throws.
            if(item.message!!.length > 100){
                itemView.findViewById<TextView>(R.id.featureMessage).text = item.message!!.subSequence(0,100)
            }
            else{
                itemView.findViewById<TextView>(R.id.featureMessage).text = item.message
            }

            // Only a value of 1 hides the read indicator. Other values show it.
            if(item.alredyRead!! == 1){
                itemView.findViewById<ImageView>(R.id.notification_read).visibility = View.GONE
            }
            else{
                // Both branches set visibility explicitly because holders are recycled and would
                // otherwise keep the previous item's indicator state.
                itemView.findViewById<ImageView>(R.id.notification_read).visibility = View.VISIBLE
            }
        }
    }
}
