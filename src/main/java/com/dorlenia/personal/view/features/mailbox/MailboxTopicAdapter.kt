/*
 * Shows a list of MailboxTopic names in a RecyclerView and highlights one selected row. A tap on a
 * row stores its position in checkPosition, asks the previously checked row to rebind, and passes
 * the topic to tappListener. Binding compares checkPosition with adapterPosition to choose a
 * selected or unselected background and text colour.
 */
package com.dorlenia.personal.view.features.mailbox

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import kotlinx.android.synthetic.main.item_upress_category_head.view.*

class MailboxTopicAdapter (
    val benefits: List<MailboxTopic>,
    val context: Context,
    val tappListener: (MailboxTopic) -> Unit
) : RecyclerView.Adapter<MailboxTopicAdapter.ViewHolder>() {
    val tag:String = this.javaClass.simpleName
    // Starts at 0, so the first row is drawn as selected before any tap.
    var checkPosition = 0




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_upress_category_head, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position],context)

        holder.itemView?.setOnClickListener {
            // Tapping the row that is already checked skips the refresh but still calls the
            // listener.
            if(checkPosition != position){
                // Notified before checkPosition is reassigned, so the old row rebinds and loses
                // its highlight.
                this.notifyItemChanged(checkPosition)
                checkPosition = position
            }
            tappListener(benefits[position])

        }


    }

    override fun getItemCount() = benefits.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: MailboxTopic, context: Context) {

            // With NO_POSITION (-1), every row is drawn as unselected.
            if (checkPosition == RecyclerView.NO_POSITION) {
                itemView.setBackgroundResource(R.drawable.gospel_not_selected)
                itemView.gospelTitle.setTextColor(Color.BLACK)
            } else if (checkPosition == adapterPosition) {
                itemView.setBackgroundResource(R.drawable.upress_selected)
                itemView.gospelTitle.setTextColor(Color.WHITE)
            } else {
                itemView.setBackgroundResource(R.drawable.gospel_not_selected)
                itemView.gospelTitle.setTextColor(Color.BLACK)
            }

            itemView.gospelTitle.text = item.name

        }
    }
}
