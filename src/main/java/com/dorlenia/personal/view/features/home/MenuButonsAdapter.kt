/*
 * Adapts a list of Feature objects to RecyclerView rows inflated from item_feature, shown in the
 * list's own order. Binding first reads the current theme from PersonalPreferencesSingleton to
 * color the title. It then sets the icon: a bundled drawable picked by featureId when the device
 * is offline, or the remote icon loaded through Picasso when online. Each row's click hands its
 * Feature to tappListener, so what a tap does is up to whoever builds the adapter.
 */
package com.dorlenia.personal.view.features.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.ScreenHeigths
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

/**
 * features is indexed by position on every bind and click, and getItemCount reports its size, so
 * the list must not change without notifying the adapter.
 */
class MenuButonsAdapter(
    val features: List<Feature>,
    val screenHeight: ScreenHeigths,
    val context: Context,
    val tappListener: (Feature) -> Unit
) :
    RecyclerView.Adapter<MenuButonsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feature, parent, false)
        setScreenModifications()
        return ViewHolder(view)
    }

    /**
     * All drawing is delegated to the holder, and the click listener is reattached on every bind
     * with the position of that bind, e.g. a row bound at position 2 reports features[2].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(features[position], screenHeight, context)
        holder.itemView?.setOnClickListener {
            tappListener(features[position])
        }
    }

    override fun getItemCount(): Int {
        return features.size
    }

    /**
     * Set screen modifications
     */
    fun setScreenModifications() {
        //TODO: Set Screen modifications
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tag = this::class.java.simpleName

        /**
         * Each call rewrites the title color and text, and the image when an icon is set, because
         * holders are reused across positions.
         */
        fun bindItems(item: Feature, screenHeight: ScreenHeigths, context: Context) {
            // The theme lookup comes first, so a missing theme or theme text color stops binding
            // with a NullPointerException before any view changes.
            val currentTheme = PersonalPreferencesSingleton.getInstance(context).currentTheme
                ?: throw NullPointerException()

            (itemView.findViewById(R.id.featureTitle) as TextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    currentTheme.textColor ?: throw NullPointerException()
                )
            )

            (itemView.findViewById(R.id.featureTitle) as TextView).text =
                item.title


            // The icon string acts only as a gate when offline, where it is not loaded; a null
            // icon skips both branches and leaves the ImageView showing whatever image it already
            // had.
            if (item.icon != null) {
                // Offline, a bundled drawable is chosen by featureId instead of loading the remote
                // icon. Ids with no branch, such as 6 and 16, get the ic_dorlenia_u drawable.
                if (!ConnectivityUtils.isOnline(context)) {
                    // Example: offline, featureId 3 shows ic_mail_of_day and featureId 17 shows
                    // ic_token.
                    when (item.featureId) {
                        1 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_pfi)
                        2 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_directory)
                        3 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_mail_of_day)
                        4 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_gospel)
                        5 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_qr_scan)
                        7 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_calendars)
                        8 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_upress)
                        9 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_benefit)
                        10 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_mailbox)
                        11 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_library)
                        12 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_welcome_nest)
                        13 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_credential)
                        14 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_attendance)
                        15 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_daily_schedule)
                        17 -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_token)
                        else -> itemView.findViewById<ImageView>(R.id.featureIcon)
                            .setImageResource(R.drawable.ic_dorlenia_u)
                    }
                } else {
                    // Picasso.get() returns the shared instance, and the image arrives in the
                    // ImageView asynchronously, after bindItems has returned.
                    Picasso.get()
                        .load(item.icon)
                        .into(itemView.findViewById<ImageView>(R.id.featureIcon))
                }
            }
        }

    }
}
