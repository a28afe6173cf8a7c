/*
 * Supplies spinner rows for a list of MailboxTopic items. Each row is a data-bound layout that
 * receives its item and a text color taken from the theme stored in the preferences singleton. A
 * dark background drawable is added when that theme is dark. Spinner positions map directly onto
 * list indexes.
 */
package com.dorlenia.personal.view.features.mailbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.ItemSpinnerMailboxSeguimientoBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

class MailboxSeguimientoSpinnerAdapter : BaseAdapter {
    var schedules: List<MailboxTopic>
    val context: Context?
    val inflater: LayoutInflater

    constructor(context: Context?, schedules: List<MailboxTopic>) {
        this.context = context
        this.schedules = schedules
        this.inflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return schedules.size
    }

    override fun getItem(position: Int): MailboxTopic {
        return schedules[position]
    }

    /**
     * Ids are just the positions, so they stay the same even when the contents of schedules
     * change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        // A new binding is inflated on every call and convertView is not read, so each row is
        // built from scratch.
        val binding: ItemSpinnerMailboxSeguimientoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_spinner_mailbox_seguimiento, viewGroup, false
        )
        // The context, the stored theme and its textColor resource id must all be non-null, or the
        // !! operators throw while the row is drawn.
        val currentTheme: Theme? = PersonalPreferencesSingleton.getInstance(context!!).currentTheme
        val item = getItem(position)
        binding.itemSurvey = item
        binding.color = ContextCompat.getColor(context!!, currentTheme!!.textColor!!)
        // Only the dark theme changes the background; any other theme id keeps the layout's own
        // background.
        when (currentTheme.id) {
            Themes.DARK -> binding.content.setBackgroundResource(R.drawable.layout_bg_dark)
            else -> {}
        }
        return binding.root
    }
}
