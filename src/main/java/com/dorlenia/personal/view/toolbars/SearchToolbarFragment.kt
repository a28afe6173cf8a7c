/*
 * Search bar fragment that inflates its layout through data binding, passes itself to the layout
 * as presenter and gets a HeaderToolbarViewModel scoped to this fragment. As in the header
 * toolbar, onActivityCreated needs the binding that onCreateView creates, so the lifecycle order
 * matters. The class also implements TextWatcher, which gives it text-change callbacks alongside
 * the enableSearch and disableSearch methods.
 */
package com.dorlenia.personal.view.toolbars

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.SearchBarFragmentBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.fragments.HeaderToolbarViewModel

class SearchToolbarFragment(context: Context?) : DORLENIABaseFragment(), TextWatcher {
    private lateinit var viewModel: HeaderToolbarViewModel
    /**
     * Set in onCreateView and null before then.
     */
    var binding: SearchBarFragmentBinding? = null


    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.search_bar_fragment, container, false)
        return binding!!.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout's presenter variable receives this fragment, so layout expressions can call
        // its public methods.
        binding!!.setPresenter(this)
        viewModel = ViewModelProviders.of(this).get(HeaderToolbarViewModel::class.java)
    }


    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    fun disableSearch() {

    }

    fun enableSearch() {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
