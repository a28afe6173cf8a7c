/*
 * Shows a list of Upress items in a RecyclerView, one inflated row per element of benefits, and
 * passes a tapped row's item to tappListener. Each bind reads the current theme from the
 * preferences singleton to colour the title and date, fills both from the item, and loads its
 * intro image with Picasso. The list is fixed at construction, so the item count and positions
 * come straight from it.
 */
package com.dorlenia.personal.view.features.upress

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
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class UpressItemsAdapter(val benefits: List<UpressItem>, val context: Context, val tappListener: (UpressItem) -> Unit) :
    RecyclerView.Adapter<UpressItemsAdapter.ViewHolder>() {
    val tag = this.javaClass.simpleName

    var checkPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpressItemsAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_uppress_category, parent, false)
        return ViewHolder(v)
    }

    /**
     * The click listener is set on every bind because holders are reused for different positions.
     */
    override fun onBindViewHolder(holder: UpressItemsAdapter.ViewHolder, position: Int) {
        holder.bindItems(benefits[position],context)

        holder.itemView?.setOnClickListener {
            tappListener(benefits[position])
        }
    }

    //this method returns the size of the list
    override fun getItemCount(): Int {
        return benefits.size
    }

    //the class is holding the views of one list item
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(item: UpressItem, context: Context) {
            // Binding requires a current theme whose textColor is set. If either one is null, the
            // !! throws a NullPointerException while binding.
            val preferencesSingleton = PersonalPreferencesSingleton.getInstance(context)
            val theme: Theme? = preferencesSingleton.currentTheme
            itemView.findViewById<TextView>(R.id.noticeTitle).setTextColor(
                ContextCompat.getColor(
                    context,
                    theme!!.textColor!!
                )
            )
            itemView.findViewById<TextView>(R.id.noticeDate).setTextColor(
                ContextCompat.getColor(
                    context,
                    theme.textColor!!
                )
            )
            itemView.findViewById<TextView>(R.id.noticeTitle).text = item.title
            itemView.findViewById<TextView>(R.id.noticeDate).text = item.publish
            // With no intro image, the pending Picasso load is cancelled and the drawable is
            // cleared, so a recycled row neither keeps nor later receives the previous item's
            // picture.
            if (item.imageIntro != null) {
                Picasso.get().load(item.imageIntro).into(itemView.findViewById<ImageView>(R.id.noticeImage))
            } else {
                val imageView = itemView.findViewById<ImageView>(R.id.noticeImage)
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
        }
    }
}
