/*
 * Shows a list of Gospel titles in a RecyclerView, highlighting one row and reporting taps. Each
 * row is inflated from item_gospel and painted by ViewHolder.bindItems according to the shared
 * checkPosition. Clicking a row moves checkPosition, asks the previously highlighted row to
 * redraw, then hands the tapped Gospel to tappListener.
 */
package com.dorlenia.personal.view.features.gospel

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.gospel.Gospel
import com.dorlenia.personal.view.base.ScreenHeigths

class GospelAdapter(val benefits: List<Gospel>, val screenHeight: ScreenHeigths,
                    val context: Context, val tappListener: (Gospel) -> Unit)
    : RecyclerView.Adapter<GospelAdapter.ViewHolder>() {

    // Position of the highlighted item; -1 means nothing is selected
    var checkPosition = 0

    val tag: String = this.javaClass.simpleName

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(item: Gospel, context: Context) {
            // Colours come from comparing checkPosition with adapterPosition, so a row recycled to
            // a new position gets the matching look on each bind.
            if (checkPosition == -1) {
                itemView.setBackgroundResource(R.drawable.gospel_not_selected)
                itemView.findViewById<TextView>(R.id.gospelTitle).setTextColor(Color.BLACK)
            } else {
                if (checkPosition == adapterPosition) {
                    itemView.setBackgroundResource(R.drawable.gospel_selected)
                    itemView.findViewById<TextView>(R.id.gospelTitle).setTextColor(Color.WHITE)
                } else {
                    itemView.setBackgroundResource(R.drawable.gospel_not_selected)
                    itemView.findViewById<TextView>(R.id.gospelTitle).setTextColor(Color.BLACK)
                }
            }
            itemView.findViewById<TextView>(R.id.gospelTitle).text = item.title
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gospel, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)
        // The click handler keeps the position passed to this bind. For example, tapping row 3
        // while row 1 is highlighted redraws row 1 and sets checkPosition to 3.
        holder?.itemView?.setOnClickListener {
            if (checkPosition != position) {
                notifyItemChanged(checkPosition)
                checkPosition = position
            }
            tappListener(benefits[position])
        }
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

}
