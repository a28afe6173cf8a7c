/*
 * Shows the welcome-to-nest screen. It inflates a data-bound layout, sets up the shared navigation
 * bar and hides that bar's header, applies the current theme's text colour, and registers itself
 * as the builder of WelcomeToNestViewModel. It then either shows the offline message at once or
 * starts loading through the view model. Its interface methods open a link in an external app or
 * reveal the empty-state container.
 */
package com.dorlenia.personal.view.features.welcome_to_nest

import android.content.Intent
import android.net.Uri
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
import com.dorlenia.personal.databinding.FragmentWelcomeNestBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.welcome_to_nest.WelcomeToNestViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

class WelcomeNestFragment : DORLENIABaseFragment(), WelcomNestInteface {

    var viewModel: WelcomeToNestViewModel? = null
    /**
     * Set in onCreateView and unwrapped with !! afterwards, so the methods below expect the view
     * to exist already.
     */
    var binding: FragmentWelcomeNestBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_nest, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val buttonBack = binding!!.privacyNavBar.findViewById<View>(R.id.btnBack) as LinearLayout
        val navTitle = binding!!.privacyNavBar.findViewById<View>(R.id.tvTitle) as TextView
        val buttonMenu = binding!!.privacyNavBar.findViewById<View>(R.id.btnMenu) as LinearLayout
        val buttonNotification =
            binding!!.privacyNavBar.findViewById<View>(R.id.btnNotification) as LinearLayout

        super.setNavigationBarComponents(buttonBack, navTitle,buttonMenu ,buttonNotification, false)

        val menuNavTitle = getString(R.string.menu_welcome_to_nest)
        super.initNavigationBar(true, menuNavTitle, true)
        super.initNavigationBackAction(R.id.action_welcome_nest_to_home)
        // These are the same action IDs that WelcomeNestFragmentDirections wraps.
        super.initNavigationMenuAction(R.id.action_welcome_nest_to_menu, Features.WELCOME_TO_NEST)

        val header = binding!!.privacyNavBar.findViewById<View>(R.id.header) as LinearLayout
        header.visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(WelcomeToNestViewModel::class.java)

        applyTheme(viewModel!!.getCurretTheme(context!!))

        // Registered before the load below starts, so the fragment is already the builder when
        // that call runs.
        viewModel!!.builder = this

        // When offline, no load is started and the message is shown straight away.
        if (!ConnectivityUtils.isOnline(context!!)) {
            noInternet()
        } else {
            viewModel!!.getWelcomeNest_2()
        }


    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Both theme and its textColor must be non-null here, since !! throws otherwise.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }

    override fun loadUrl(urlPdf: String) {
       // Uri.parse does not validate the string, and startActivity throws
       // ActivityNotFoundException if no app handles the URI.
       startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlPdf)))
    }

    override fun noItems() {
        // Leaves the icon, the message text and the progress bar as they were.
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    override fun noInternet() {
        // Sets the offline icon and text before showing the container, and hides the spinner.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.progressBar.visibility = View.GONE
    }

}
