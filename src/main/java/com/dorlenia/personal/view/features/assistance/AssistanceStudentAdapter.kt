/*
 * Shows a list of RollcallStudent rows in a RecyclerView and turns taps into calls of tappListener
 * with the student, a value, a direction flag and the row position. Each row's layout and
 * listeners depend on its courseHours: above 2 it shows up/down arrows and an absence-hours count,
 * exactly 2 makes the row selectable with an icon strip, and lower values only react to header
 * taps. The selected position, checkPosition, is shared state: header taps in onBindViewHolder
 * move it, and bindItems reads it to decide which row shows its icon strip. Theme colours and
 * backgrounds are read from PersonalPreferencesSingleton on every bind.
 */
package com.dorlenia.personal.view.features.assistance

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.rollcall.RollcallStudent
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

class AssistanceStudentAdapter(val students: List<RollcallStudent> , val context: Context,
                               val tappListener:(RollcallStudent, Int, Boolean , Int) -> Unit)
    :RecyclerView.Adapter<AssistanceStudentAdapter.ViewHolder>(){
    /**
     * Index of the selected row, compared with adapterPosition in bindItems; it starts at 0, so
     * the first row counts as selected, and -1 hides the icon strip on every row.
     */
    var checkPosition = 0
    /**
     * Only read in this class: arrow taps forward its current value, which stays 0 unless a caller
     * assigns it.
     */
    var absenceHours = 0
    val tag = javaClass.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssistanceStudentAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_assistance_student, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, positionItem: Int) {
        holder.bindItems(students[positionItem], context)

        // courseHours is forced non-null and parsed with toInt, so a null or non-numeric value
        // throws here; for example "3" takes the arrow branch and "2" the selectable branch.
        if (students[positionItem].courseHours!!.toInt() > 2){
            holder.itemView.findViewById<LinearLayout>(R.id.arrow_icon_up).visibility= View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.arrow_icon_down).visibility= View.VISIBLE
            // Holders are recycled, so the header listener that a low-hour row may have set is
            // removed to keep header taps from selecting this row.
            holder.itemView.findViewById<LinearLayout>(R.id.contact_header).setOnClickListener(null)

            holder.itemView.findViewById<LinearLayout>(R.id.arrow_icon_up).setOnClickListener{
                Log.d(tag,"******* arrow_icon_up ${absenceHours}")
                // The up arrow sends flag true and the down arrow flag false, both with the
                // current absenceHours.
                tappListener.invoke(students[positionItem], absenceHours, true,positionItem)
            }
            holder.itemView.findViewById<LinearLayout>(R.id.arrow_icon_down).setOnClickListener{
                Log.d(tag,"******* arrow_icon_down ${absenceHours}")
                tappListener.invoke(students[positionItem], absenceHours, false, positionItem)
            }
        }else{

            holder.itemView.findViewById<LinearLayout>(R.id.contact_header).setOnClickListener{
                // Rebinding the previous position with checkPosition already moved makes bindItems
                // hide that row's icon strip.
                if (checkPosition != positionItem){
                    notifyItemChanged(checkPosition)
                    checkPosition = positionItem
                }
                // A header tap always reports value 0 with flag true.
                tappListener.invoke(students[positionItem], 0, true, positionItem)
            }

            if (students[positionItem].courseHours!!.toInt() == 2 ){
                // The three icons map to values: ll_rojo sends 1, ll_verde 2 and ll_partial 3, all
                // with flag true.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_rojo).setOnClickListener{
                    tappListener.invoke(students[positionItem], 1, true, positionItem)
                }

                holder.itemView.findViewById<LinearLayout>(R.id.ll_verde).setOnClickListener{
                    tappListener.invoke(students[positionItem], 2, true, positionItem)
                }

                holder.itemView.findViewById<LinearLayout>(R.id.ll_partial).setOnClickListener{
                    tappListener.invoke(students[positionItem], 3, true, positionItem)
                }

            }
        }
    }

    /**
     * Only logs the value and changes no state.
     */
    fun updateAsist(typeAsist: Int) {
        Log.d(tag,"******* loading $typeAsist")
    }

    override fun getItemCount(): Int {
        return students.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Sets visibility, theme drawables, text, colours and the attendance icon for one row from
         * its student and the shared checkPosition.
         */
        fun bindItems(item: RollcallStudent, context: Context) {
            val currentTheme = PersonalPreferencesSingleton.getInstance(context).currentTheme

            if (checkPosition == -1) {
                itemView.findViewById<LinearLayout>(R.id.ll_icons).visibility = View.GONE
            }else{

                if (item.courseHours!!.toInt() == 2) {
                    // With checkPosition 0, only the first row, if it has 2 course hours, shows
                    // its icon strip; every other 2-hour row hides it.
                    if (checkPosition == adapterPosition) {
                        itemView.findViewById<LinearLayout>(R.id.ll_icons).visibility = View.VISIBLE
                    }else {
                        itemView.findViewById<LinearLayout>(R.id.ll_icons).visibility = View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.absence_hours).visibility= View.GONE
                }else if (item.courseHours!!.toInt() > 2){
                    itemView.findViewById<TextView>(R.id.absence_hours).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.ll_icons).visibility = View.GONE
                }else{
                    itemView.findViewById<TextView>(R.id.absence_hours).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.ll_icons).visibility = View.GONE
                }

            }

            if (item.courseHours!!.toInt() > 2){
                // Only the DARK and LIGTH theme ids set arrow drawables, light arrows on the dark
                // theme and dark arrows on the light one.
                when (currentTheme!!.id) {
                    Themes.DARK -> {
                        itemView.findViewById<ImageView>(R.id.iv_arrow_icon_down).setBackgroundResource(R.drawable.ic_arrow_donw_light)
                        itemView.findViewById<ImageView>(R.id.iv_arrow_icon_up).setBackgroundResource(R.drawable.ic_arrow_up_light)

                    }
                    Themes.LIGTH -> {
                        itemView.findViewById<ImageView>(R.id.iv_arrow_icon_down).setBackgroundResource(R.drawable.ic_arrow_down)
                        itemView.findViewById<ImageView>(R.id.iv_arrow_icon_up).setBackgroundResource(R.drawable.ic_arrow_up)

                    }
                }
            }else{
                // Rows without arrows shrink both arrow containers to a fixed height of 40 pixels.
                itemView.findViewById<LinearLayout>(R.id.arrow_icon_down).layoutParams.height = 40
                itemView.findViewById<LinearLayout>(R.id.arrow_icon_up).layoutParams.height = 40
            }


            itemView.findViewById<TextView>(R.id.name).text = item.name

            when (currentTheme!!.id) {
                Themes.DARK -> {
                    // Only the dark theme sets a row background here.
                    itemView.setBackgroundResource(R.drawable.layout_bg_dark)

                }
                Themes.LIGTH -> {

                }
            }


            // If attendIcon is null, any pending load is cancelled and the image is cleared.
            if (item.attendIcon != null) {
                Picasso.get().load(item.attendIcon).into(itemView.findViewById<ImageView>(R.id.assitanceIcon))
            } else {
                Picasso.get().cancelRequest(itemView.findViewById<ImageView>(R.id.assitanceIcon))
                itemView.findViewById<ImageView>(R.id.assitanceIcon).setImageDrawable(null)
            }

            // textColor holds a colour resource id, resolved through ContextCompat for the given
            // context.
            itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(context, currentTheme!!.textColor!!))

            itemView.findViewById<TextView>(R.id.absence_hours).setTextColor(ContextCompat.getColor(context,currentTheme!!.textColor!!))
            // absenceHours is forced non-null, so a missing value throws during binding.
            itemView.findViewById<TextView>(R.id.absence_hours).text = item.absenceHours!!.toString()


            // Rows with more than one course hour show the partial icon; this method never hides
            // it for other rows.
            if (item.courseHours!!.toInt() > 1){

                itemView.findViewById<LinearLayout>(R.id.ll_partial).visibility = View.VISIBLE
            }

        }
    }
}
