/*
 * Fills a RecyclerView with one row per PfiCategory, inflating the item_mail_of_day layout for
 * each row and loading the category's icon with Picasso. onCreateViewHolder inflates a row,
 * onBindViewHolder gives the category at that position to ViewHolder.bindItems and sends the row's
 * tap to tappListener, and getItemCount follows the size of benefits.
 */
package com.dorlenia.personal.view.features.pfi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.pfi.PfiCategory

class PfiCategoryAdapter(val benefits: List<PfiCategory>, val context: Context, val tappListener: (PfiCategory) -> Unit) : RecyclerView.Adapter<PfiCategoryAdapter.ViewHolder>() {


    fun setScreenModifications() {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PfiCategoryAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_mail_of_day, parent, false)
        setScreenModifications()
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: PfiCategoryAdapter.ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)
        // The click lambda captures the position from bind time and looks up benefits only when
        // the row is tapped.
        holder.itemView?.setOnClickListener { tappListener(benefits[position]) }
    }

    override fun getItemCount(): Int {
        return benefits.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(item: PfiCategory, context: Context) {
            // Only a non-null urlIcon starts a Picasso load; otherwise the icon view is cleared.
            if (item.urlIcon !== null) {
                Picasso.get().load(item.urlIcon).into(itemView.findViewById<ImageView>(R.id.mailOfDayCategoryIcon))
            } else {
                val imageView = itemView.findViewById<ImageView>(R.id.mailOfDayCategoryIcon)
                // A recycled row may still have an earlier load in flight, so cancelling it keeps
                // an old icon from arriving after the view was cleared.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
        }
    }
}
