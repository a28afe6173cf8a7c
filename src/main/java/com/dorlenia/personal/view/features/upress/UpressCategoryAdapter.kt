/*
 * Shows upress categories as single-select rows. checkPosition holds the selected index, starting
 * at 0, and each bind styles its row against it. A tap on another row redraws the previously
 * selected row and records the tapped position; every tap passes the tapped category to
 * tappListener.
 */
package com.dorlenia.personal.view.features.upress

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.upress.UpressCategory

import kotlinx.android.synthetic.main.item_upress_category_head.view.*

class UpressCategoryAdapter(val benefits: List<UpressCategory>, val context: Context, val tappListener: (UpressCategory)-> Unit): RecyclerView.Adapter<UpressCategoryAdapter.ViewHolder>() {

    val tag: String = this.javaClass.simpleName
    // Index of the selected row; -1 renders every row unselected.
    var checkPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_upress_category_head, parent, false)

        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)

        holder.itemView?.setOnClickListener {
            // Tapping the current row skips the redraw but still invokes the listener.
            if (checkPosition != position){
                notifyItemChanged(checkPosition)
                checkPosition = position
            }
            tappListener.invoke(benefits[position])
        }
    }

    override fun getItemCount() = benefits.size

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Example: with checkPosition 2, the row at adapter position 2 gets the upress_selected
         * background with white text, and every other row gets the gospel_not_selected background
         * with black text.
         */
        fun bindItems(item: UpressCategory, context: Context) {

            when {
                checkPosition == -1 -> {
                    itemView.setBackgroundResource(R.drawable.gospel_not_selected)
                    itemView.gospelTitle.setTextColor(Color.BLACK)
                }
                checkPosition == adapterPosition -> {
                    itemView.setBackgroundResource(R.drawable.upress_selected)
                    itemView.gospelTitle.setTextColor(Color.WHITE)
                }
                else -> {
                    itemView.setBackgroundResource(R.drawable.gospel_not_selected)
                    itemView.gospelTitle.setTextColor(Color.BLACK)
                }
            }

            itemView.gospelTitle.text = item.title

        }

    }
}
