/*
 * Header toolbar fragment that inflates its layout through data binding, then passes itself to the
 * layout as presenter and gets a HeaderToolbarViewModel. The fragment lifecycle runs onCreateView
 * before onActivityCreated, and that order is required because onActivityCreated dereferences
 * binding with !!.
 */
package com.dorlenia.personal.view.toolbars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.HeaderToolbarFragmentBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.fragments.HeaderToolbarViewModel

class HeaderToolbarFragment : DORLENIABaseFragment() {
    private lateinit var viewModel: HeaderToolbarViewModel
    /**
     * Set in onCreateView and null before then.
     */
    var binding: HeaderToolbarFragmentBinding? = null


    /**
     * Only delegates to the base fragment; this class applies no theming of its own.
     */
    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.header_toolbar_fragment, container, false)
        return binding!!.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.setPresenter(this)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives its configuration changes.
        viewModel = ViewModelProviders.of(this).get(HeaderToolbarViewModel::class.java)
    }

}
