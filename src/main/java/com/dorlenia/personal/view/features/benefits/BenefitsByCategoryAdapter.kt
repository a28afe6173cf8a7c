/*
 * Lists BenefitDetail items in a RecyclerView using the item_benefit_by_category row layout,
 * showing each name and icon with no theme handling. A tap on a row passes the BenefitDetail bound
 * at that position to tappListener.
 */
package com.dorlenia.personal.view.features.benefits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.view.base.ScreenHeigths

class BenefitsByCategoryAdapter(val benefits: List<BenefitDetail>,val screenHeight : ScreenHeigths, val context: Context,val tappListener: (BenefitDetail) -> Unit) :
    RecyclerView.Adapter<BenefitsByCategoryAdapter.ViewHolder>() {

    fun setScreenModifications(){

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_benefit_by_category, parent, false)
        setScreenModifications()
        return BenefitsByCategoryAdapter.ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position],screenHeight,context)
        // The tap reports the item at the position captured when this row was bound.
        holder?.itemView?.setOnClickListener { tappListener(benefits[position]) }
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        fun bindItems(item: BenefitDetail, screenHeight: ScreenHeigths,context: Context) {
            itemView.findViewById<TextView>(R.id.benefitTitle).text = item.name
            // Without an icon the ImageView is cleared.
            if(item.icon != null){
                Picasso.get().load(item.icon).into(itemView.findViewById<ImageView>(R.id.benefitIcon))
            } else {
                val imageView = itemView.findViewById<ImageView>(R.id.benefitIcon)
                // Cancelling first stops a pending load from an earlier bind of this recycled view
                // from setting an old icon after the clear.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }

        }
    }
}
