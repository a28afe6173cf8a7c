/*
 * Shows the benefits list screen. On view creation it sets up the shared navigation bar through
 * the base fragment and hides its header. It then gets BenefitsViewModel, registers itself as the
 * model's messenger and builder, applies the current theme, requests the benefits and observes
 * them. Each non-null list goes to constructView, which either shows the empty-state panel or
 * fills the RecyclerView with an adapter whose taps open the benefit's category. binding is
 * assigned in onCreateView and dereferenced with !! by every later method.
 */
package com.dorlenia.personal.view.features.benefits

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentBenefitsBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.benefits.Benefit
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.benefits.BenefitsViewModel

class BenefitsFragment: DORLENIABaseFragment(), BenefitsInteface {
    /**
     * Null until onCreateView inflates the layout; any access before that throws.
     */
    var binding : FragmentBenefitsBinding? = null
    var viewModel: BenefitsViewModel? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefits, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //NAV BAR

        //Inicializar componentes de la navBar a utilizar
        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack,tvTitle,btnMenu,btnNotification,false)

        //Inicializar navBar (true: Titulo de la navBar, false: sin nombre)
        var fragmentTitle = getString(R.string.menu_benefits)
        super.initNavigationBar(true,fragmentTitle,true)

        //Asignar iD del fragment al cual regresar en caso de oprimir el botón 'Back'
        super.initNavigationBackAction(R.id.action_benefits_to_home)

        //Asignar iD del fragment al cual regresar en caso de oprimir el botón 'Menu' (Desde aquí se especifica el iD del menu)
        super.initNavigationMenuAction(R.id.action_benefits_to_menu, Features.BENEFITS)

        //To Hide title bar
        val headerLayout  = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header)
        // Only the header row of the included nav bar is hidden; the buttons set up above keep
        // their state.
        headerLayout.visibility = View.GONE


        //Fin NAV BAR

        viewModel = ViewModelProviders.of(this).get(BenefitsViewModel::class.java)
        // Both roles are assigned before getBenefits runs, so any callback made during that
        // request reaches this fragment.
        viewModel!!.messenger = this
        viewModel!!.builder = this

        // The theme is applied before data arrives, so the empty panel and list background are
        // already styled.
        applyTheme(viewModel!!.getCurretTheme(context!!))

        viewModel!!.getBenefits()

        // Observe the benefits list
        addObserver()

    }

    private fun addObserver() {
        // Null emissions are ignored, but an empty list still reaches constructView and shows the
        // empty-state panel.
        val observer = Observer<List<Benefit>> { value : List<Benefit>? ->
            value?.let { constructView(it) }
        }

        // viewLifecycleOwner ends the observation when the fragment's view is destroyed, not when
        // the fragment itself is.
        viewModel!!.benefits.observe(viewLifecycleOwner, observer)
    }


    override fun constructView(benefits : List<Benefit>) {

        if (benefits.isEmpty()){
            noItems()
        } else {
            binding!!.contenNoItems.visibility = View.GONE

            // The screen height is passed on so the adapter can size rows relative to the display.
            val heightPixels  = getHeigthScreen()
            val adapter = BenefitsAdapter(benefits,heightPixels,context!!,fun (benefit) {
                navigateBenefit(benefit)
            })

            // The RecyclerView is found inside the view of the fragment hosted in
            // nav_host_fragment, not through binding. The layout manager is set before the
            // adapter.
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!
                .view!!.findViewById<RecyclerView>(R.id.rv_benefits).layoutManager = LinearLayoutManager(context)

            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!
                .view!!.findViewById<RecyclerView>(R.id.rv_benefits).adapter = adapter
        }

    }

    private fun navigateBenefit(benefit : Benefit){
        Log.d(tag,"******* Tapping ${benefit.getName()}")

        var action: NavDirections? = null

      // Only benefits with a category id navigate; for example, id 5 opens the category screen
      // with categoryId 5. Benefits without one only log the tap.
      benefit.getCategoryId()?.let {
            action = BenefitsFragmentDirections.actionBenefitsToCategory(benefit.getCategoryId()!!)
       }

        action?.let { findNavController().navigate(it) }

    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Resolves the theme's text colour resource to a colour int for the layout's color
        // variable; theme must be non-null here.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.getTextColor()!!)
        // Only the dark theme swaps the list background to the rounded dark drawable; other themes
        // keep the layout's default.
        when (theme.getId()) {
            Themes.DARK -> {
                binding!!.rvBenefits.setBackgroundResource(R.drawable.layout_bg_round_dark)
            }
            else -> {}
        }
    }

    override fun noItems() {
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    override fun noInternet() {
        // Reuses the empty-state panel, replacing its icon and text with the offline message
        // before showing it.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
    }
}
