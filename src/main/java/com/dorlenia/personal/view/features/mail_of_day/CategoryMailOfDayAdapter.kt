package com.dorlenia.personal.view.features.mail_of_day

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay

/**
 * The adapter reads benefits directly for its count, binding and clicks, so the list must not
 * change unless the adapter is notified.
 */
class CategoryMailOfDayAdapter(
val benefits: List<CategoryMailOfDay>,
val context: Context,
val tappListener: (CategoryMailOfDay) -> Unit
) : RecyclerView.Adapter<CategoryMailOfDayAdapter.ViewHolder>() {

    /*
* This method inflates the layout that we had created,
* item_mail_of_day.xml to the viewItem of the
* screen.
* */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mail_of_day, parent, false)
        setScreenModifications()
        return ViewHolder(v)
    }

    fun setScreenModifications() {
        //no-op
    }

    /*
    * This method binds the values of the data
    * model we had created. This method will be
    * called again when we scroll the RecyclerView.
    * When we scroll, the model will check which element is required
    * and the bindItems method will bind that value to the viewItem to
    * show the views that has been inflated.
    * */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position], context)
        // The listener captures the position at bind time, so if rows move without a rebind, a tap
        // reports the item formerly at that position.
        holder.itemView?.setOnClickListener { tappListener(benefits[position]) }
    }

    /*
    * This method returns the number of items
    * in the benefits list.
    * */
    override fun getItemCount(): Int {
        return benefits.size
    }

    /*
    *  This class is the subclass of the
    *  RecyclerView.ViewHolder class. This class will set the data
    *  to the model to be loaded in the viewItem as required when we
    *  scroll the screen and load the data from the array.
    * */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(item: CategoryMailOfDay, context: Context) {
            //THE ICON IS LOADED AS AN IMAGE
            item.urlIcon?.let {
                Picasso.get().load(it).into(itemView.findViewById<ImageView>(R.id.mailOfDayCategoryIcon))
            } ?: run {
                val imageView = itemView.findViewById<ImageView>(R.id.mailOfDayCategoryIcon)
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
        }
    }
}
