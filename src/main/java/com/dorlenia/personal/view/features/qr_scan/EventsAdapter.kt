package com.dorlenia.personal.view.features.qr_scan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.events.EventStaff
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes
import kotlinx.android.synthetic.main.item_events_staff.view.*

class EventsAdapter(
    val benefits: List<EventStaff>,
    val context: Context,
    val tappListener: (EventStaff) -> Unit
) : RecyclerView.Adapter<EventsAdapter.ViewHolder>() {
    val tag = javaClass.simpleName

    var checkPosition = 0

    /**
     * This method creates different ViewHolders for the item views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_events_staff, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binds the item at the given position and passes it to the tap listener when clicked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)

        // Captures the bind-time position, so a tap reports the item this holder was last bound
        // to.
        holder.itemView?.setOnClickListener {
            tappListener(benefits[position])
        }
    }

    /**
     * This method returns the number of items present in the list
     */
    override fun getItemCount(): Int {
        return benefits.size
    }

    /**
     * This is the ViewHolder class that extends the RecyclerView ViewHolder
     * This class is responsible to display the data in the specified layout
     * It can also be used to apply extra formatting to the individual items
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(item: EventStaff, context: Context) {
            // Throws if no current theme is stored. The theme's textColor must also be non-null
            // for the calls below.
            val currentTheme =
                PersonalPreferencesSingleton.getInstance(context).getCurrentTheme()!!

            itemView.eventTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    currentTheme.textColor!!
                )
            )

            itemView.eventActivityName.setTextColor(
                ContextCompat.getColor(
                    context,
                    currentTheme.textColor!!
                )
            )

            // Every EventStaff shown must have an eventParent, or binding throws.
            itemView.eventTitle.text = item.eventParent!!.eventName
            itemView.eventActivityName.text = item.activityName
            itemView.eventDate.text = item.activityStartTime

            // Only the dark theme sets a background. Other themes keep the layout's own
            // background.
            when (currentTheme.id) {
                Themes.DARK -> itemView.setBackgroundResource(R.drawable.layout_bg_dark)
                else -> {}
            }

        }
    }
}
