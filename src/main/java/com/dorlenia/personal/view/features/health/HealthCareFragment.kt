/*
 * Shows the health care screen. onCreateView inflates a data-bound layout, and onViewCreated wires
 * the included bar's back, title, menu and notification views into the base fragment and then
 * hides its header. It then colors the layout from the view model's current theme. Both steps and
 * applyTheme dereference binding with !!, so onCreateView must run first.
 */
package com.dorlenia.personal.view.features.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentHealthCareBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.health.HealthCareViewModel

class HealthCareFragment : DORLENIABaseFragment() {

    var viewModel: HealthCareViewModel? = null

    var binding: FragmentHealthCareBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_health_care, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)
        // These views are looked up inside the included privacyNavBar layout. If an ID is missing
        // there, the null result fails when assigned to a non-null type.
        val backButton: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnBack)
        val titleView: TextView = binding!!.privacyNavBar.findViewById(R.id.tvTitle)
        val menuButton: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnMenu)
        val notificationButton: LinearLayout =
            binding!!.privacyNavBar.findViewById(R.id.btnNotification)
        super.setNavigationBarComponents(
            backButton,
            titleView,
            menuButton,
            notificationButton,
            false
        )
        val title = getString(R.string.menu_health_care)
        super.initNavigationBar(
            btnBackVisible = true,
            title = title,
            btnMenuVisible = true
        )
        super.initNavigationBackAction(R.id.action_health_to_home)
        super.initNavigationMenuAction(R.id.action_health_to_menu, Features.HEALTH_CARE)

        val navBar: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.header)
        // The header is hidden only after the back and menu actions are registered.
        navBar.visibility = View.GONE

        viewModel =
            ViewModelProviders.of(this).get(HealthCareViewModel::class.java)
        applyTheme(viewModel!!.getCurretTheme(context!!))
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // textColor is a color resource ID, resolved here to a color int for the binding's color
        // variable. A null theme or textColor throws.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }
}
