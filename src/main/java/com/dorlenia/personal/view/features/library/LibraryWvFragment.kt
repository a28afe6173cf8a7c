/*
 * Shows the library screen, which either hands a URL to an external viewer or shows a no-items or
 * offline message. onCreateView inflates the data-bound layout. onViewCreated sets up the shared
 * navigation bar, gets the view model, applies its theme and registers this fragment as the view
 * model's builder. It then checks connectivity before asking the view model to open the library.
 * The view model answers through loadUrl, noItems or noInternet, and every method needs binding to
 * be set first, since each one dereferences it with !!.
 */
package com.dorlenia.personal.view.features.library

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentLibraryWvBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.library.LibraryWvViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LibraryWvFragment : DORLENIABaseFragment(), LibraryWvInteface {

    /**
     * Assigned in onCreateView and dereferenced with !! everywhere else, so a callback that
     * arrives before inflation throws.
     */
    var binding: FragmentLibraryWvBinding? = null
    var viewModel: LibraryWvViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_library_wv, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the base class the back, title, menu and notification views found inside the
        // included nav bar layout.
        super.setNavigationBarComponents(
            binding!!.privacyNavBar.findViewById(R.id.btnBack),
            binding!!.privacyNavBar.findViewById(R.id.tvTitle),
            binding!!.privacyNavBar.findViewById(R.id.btnMenu),
            binding!!.privacyNavBar.findViewById(R.id.btnNotification),
            false
        )
        super.initNavigationBar(true, getString(R.string.menu_library), true)
        super.initNavigationBackAction(R.id.action_library_to_parent)
        super.initNavigationMenuAction(R.id.action_library_to_menu, Features.LIBRARY)
        // Hides the nav bar's header block after the base class has set up the bar.
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(LibraryWvViewModel::class.java)

        applyTheme(viewModel!!.getCurretTheme(context!!))


        // The view model reports back through this reference, so it is set before gotoLibrary
        // below can produce any callback.
        viewModel!!.builder = this

        // Connectivity is checked only once, here; when offline, the view model is never asked to
        // load anything.
        if(!ConnectivityUtils.isOnline(context!!)){
            noInternet()
        }else{
            viewModel!!.gotoLibrary()
        }

    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Resolves the theme's text color resource to a color int for the layout's color variable;
        // a null theme or textColor throws here.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }

    override fun loadUrl(urlPdf: String) {

        // The fragment doesn't render the URL itself; any app that handles ACTION_VIEW for it
        // opens it, and startActivity throws ActivityNotFoundException if there is none.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlPdf))
        startActivity(browserIntent)
    }

    override fun noItems() {

        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    override fun noInternet() {

        // Reuses the no-items panel with the offline icon and text, and hides the item list so
        // only this message shows.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contentItems.visibility = View.GONE
    }

}
