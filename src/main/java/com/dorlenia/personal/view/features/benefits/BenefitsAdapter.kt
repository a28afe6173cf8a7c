/*
 * Lists Benefit items in a RecyclerView using the item_benefit row layout. Each bind shows the
 * name in the current theme's text colour and an icon picked by theme. A tap passes that row's
 * Benefit to tappListener. The theme is read from PersonalPreferencesSingleton on every bind, so
 * rows bound after a theme change use the new theme.
 */
package com.dorlenia.personal.view.features.benefits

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
import com.dorlenia.personal.model.entities.benefits.Benefit
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.ScreenHeigths

class BenefitsAdapter(val benefits: List<Benefit>,val screenHeight : ScreenHeigths,val context: Context,val tappListener: (Benefit) -> Unit) :
    RecyclerView.Adapter<BenefitsAdapter.ViewHolder>() {


    fun setScreenModifications(){

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_benefit, parent, false)
        setScreenModifications()
        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(benefits[position],screenHeight,context)
        // The listener captures the bind-time position, so a tap looks up the item that was bound
        // to this row at that moment.
        holder?.itemView?.setOnClickListener { tappListener(benefits[position]) }
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        fun bindItems(item: Benefit, screenHeight: ScreenHeigths, context: Context) {
                // Throws if no current theme is stored; a theme without textColor throws
                // NullPointerException just after.
                val currentTheme =  PersonalPreferencesSingleton.getInstance(context).currentTheme!!
                itemView.findViewById<TextView>(R.id.featureTitle).setTextColor(ContextCompat.getColor(context,
                    currentTheme.textColor ?: throw NullPointerException()
                ));
                itemView.findViewById<TextView>(R.id.featureTitle).text = item.name
                // urlIcon must be non-null. An empty urlIcon skips loading, and only the LIGTH and
                // DARK ids load urlIcon or urlIconDark respectively.
                if(item.urlIcon!!.isNotEmpty()){

                    when(currentTheme.id){
                        com.dorlenia.personal.view.themes.Themes.LIGTH->{Picasso.get().load(item.urlIcon).into(itemView.findViewById<ImageView>(R.id.featureIcon))}
                        com.dorlenia.personal.view.themes.Themes.DARK->{Picasso.get().load(item.urlIconDark).into(itemView.findViewById<ImageView>(R.id.featureIcon))}
                    }

                }
        }

    }
}
