/*
 * Shows the integral formation category list and opens a category's courses screen when one is
 * tapped. onCreateView inflates the data-bound layout. onViewCreated then wires the navigation bar
 * through the base fragment, obtains the view model, applies its theme, registers this fragment as
 * the view model's messenger and builder, requests the categories and starts observing them. Each
 * non-null emission rebuilds the list adapter, while noItems and noInternet reveal the message
 * panel. Every member dereferences binding and viewModel with !!, so they rely on that setup
 * order.
 */
package com.dorlenia.personal.view.features.pfi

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
import com.dorlenia.personal.databinding.FragmentPfiBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.pfi.PfiCategory
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.pfi.PfiCategoriesViewModel

class PfiFragment : DORLENIABaseFragment(), PfiInteface {

    var viewModel: PfiCategoriesViewModel? = null
    /**
     * Assigned in onCreateView, so nothing that uses it may run before the view is inflated.
     */
    var binding: FragmentPfiBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pfi, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup navigation bar
        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMap = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMap, btnNotification, false)
        super.initNavigationBar(true, getString(R.string.menu_integral_formation), true)
        super.initNavigationBackAction(R.id.action_integral_formation_to_home)
        super.initNavigationMenuAction(
            R.id.action_integral_formation_to_menu,
            Features.INTEGRAL_FORMATION_PLAN
        )

        // The header inside the bar is hidden for this screen.
        val header = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header)
        header.visibility = View.GONE

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = ViewModelProviders.of(this).get(PfiCategoriesViewModel::class.java)

        applyTheme(viewModel!!.getCurretTheme(context!!))

        // Both are assigned before getCategories_2 is called, so the request already has this
        // fragment as its receiver.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        viewModel!!.getCategories_2()

        // The observer is attached after the request; LiveData still delivers the latest value it
        // holds when observation starts.
        addObserver()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)

        // The theme's textColor is a color resource id, resolved here into an actual color for the
        // layout. Both theme and textColor must be non-null.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }


    private fun addObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; null emissions
        // are ignored.
        viewModel!!.categories.observe(viewLifecycleOwner, Observer<List<PfiCategory>?> {
            // actualizar la interfaz de usuario aquí
            it?.let { constructView(it) }
        })
    }

    /**
     * An empty list leaves the current list as it is; showing the empty state is left to noItems.
     */
    override fun constructView(benefits: List<PfiCategory>) {
        if (benefits.isNotEmpty()) {
            val rvAdapter = PfiCategoryAdapter(benefits, context!!) { partItem: PfiCategory ->
                clickOnCategory(
                    partItem
                )
            }
            // The RecyclerView is found through the view of the fragment registered as
            // nav_host_fragment in this fragment's manager, so that fragment and its view must
            // exist or the !! calls throw.
            val rv =
                fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(
                    R.id.rv_mail_of_day_categories
                )
            rv.layoutManager = LinearLayoutManager(context)
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(
                R.id.rv_mail_of_day_categories
            )
                .adapter = rvAdapter
        }
    }

    /**
     * A category without an id produces no navigation. With an id, the name must be non-null. For
     * example, id 3 with name "Arte" yields actionPfiToCourses(3, "Arte") with origin 0.
     */
    private fun clickOnCategory(category: PfiCategory) {
        Log.i(tag, "******* Tapping $category")
        val directions: NavDirections?
        if (category.categoryId !=null)
        {
            directions = PfiFragmentDirections.actionPfiToCourses(category.categoryId!!,category.name!!)
        }
        else
        {
            directions = null
        }

        directions?.let { findNavController().navigate(it) }
    }

    /**
     * Shows the panel with whatever icon and text the layout already holds.
     */
    override fun noItems() {
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    /**
     * Swaps in the no-connection icon and message before showing the same panel.
     */
    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
    }


}
