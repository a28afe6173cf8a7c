/*
 * Drives the library entry screen. It inflates a data-bound layout, sets up the shared navigation
 * bar through the base fragment, and registers itself both as the binding's presenter and as the
 * view model's builder so either can call back into it. Once the view exists, the view model
 * supplies the theme, which recolors the text and, for the dark theme, swaps artwork. The
 * navigation methods move on through the navigation controller, while noItems and noInternet
 * reveal the empty-state panel. binding and viewModel stay null until onCreateView and
 * onViewCreated run, and every later member dereferences them with !!.
 */
package com.dorlenia.personal.view.features.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentLibraryBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.library.LibraryViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class LibraryFragment : DORLENIABaseFragment(), LibraryInteface {

    /**
     * Assigned in onCreateView and never cleared here, so every use below assumes the view already
     * exists.
     */
    var binding: FragmentLibraryBinding? = null
    var viewModel: LibraryViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_library, container, false)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the back, title, menu and notification views from the included nav bar to the
        // base class ahead of the init calls that follow.
        super.setNavigationBarComponents(binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack), binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle), binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu), binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification), false)

        super.initNavigationBar(true, getString(R.string.menu_library), true)
        super.initNavigationBackAction(R.id.action_library_to_home)
        // The menu action is tagged with Features.LIBRARY, and the back action leads to home.
        super.initNavigationMenuAction(R.id.action_library_to_menu, Features.LIBRARY)

        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        // Exposes this fragment to the layout's binding expressions.
        binding!!.presenter = this

        viewModel = ViewModelProviders.of(this).get(LibraryViewModel::class.java)
        // Gives the view model a reference back to this fragment through its builder property.
        viewModel!!.builder = this

        // applyTheme writes into binding, so it can run only after onCreateView has inflated it.
        applyTheme(viewModel!!.getCurretTheme(context!!))

        ConnectivityUtils.isOnline(context!!)
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)

        // theme and its textColor must be non-null, or this line throws after super.applyTheme has
        // already run; binding.color feeds the layout's expressions.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)

        binding!!.description.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))
        binding!!.textLibrary.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))

        // Only DARK swaps the circle background and the icon for dark variants; every other theme
        // keeps the layout's defaults.
        when(theme.id)
        {
            Themes.DARK -> {
                binding!!.libraryCircle.setBackgroundResource(R.drawable.layout_circle_library_dark)
                binding!!.libraryIcon.setImageResource(R.drawable.ic_bilbioteca_blanco)
            }
            else ->{}
        }
    }

    fun gotoLibrary(){
        findNavController().navigate(R.id.action_library_to_lib)
    }

    fun gotoBorrowedBooks(){
        findNavController().navigate(R.id.action_library_to_borr_boks)
    }

    override fun gotoWeb(urls: String) {
        findNavController().navigate(R.id.action_library_to_lib)
    }

    override fun noItems ()
    {
        // Shows the panel with whatever icon and text it currently holds.
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    override fun noInternet ()
    {
        // Uses the same panel as noItems, but first swaps its icon and message for the offline
        // ones.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

}
