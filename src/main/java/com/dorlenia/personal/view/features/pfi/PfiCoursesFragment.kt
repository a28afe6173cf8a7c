/*
 * Lists the courses of one category and opens a course's detail screen when one is tapped.
 * onViewCreated does its steps in order: it wires the navigation bar, creates the view model and
 * applies its theme, and registers this fragment as the view model's messenger and builder. It
 * then reads categoryId and title from the arguments, requests that category's courses and starts
 * observing the courses LiveData. Each non-empty list that arrives builds a new PfiCoursesAdapter,
 * whose taps go to navigateMailOfDayDetail. noItems and noInternet show the empty-state container.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentPfiCoursesBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.pfi.PfiCourses
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.pfi.PfiCoursesViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PfiCoursesFragment : DORLENIABaseFragment(), PfiCoursesInteface {

    /**
     * Set in onCreateView and dereferenced with !! everywhere after, so nothing may touch it
     * before the view exists.
     */
    var binding: FragmentPfiCoursesBinding? = null
    var viewModel: PfiCoursesViewModel? = null

    /**
     * Keeps 0 and "" only when the fragment has no arguments bundle. A bundle that lacks the keys
     * yields 1 and "1" from fromBundle instead.
     */
    var categoryId: Int = 0
    var title: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pfi_courses, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These views live inside the included nav bar layout, so they are looked up from
        // privacyNavBar rather than from generated binding fields.
        val llBtnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val llBtnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val llBtnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(llBtnBack, tvTitle, llBtnMenu, llBtnNotification,
            false)
        super.initNavigationBar(true, getString(R.string.menu_integral_formation), true)
        super.initNavigationBackAction(R.id.action_pfi_courses_to_pfi)
        super.initNavigationMenuAction(R.id.action_pfi_to_menu, Features.INTEGRAL_FORMATION_PLAN)
        val llHearder = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header)
        llHearder.visibility = View.GONE

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes while the fragment stays.
        viewModel = ViewModelProviders.of(this).get(PfiCoursesViewModel::class.java)
        applyTheme(viewModel!!.getCurretTheme(context!!))

        // Both callbacks are attached before getCoursesByCategory runs below, so the view model
        // already has its targets when it answers.
        viewModel!!.messenger = this
        viewModel!!.builder = this

        arguments?.let {
            val args = PfiCoursesFragmentArgs.fromBundle(it)
            categoryId = args.categoryId
            title = args.title
        }

        binding!!.featureTitle.setText(title)

        // The request is made before the observer is attached. A LiveData value set in between
        // still reaches the observer, because LiveData gives its latest value to a new active
        // observer.
        viewModel!!.getCoursesByCategory(categoryId)

        addObserver()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Both theme and its textColor resource id must be non-null, or the !! throws. The
        // resolved colour feeds the binding's color variable and the title.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
        binding!!.featureTitle.setTextColor(ContextCompat.getColor(context!!, theme!!.textColor!!))

        // Only DARK swaps the container to the rounded dark background; other themes keep the
        // layout's background.
        when(theme.id)  {
            Themes.DARK -> {
                binding!!.containerMailOfDay.setBackgroundResource(R.drawable.layout_bg_round_dark)
            }
            else -> {

            }
        }
    }

    private fun navigateMailOfDayDetail(item:PfiCourses){
        Log.i(tag, "******* Tapping ${item.toString()}")
        val newCategory = item.categoryId
        val newCourseId = item.courseId
        val action = newCourseId?.let {
            // The destination gets this screen's categoryId and title, not the tapped item's.
            // An item without a courseId leaves action null, and the tap then does nothing.
            PfiCoursesFragmentDirections.actionPfiCoursesToDetail(categoryId, it, title)
        }
        action?.let { findNavController().navigate(it) }
    }

    private fun addObserver(){
        val ObserverCoursesBy = Observer<List<PfiCourses>> {
            // A null emission is ignored and leaves the list as it was.
            if (it != null) {
                constructView(it)
            }
        }

        // Using viewLifecycleOwner ends the observation when the view is destroyed, so a recreated
        // view gets a fresh observer instead of a second one.
        viewModel!!.courses.observe(viewLifecycleOwner, ObserverCoursesBy)
    }

    override fun constructView(courses: List<PfiCourses>) {
        // An empty list builds nothing and leaves any earlier adapter in place.
        if(courses.size > 0) {
            Log.i(tag, "******* constructView $courses")
            val adapter = PfiCoursesAdapter(courses, context!!){
                navigateMailOfDayDetail(it)
            }
            // The RecyclerView is found through the nav host fragment's view, not through binding.
            // It throws if the fragment manager, the nav host or its view is missing. Both lookups
            // use the same id, so rv and rv2 are the same view.
            val rv = fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(R.id.rv_courses)
            rv.layoutManager =  LinearLayoutManager(context)
            val rv2 = fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(R.id.rv_courses)
            rv2.adapter = adapter
        }
    }

    override fun noItems() {
        // Shows the empty-state container with the icon and text the layout already has.
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    override fun noInternet() {
        // noInternet replaces the icon and message before it shows the same container that noItems
        // uses.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
    }
}
