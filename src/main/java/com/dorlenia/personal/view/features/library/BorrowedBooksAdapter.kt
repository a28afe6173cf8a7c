/*
 * A RecyclerView adapter that shows one themed row per borrowed book and reports renew-button taps
 * back to its owner. onCreateViewHolder inflates the row layout; onBindViewHolder fills it through
 * ViewHolder.bindItems and wires the renew button to tappListener. Row colours come from the
 * current theme in PersonalPreferencesSingleton, which is read again on every bind. The renew
 * button is shown only for books with zero renewals.
 */
package com.dorlenia.personal.view.features.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.library.BorrowedBook
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

/**
 * getItemCount reads benefits.size on every call. tappListener receives the book whose renew
 * button was pressed.
 */
class BorrowedBooksAdapter(val benefits : List<BorrowedBook>,
                             val context: Context,
                             val tappListener: (BorrowedBook) -> Unit):
    RecyclerView.Adapter<BorrowedBooksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BorrowedBooksAdapter.ViewHolder {

        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // gives the row layout params that match the list.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_library_borrowed_books, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: BorrowedBooksAdapter.ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)
        // Holders are recycled, so the click listener is replaced on every bind. The lambda
        // captures the position from bind time and looks up benefits[position] when tapped.
        holder.itemView.findViewById<Button>(R.id.sendRenew).setOnClickListener { tappListener(benefits[position]) }
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    class ViewHolder(ItemView: View): RecyclerView.ViewHolder(ItemView) {
        fun bindItems(item: BorrowedBook, context: Context) {

            // theme!! and textColor!! throw if the preferences have no current theme or it has no
            // text colour.
            val theme = PersonalPreferencesSingleton.getInstance(context).currentTheme
            // Only the DARK theme sets a background here; any other theme leaves the row
            // background untouched.
            when(theme!!.id){
                Themes.DARK -> {
                    itemView.setBackgroundResource(R.drawable.layout_bg_round_dark)
                }
                else -> {}
            }

            itemView.findViewById<TextView>(R.id.bookTitle).setTextColor(ContextCompat.getColor(context, theme!!.textColor!!))
            itemView.findViewById<TextView>(R.id.author).setTextColor(ContextCompat.getColor(context, theme!!.textColor!!))
            itemView.findViewById<TextView>(R.id.loanDate).setTextColor(ContextCompat.getColor(context, theme!!.textColor!!))
            itemView.findViewById<TextView>(R.id.returnDate).setTextColor(ContextCompat.getColor(context, theme!!.textColor!!))
            itemView.findViewById<TextView>(R.id.authorTitle).setTextColor(ContextCompat.getColor(context, theme!!.textColor!!))
            itemView.findViewById<TextView>(R.id.loanDateTitle).setTextColor(ContextCompat.getColor(context, theme!!.textColor!!))
            itemView.findViewById<TextView>(R.id.returnDateTitle).setTextColor(ContextCompat.getColor(context, theme!!.textColor!!))

            itemView.findViewById<TextView>(R.id.bookTitle).text = item.title

            itemView.findViewById<TextView>(R.id.author).text = item.author
            itemView.findViewById<TextView>(R.id.loanDate).text = item.loanDate
            itemView.findViewById<TextView>(R.id.returnDate).text = item.returnDate

            // renewals!! throws when renewals is null. For example, renewals 0 shows the renew
            // button, while 1 or more removes it with GONE so it takes no space.
            if (item.renewals!! == 0) {
                itemView.findViewById<Button>(R.id.sendRenew).visibility = View.VISIBLE
            } else {
                itemView.findViewById<Button>(R.id.sendRenew).visibility = View.GONE
            }

        }
    }
}
