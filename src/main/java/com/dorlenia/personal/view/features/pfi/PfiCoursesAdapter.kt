/*
 * Shows one row per PfiCourses item, using the item_mail_of_day_detail layout and putting the
 * item's title in its featureTitle view. Each time a row is bound, the adapter reads the current
 * theme from PersonalPreferencesSingleton and turns the title white under Themes.DARK. The row's
 * click listener passes that row's item to tappListener.
 */
package com.dorlenia.personal.view.features.pfi

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.pfi.PfiCourses
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

/**
 * benefits is indexed by adapter position in both getItemCount and onBindViewHolder, so the row
 * count always equals its size.
 */
class PfiCoursesAdapter (val benefits: List<PfiCourses>, val context: Context, val tappListener: (item: PfiCourses) -> Unit) : RecyclerView.Adapter<PfiCoursesAdapter.ViewHolder>() {

    //this method is returning the view for each item in the list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PfiCoursesAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mail_of_day_detail, parent, false)
        setScreenModifications()
        return PfiCoursesAdapter.ViewHolder(view)
    }

    fun setScreenModifications() {
    }

    //this method is binding the data on the list
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)

        // Each bind replaces the row's listener, so a recycled view reports the item it now shows.
        // The position used is the one captured in this bind.
        holder.itemView?.setOnClickListener{ tappListener(benefits[position]) }
    }

    //this method is giving the size of the list
    override fun getItemCount(): Int {
        return benefits.size
    }

    //the class is holding the list view
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: PfiCourses, context: Context) {
            // The theme is looked up on every bind, and the !! throws if no current theme is
            // stored.
            val currentTheme = PersonalPreferencesSingleton.getInstance(context).currentTheme
            // Only DARK changes the title colour; every other theme keeps the colour set in the
            // layout.
            when(currentTheme!!.id)  {
                Themes.DARK -> {
                    itemView.findViewById<TextView>(R.id.featureTitle).setTextColor(Color.WHITE)
                }
                else -> {

                }
            }
            val featureTitle = itemView.findViewById<TextView>(R.id.featureTitle)
            featureTitle!!.setText(item.title)
        }
    }
}
