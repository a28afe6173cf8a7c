/*
 * Shows the benefits of one category in a three-column grid and opens a benefit's detail screen
 * when one is tapped. onCreateView inflates the binding, then onViewCreated sets up the nav bar
 * through the base class, hides the header, gets the ViewModel, registers this fragment with it,
 * applies the theme, reads categoryId, requests the benefits and starts observing the benefits
 * list. Each non-null list that arrives goes to constructView, which builds the adapter. noItems
 * and noInternet swap the list container for a message panel. Every method after onCreateView uses
 * binding!!, so each one depends on the view having been inflated first.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentBenefitByCategoryBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.benefits.BenefitsByCategoryViewModel

class BenefitByCategoryFragment : DORLENIABaseFragment() , BenefitsByCategoryInteface {

    /**
     * Assigned in onViewCreated; every later use dereferences it with !!, so calls that reach it
     * need onViewCreated to have run.
     */
    var viewModel: BenefitsByCategoryViewModel? = null
    var binding : FragmentBenefitByCategoryBinding? = null

    /**
     * Stays 0 when the fragment has no arguments Bundle; fromBundle also gives 0 when the Bundle
     * lacks the key.
     */
    var categoryId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot false the root is only returned here, and the fragment framework
        // attaches it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefit_by_category, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Inicializando componentes de navBar
        val btnBack = binding?.privacyNavBar?.findViewById<LinearLayout>(R.id.btnBack)
        val navTitle = binding?.privacyNavBar?.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding?.privacyNavBar?.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding?.privacyNavBar?.findViewById<LinearLayout>(R.id.btnNotification)
        // The four views are looked up inside privacyNavBar, and each !! throws here if its id is
        // not found there.
        super.setNavigationBarComponents(btnBack!!, navTitle!!, btnMenu!!, btnNotification!!, false)
        val title = getString(R.string.menu_benefits)
        super.initNavigationBar(true, title, true)
        // Back goes through the action to the benefits screen, and the menu goes through the
        // action to the menu tagged with BENEFITS.
        super.initNavigationBackAction(R.id.action_benefits_by_cat_to_benefits)
        super.initNavigationMenuAction(R.id.action_benefits_by_cat_to_menu, Features.BENEFITS)

        //Ocultando header
        val contentHeader = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header)
        // GONE removes the header from layout, so it takes no space.
        contentHeader.visibility = View.GONE

        //Obteniendo un ViewModel y estableciendo su inicialización
        viewModel = ViewModelProviders.of(this).get(BenefitsByCategoryViewModel::class.java)
        // These assignments come before the request further down, so anything the ViewModel passes
        // back through them has a receiver.
        viewModel!!.messenger = this
        viewModel!!.builder = this

        // applyTheme needs a non-null theme with a non-null textColor, because it dereferences
        // both with !!.
        val theme =  viewModel!!.getCurretTheme(context!!)
        applyTheme(theme)

        //Obteniendo categoryId desde navController
        arguments?.let {
            // For example, arguments written by toBundle with categoryId 7 give 7 here.
            val args = BenefitByCategoryFragmentArgs.fromBundle(it)
            categoryId = args.categoryId
        }

        //Llamando servicio para obtener beneficios por categoría
        viewModel!!.getBenefitsByCategory(categoryId)
        Log.d(tag, "******* CategoryId $categoryId")

        //Agregando observador a la lista de servicios que llegan a repositorio
        addObserver()
    }

    private fun navigateBenefit(benefit: BenefitDetail) {
        Log.i(tag, "******* Tapping ${benefit.name}")

        // action stays null when benefitId is null, and the tap then does nothing.
        var action : NavDirections? = null
        benefit.benefitId?.let {
            // The benefit's id becomes the serviceId argument of the detail action.
            action = BenefitByCategoryFragmentDirections.actionBenefitsByCatToDetail(it)
        }
        action?.let { findNavController().navigate(it) }
    }

    private fun addObserver() {
        // Null emissions are skipped; an empty list still reaches constructView, which then leaves
        // the list as it is.
        val observerBenefits = Observer<List<BenefitDetail>> { benefits ->
            benefits?.let {
                constructView(it)
            }
        }
        // viewLifecycleOwner ties the observation to this view, so it stops when the view is
        // destroyed and a new view registers a new observer.
        viewModel!!.benefits.observe(viewLifecycleOwner, observerBenefits)
    }

    override fun constructView(benefits: List<BenefitDetail>) {

        // An empty list builds nothing; the no-items panel is shown only through noItems.
        if (benefits.size > 0) {
            //Construyendo adapter y RecyclerView para desplegar todos los beneficios correspondientes a la actual categoría
            val adapter = BenefitsByCategoryAdapter(
                benefits,
                getHeigthScreen(),
                context!!,
                tappListener = {
                    navigateBenefit(it)
                }
            )

            //Construyendo RecyclerView donde se mostraran todos los beneficios de la actual categoría
            val recyclerView = fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(R.id.rv_benefits_by_category)
            // Three columns, so 7 benefits fill rows of 3, 3 and 1.
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            // Each list that arrives gets a new adapter, which replaces the previous one.
            recyclerView.adapter = adapter
        }

    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Turns the theme's color resource id into a color int for the binding's color variable.
        binding!!.color =  ContextCompat.getColor(context!!, theme!!.textColor!!)
        when (theme.id) {
            // Only the dark theme changes the container background; other themes keep the one from
            // the layout.
            Themes.DARK -> binding!!.contenContainer.setBackgroundResource(R.drawable.layout_bg_round_dark)
            else -> {}
        }
    }

    override fun noItems() {
        // The panel keeps the icon and text from the layout; noInternet replaces them before
        // showing the same panel.
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }

    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)

        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }
}
