/*
 * Shows the roll-call courses as a tappable list and opens the class screen for the chosen course.
 * onViewCreated sets up the navigation bar through the base fragment, gets an AssistanceViewModel
 * scoped to this fragment and registers this fragment as its messenger and builder. It then
 * applies the current theme and asks for the courses. Through AssistanceInteface, the callbacks
 * constructView, noItems and noInternet either fill the RecyclerView or replace the content with a
 * message panel. binding is set only in onCreateView, and every later method force-unwraps it.
 */
package com.dorlenia.personal.view.features.assistance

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentAssistanceBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.assistance.AssistanceViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AssistanceFragment : DORLENIABaseFragment(),
    AssistanceInteface {

    var binding: FragmentAssistanceBinding? = null
    var viewModel: AssistanceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assistance, container, false)
        // The root of the data-binding layout becomes the fragment's view, and binding stays set
        // for the later methods that use it.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var privacyNavBar = binding!!.privacyNavBar
        var btnBack: LinearLayout = privacyNavBar!!.findViewById(R.id.btnBack)
        var tvTitle: TextView = privacyNavBar.findViewById(R.id.tvTitle)
        var btnMenu: LinearLayout = privacyNavBar.findViewById(R.id.btnMenu)
        var btnNotification: LinearLayout = privacyNavBar.findViewById(R.id.btnNotification)
        // The four bar views are passed to the base fragment first. The following calls set the
        // title, the back action to home and the menu action tagged with Features.ASSISTANCE.
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        val title =  getString(R.string.menu_assistance)
        super.initNavigationBar(true, title, true)
        super.initNavigationBackAction(R.id.action_assistance_to_home)
        super.initNavigationMenuAction(R.id.action_assistance_to_menu, Features.ASSISTANCE)

        val header  = privacyNavBar.findViewById(R.id.header) as LinearLayout
        // The nav bar's header section is hidden on this screen.
        header.visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(AssistanceViewModel::class.java)
        // messenger and builder both point at this fragment before getCourses is called below.
        viewModel!!.messenger = this
        viewModel!!.builder = this

        val theme = viewModel!!.getCurretTheme(context!!)
        applyTheme(theme)
        viewModel!!.getCourses()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // After the base fragment applies the theme, the layout's color variable gets the resolved
        // text colour. theme and its textColor are force-unwrapped.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }

    override fun constructView(courses: List<RollcallCourses>) {
        if(courses.size > 0) {

            val adapter = AssistanceCoursesAdapter(courses, context!!){ item -> navigateItem(item)}
            // The RecyclerView is looked up in the view of whichever fragment nav_host_fragment
            // currently holds, not through binding. The layout manager is set before the adapter.
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(R.id.rv_courses)!!.layoutManager = LinearLayoutManager(context)
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(R.id.rv_courses)!!.adapter = adapter
        } else {
            // An empty course list shows the no-items panel instead of the list.
            noItems()
        }
    }

    fun navigateItem(item: RollcallCourses) {
        var dateLast = ""
        val dates = item.dates

        // dates is force-unwrapped. With no dates, dateLast stays empty; otherwise the first
        // entry's date is used, so dates [A, B] gives A.
        if(dates!!.size > 0) {
            dateLast = dates[0]!!.date!!
        }

        // externalId is force-unwrapped, so a course without one throws before navigation.
        val directions = AssistanceFragmentDirections.actionAssistanceToClass(item.courseId, item.externalId!!, dateLast)
        findNavController().navigate(directions!!)
    }

    override fun noItems() {
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }

    /**
     * Does the same panel switch as noItems, but first swaps in the no-connection icon and message
     * text.
     */
    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.setText(getString(R.string.no_internet_))
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }

}
