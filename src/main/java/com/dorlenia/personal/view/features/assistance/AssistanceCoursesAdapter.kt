/*
 * Binds a list of RollcallCourses into RecyclerView rows, one row per list entry, and forwards a
 * tap on a row to the tappListener the caller supplies. onCreateViewHolder inflates
 * item_assistance_course, and onBindViewHolder passes the entry at that position to
 * ViewHolder.bindItems. bindItems fills the title, subject id, schedule and group texts, then
 * styles them from the current theme read from PersonalPreferencesSingleton. The row count follows
 * benefits.size.
 */
package com.dorlenia.personal.view.features.assistance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.ItemAssistanceCourseBinding
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AssistanceCoursesAdapter (val benefits: List<RollcallCourses>, val context: Context, val tappListener: (RollcallCourses) -> Unit): RecyclerView.Adapter<AssistanceCoursesAdapter.ViewHolder>() {

    val tag = javaClass.simpleName
    var checkPosition: Int = 0
    var binding : ItemAssistanceCourseBinding? = null


    override fun onCreateViewHolder(vg: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(vg.context).inflate(R.layout.item_assistance_course, vg, false)
        return ViewHolder(v)
    }

    /**
     * The click listener is registered again on every bind, so a recycled row reports the entry at
     * the position it was most recently bound to.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val benefit: RollcallCourses = benefits[position]
        holder.bindItems(benefit, context)
        holder.itemView?.setOnClickListener {
            tappListener(benefits[position])
        }
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The theme is read again on every bind rather than being kept. currentTheme and its
         * textColor are force-unwrapped, so a missing theme or colour throws here.
         */
        fun bindItems(item: RollcallCourses, context:Context) {
            val currentTheme = PersonalPreferencesSingleton.getInstance(context).currentTheme

            // R.id.course_title shows the course name and R.id.clave shows the subject id.
            val nameCourse = itemView.findViewById(R.id.course_title) as TextView
            nameCourse.text = item.name
            val clave = itemView.findViewById(R.id.clave) as TextView
            clave.text = item.subjectId
            val scheduleCourse = itemView.findViewById(R.id.schedule) as TextView
            scheduleCourse.text = item.schedule
            val group = itemView.findViewById(R.id.group) as TextView
            group.text = item.groupId

            // Only the DARK theme changes the row background. For any other theme the background
            // is left as the layout or an earlier bind set it.
            when(currentTheme!!.id) {

                Themes.DARK -> {
                    this.itemView.setBackgroundResource(R.drawable.layout_bg_dark)

                }
                else -> {}

            }

            // textColor holds a colour resource id, which ContextCompat resolves against the
            // context. The same resolved colour goes to all four texts: title, subject id,
            // schedule and group.
            val name = itemView.findViewById(R.id.course_title) as TextView
            name.setTextColor(ContextCompat.getColor(context, currentTheme.textColor!!))
            val subject = itemView.findViewById(R.id.clave) as TextView
            subject.setTextColor(ContextCompat.getColor(context, currentTheme.textColor!!))
            val schedule = itemView.findViewById(R.id.schedule) as TextView
            schedule.setTextColor(ContextCompat.getColor(context, currentTheme.textColor!!))
            val groupText = itemView.findViewById(R.id.group) as TextView
            groupText.setTextColor(ContextCompat.getColor(context, currentTheme.textColor!!))
        }
    }
}
