/*
 * Screen that lists mail-of-day categories. Once its view exists, it sets up the shared navigation
 * bar, hides the bar's header and gets the view model. It then applies the current theme,
 * registers itself as the view model's messenger and builder, and requests the categories. Results
 * come back through observed LiveData and fill a recycler, and a tap on a row opens the detail
 * screen with that category's id and title. The view model can instead call noItems or noInternet,
 * which reveal the empty-state panel.
 */
package com.dorlenia.personal.view.features.mail_of_day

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentMailOfDayBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.mail_of_day.MailOfDayViewModel

class MailOfDayFragment : DORLENIABaseFragment(), MailOfDayCategoryInteface {


    var viewModel: MailOfDayViewModel? = null
    /**
     * Set in onCreateView, and every later use dereferences it with !!, so any method that touches
     * it must run after the view has been created.
     */
    var binding: FragmentMailOfDayBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mail_of_day , container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navBar = binding!!.privacyNavBar
        val navButtonBack = navBar.findViewById<LinearLayout>(R.id.btnBack)
        val navTextTitle = navBar.findViewById<TextView>(R.id.tvTitle)
        val navButtonMenu = navBar.findViewById<LinearLayout>(R.id.btnMenu)
        val navButtonNotifications = navBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(navButtonBack,navTextTitle,navButtonMenu,navButtonNotifications,false)

        val title = getString(R.string.menu_mail_of_day)
        super.initNavigationBar(true,title,true)
        super.initNavigationBackAction(R.id.action_mail_of_day_to_home)
        super.initNavigationMenuAction(R.id.action_mail_of_day_to_menu, Features.MAIL_OF_THE_DAY)

        val header = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header)

        header.visibility = View.GONE
        viewModel = ViewModelProviders.of(this).get(MailOfDayViewModel::class.java)
        applyTheme(viewModel!!.getCurretTheme(context!!))
        // Both callback references are set before getCategories is called, so the view model can
        // report its result through this fragment.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        viewModel!!.getCategories()
        // The observer is added after the request, and LiveData still passes its latest value to a
        // new active observer.
        addObserver()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // The theme's textColor is a color resource id that is resolved here, and a null theme or
        // textColor throws.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }

    private fun navigateCategoryMailOfDay(categoryMailOfDay: CategoryMailOfDay) {
        Log.i(tag, "******* Tapping ${categoryMailOfDay.title}")
        // A null id leaves directions null, and the tap then does nothing. The title must also be
        // non-null.
        val directions = categoryMailOfDay.id?.let {
            MailOfDayFragmentDirections.actionMailOfDayToDetail(it, categoryMailOfDay.title!!)
        }
        directions?.let { findNavController().navigate(it) }
    }

    private fun addObserver() {
        viewModel!!.categories.observe(viewLifecycleOwner, Observer<List<CategoryMailOfDay>> {
            // Null values are ignored, while an empty list still reaches constructView.
            if (it != null) {
                constructView(it)
            }
        })
    }

    override fun constructView(benefits: List<CategoryMailOfDay>) {
        // An empty list leaves the screen unchanged, and the empty-state panel becomes visible
        // only through noItems or noInternet.
        if(benefits.count()>0) {
            binding!!.contenNoItems.visibility = View.GONE
            //Construimos el adapter para pasar los datos al recycler
            val adapter = CategoryMailOfDayAdapter(benefits, context!!) {
                navigateCategoryMailOfDay(it)
            }
            // The recycler is found through the nav host fragment's view, not through this
            // fragment's binding.
            val recyclerView = fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.rv_mail_of_day_categories) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    override fun noItems() {
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    override fun noInternet() {
        // Replaces the empty-state icon and text with the no-connection message before revealing
        // the panel, whereas noItems reveals the panel with whatever it already holds.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
    }
}
