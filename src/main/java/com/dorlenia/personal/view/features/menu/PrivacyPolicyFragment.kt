/*
 * Shows the privacy policy screen. onCreateView inflates a data-bound layout, and every later step
 * reads the binding stored there, so it must run first. onViewCreated then wires the shared
 * navigation bar through the base class. It creates a view model, registers this fragment as both
 * its messenger and its UI builder, and asks it for the policy. setContent, the builder hook,
 * renders an HTML string into the content text view, while applyTheme pushes the current theme's
 * text color into the binding.
 */
package com.dorlenia.personal.view.features.menu

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentPrivacyPolicyBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.menu.PrivacyPolicyViewModel

class PrivacyPolicyFragment : DORLENIABaseFragment(), PrivacyPolicyUIBuilder {

    var binding: FragmentPrivacyPolicyBinding? = null
    var viewModel: PrivacyPolicyViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The four views live inside the included navigation bar layout, so they are looked up
        // there and handed to the base class before the bar is initialised.
        val backButton = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)

        super.setNavigationBarComponents(backButton, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(true,  getString(R.string.menu_privacity), false)
        super.initNavigationBackAction(R.id.action_privacyPolicy_to_menu)
        viewModel = ViewModelProviders.of(this).get(PrivacyPolicyViewModel::class.java)
        // Messenger and builder are assigned before getPrivacyPolicy so that any callback it makes
        // already has a target.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        viewModel!!.getPrivacyPolicy()

        // context!! throws if the fragment is not attached when this runs.
        this.applyTheme(viewModel!!.getCurretTheme(context!!))
        val header = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header)
        header.visibility = View.GONE
    }

    override fun setContent(htmlContent: String) {
        // The two-argument Html.fromHtml with a mode flag exists only from API 24 (N); older
        // devices use HtmlCompat with flag 0. Both branches first wrap htmlContent in the
        // about_this_version format string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view!!.findViewById<TextView>(R.id.tv_privacity_content).text = 
                Html.fromHtml(getString(R.string.about_this_version, htmlContent),Html.FROM_HTML_MODE_COMPACT)
        } else {
            view!!.findViewById<TextView>(R.id.tv_privacity_content).text = 
                HtmlCompat.fromHtml(getString(R.string.about_this_version, htmlContent), 0)
        }
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // theme!! and textColor!! throw on a null theme or color. textColor is a color resource
        // id, resolved here to a color int for the layout's color variable.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }
}
