/*
 * Shows one course of the integral formation plan. The fragment inflates a data-bound layout, sets
 * up the shared navigation bar, reads category, course and title from the navigation arguments,
 * and asks PfiCourseDetailViewModel to load the course. The view model gets this fragment as
 * messenger and builder, so it can reach noItems, noInternet and constructView, and the course
 * LiveData observer also feeds constructView, which stores the course in the binding. The binding
 * is created in onCreateView and later methods dereference it with !!, so they must run only while
 * the view exists.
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

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentPfiCourseDetailBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.pfi.PfiCourses
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.pfi.PfiCourseDetailViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PfiCourseDetailFragment : DORLENIABaseFragment(), PfiCourseDetailInteface {

    var viewModel: PfiCourseDetailViewModel? = null

    /**
     * These fields stay at 0, 0 and an empty title when the fragment has no arguments bundle.
     */
    var categoryId: Int = 0
    var courseId: Int = 0
    var title: String = ""
    var binding: FragmentPfiCourseDetailBinding ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pfi_course_detail, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)

        super.initNavigationBar(true, getString(R.string.menu_integral_formation), true)
        super.initNavigationBackAction(R.id.action_pfi_detail_to_pfi_courses)
        super.initNavigationMenuAction(R.id.action_pfi_to_menu, Features.INTEGRAL_FORMATION_PLAN)
        // Only the header part of the shared navigation bar is hidden. The back, title, menu and
        // notification controls stay.
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE


        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(PfiCourseDetailViewModel::class.java)
        // Messenger and builder are assigned before getCourse is called below, so any callback
        // from that call can reach this fragment.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        applyTheme(viewModel!!.getCurretTheme(context!!))

        arguments?.let {
            val args = PfiCourseDetailFragmentArgs.fromBundle(it)
            categoryId = args.categoryId
            courseId = args.courseId
            title = args.title

        }
        binding!!.featureTitle.setText(title)
        // The ids passed here fall back to 1 from PfiCourseDetailFragmentArgs when a key is
        // missing from an existing bundle.
        viewModel!!.getCourse(categoryId, courseId)

        // The observer is added after getCourse. LiveData still delivers a value that was already
        // set once observation begins.
        addObserver()

        binding!!.presenter = this

    }

    /**
     * This throws if no course has been bound yet, and it does nothing when the loaded course has
     * a null courseId.
     */
    fun subscribeCourse() {
        binding!!.course!!.courseId?.let { courseId ->
            viewModel!!.subscribeCourse(courseId)
        }
    }

    private fun addObserver() {

        // Using viewLifecycleOwner ties the observer to the view's lifetime rather than the
        // fragment's. A null course leaves the current binding unchanged.
        viewModel!!.course.observe(viewLifecycleOwner, Observer { course: PfiCourses? ->

            course?.let {
                constructView(it)

            }
        })

    }


    override fun constructView(course: PfiCourses) {
        Log.i(tag, "******* constructView $course")

        binding!!.course = course
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Both theme and its textColor must be non-null, or this throws. The resource id is turned
        // into a color int for the layout.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)

        // Only the DARK theme replaces the container background. Every other theme keeps the
        // layout's own background.
        when (theme.id) {
            Themes.DARK -> {
                binding!!.container.setBackgroundResource(R.drawable.layout_bg_round_dark)
            }
            else -> {}
        }
    }

    override fun noItems() {
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }

    /**
     * This shows the same panel swap as noItems, but first replaces its icon and text with the
     * no-connection versions.
     */
    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.setText(getString(R.string.no_internet_))
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }

}
