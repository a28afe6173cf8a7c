/*
 * Shows MailboxSurvey rows in a RecyclerView, with checkPosition tracking the single row whose
 * icon row is expanded. Tapping a row's header moves checkPosition to that row. It also rebinds
 * the previously expanded row so that row collapses, then passes the tapped survey to
 * tappListener. The expanded row shows a button that hands the survey to gotoSatisfaction while
 * its satisfaction survey is not completed. Text colors come from the theme held in the
 * preferences singleton.
 */
package com.dorlenia.personal.view.features.mailbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

class MailboxSurveisAdapter(
    students: List<MailboxSurvey>,
    context: Context,
    tappListener: (MailboxSurvey) -> Unit,
    gotoSatisfaction: ((MailboxSurvey) -> Unit)
) : RecyclerView.Adapter<MailboxSurveisAdapter.ViewHolder>() {

    val students: List<MailboxSurvey>
    val context: Context
    val tag = this@MailboxSurveisAdapter::class.java.simpleName
    val tappListener: (MailboxSurvey) -> Unit
    val gotoSatisfaction: ((MailboxSurvey) -> Unit)
    /**
     * Adapter position of the expanded row; starting at 0 expands the first row on its first bind,
     * while -1 collapses every row.
     */
    var checkPosition = 0;

    init {
        this.students = students
        this.context = context;
        this.tappListener = tappListener
        this.gotoSatisfaction = gotoSatisfaction
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_survey_resume, parent, false)
            return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding reads checkPosition each time, so a rebind triggered by notifyItemChanged
        // recomputes the row's visibility.
        holder.bindItems(students[position], context)
        holder.itemView.findViewById<LinearLayout>(R.id.contact_header)
            .setOnClickListener {
                // Example: with checkPosition 0, tapping row 3 rebinds row 0, which then
                // collapses, and sets checkPosition to 3; tapping row 3 again skips both steps but
                // still calls tappListener.
                if (checkPosition != position) {
                    notifyItemChanged(checkPosition)
                    checkPosition = position
                }
                tappListener(students[position])
        }
    }

    override fun getItemCount(): Int {
        return students.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: MailboxSurvey, context: Context) {
            val currentTheme = PersonalPreferencesSingleton.getInstance(context).currentTheme
            // When checkPosition is -1 only the icon row is hidden; texts and colors are set only
            // in the else branch.
            if(checkPosition == -1) {
                itemView.findViewById<LinearLayout>(R.id.ll_icons).visibility = View.GONE
            } else {
                // The comparison uses adapterPosition, so expansion follows the row index rather
                // than the survey itself.
                if(checkPosition == adapterPosition) {
                    itemView.findViewById<LinearLayout>(R.id.ll_icons).visibility = View.VISIBLE
                    // A value of 0 shows the button, and its listener is reattached on each bind
                    // so it captures the current item.
                    if(item.satisfactionSurveyCompleted == 0){
                        itemView.findViewById<Button>(R.id.gotoSatisfaction).visibility = View.VISIBLE
                        itemView.findViewById<Button>(R.id.gotoSatisfaction).setOnClickListener {
                            gotoSatisfaction(item)
                        }
                    } else {
                        itemView.findViewById<Button>(R.id.gotoSatisfaction).visibility = View.GONE
                    }
                } else {
                    itemView.findViewById<LinearLayout>(R.id.ll_icons).visibility = View.GONE
                }
               itemView.findViewById<TextView>(R.id.survey_folio).text = item.id
               // A missing description or status shows as empty text, but a null surveyType throws
               // through !!.
               itemView.findViewById<TextView>(R.id.survey_desc).text = item.description ?: ""
               itemView.findViewById<TextView>(R.id.survey_type).text = item.surveyType!!
               itemView.findViewById<TextView>(R.id.survey_status).text = item.statusName ?: ""

                // The stored theme and its textColor resource id must be non-null; the one
                // resolved color is applied to every label and value below.
                val textColor: Int = ContextCompat.getColor(context, currentTheme!!.textColor!!)
                itemView.findViewById<TextView>(R.id.survey_folio_lbl).setTextColor(textColor)
                itemView.findViewById<TextView>(R.id.survey_folio).setTextColor(textColor)
                itemView.findViewById<TextView>(R.id.survey_desc_lbl).setTextColor(textColor)
                itemView.findViewById<TextView>(R.id.survey_desc).setTextColor(textColor)
                itemView.findViewById<TextView>(R.id.survey_type_lbl).setTextColor(textColor)
                itemView.findViewById<TextView>(R.id.survey_type).setTextColor(textColor)
                itemView.findViewById<TextView>(R.id.survey_status).setTextColor(textColor)
                itemView.findViewById<TextView>(R.id.survey_status_lbl).setTextColor(textColor)

                when(currentTheme?.id) {
                    Themes.DARK -> {}
                    Themes.LIGTH -> {}
                    else -> {}
                }
            }
        }

    }
}
