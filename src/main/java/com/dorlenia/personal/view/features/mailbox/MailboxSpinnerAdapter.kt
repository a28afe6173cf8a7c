/*
 * Builds spinner rows from a list of MailboxTopicForm items, binding each item into a data-bound
 * layout. Each row's text color is resolved from the current theme in the preferences singleton.
 * That theme also decides whether a dark background drawable replaces the default. Spinner
 * positions are plain indexes into the list.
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
import com.dorlenia.personal.databinding.ItemSpinnerMailboxBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.themes.Themes

class MailboxSpinnerAdapter : BaseAdapter {
    var schedules: List<MailboxTopicForm>
    val context: Context?
    val inflater: LayoutInflater
    val idParent: Int

    constructor(context: Context?, schedules: List<MailboxTopicForm>, idParent: Int) {
        this.context = context
        this.schedules = schedules
        this.inflater = LayoutInflater.from(context)
        this.idParent = idParent
    }

    override fun getCount(): Int {
        return schedules.size
    }

    override fun getItem(position: Int): MailboxTopicForm {
        return schedules[position]
    }

    /**
     * Position doubles as the id, so an id says nothing about which form sits at that index after
     * the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        // Inflation happens on each call with convertView ignored, so no row view is reused.
        val binding: ItemSpinnerMailboxBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_spinner_mailbox,
            viewGroup, false
        )
        // A null context, a null stored theme or a null textColor makes the !! operators throw
        // here or two lines below.
        val currentTheme: Theme? = PersonalPreferencesSingleton.getInstance(context!!).currentTheme
        val item = getItem(position)
        binding.calendar = item
        binding.color = ContextCompat.getColor(context!!, currentTheme!!.textColor!!)
        // Only Themes.DARK swaps in the dark background; every other id leaves the layout's
        // default.
        when (currentTheme.id) {
            Themes.DARK -> binding.content.setBackgroundResource(R.drawable.layout_bg_dark)
            else -> {}
        }
        return binding.root
    }
}
