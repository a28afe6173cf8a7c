/*
 * Shows the user's push notifications as a list and opens one in a detail screen when tapped. On
 * view creation it sets up the shared navigation bar, gets the view model and registers itself as
 * the view model's messenger and builder. It then observes filters, then notifications. Arriving
 * filters become a request filter list for the view model. Notifications that arrive are passed to
 * constructView, which fills the RecyclerView and stores the unread count, while noItems and
 * noInternet reveal the empty-state container.
 */
package com.dorlenia.personal.view.features.notifications

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentNotificationsBinding
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.pushNotifications.PushNotification
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.implementation.NotificationRequestFilterStructure
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.notifications.NotificationsViewModel

class NotificationsFragment : DORLENIABaseFragment(), NotificationsInteface {

    /**
     * Nullable because it exists only between onCreateView and the view's teardown; every
     * binding!! below assumes onCreateView has already run.
     */
    var binding: FragmentNotificationsBinding? = null
    var viewModel: NotificationsViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnBack: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnBack)
        val tvTitle: TextView = binding!!.privacyNavBar.findViewById(R.id.tvTitle)
        val btnMenu: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnMenu)
        val btnNotif: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnNotification)
        // Views are taken from the included navigation bar layout and handed to the base fragment
        // before the init calls that follow.
        this.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotif, false)
        this.initNavigationBar(true, getString(R.string.menu_notifications), true)
        this.initNavigationBackAction(R.id.action_notifications_to_home)
        this.initNavigationMenuAction(R.id.action_notifications_to_menu, Features.NOTIFICATIONS)
        val header: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.header)
        header.visibility = View.GONE

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment does.
        viewModel = ViewModelProviders.of(this).get(NotificationsViewModel::class.java)
        // context!! throws if the fragment is not attached to a context at this point.
        this.applyTheme(viewModel!!.getCurretTheme(context!!))

        // Both fields get this fragment, which implements NotificationsInteface, so the view
        // model's results and empty or offline states come back through these callbacks.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        // Both observers use viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        addObserverFilters()
        addObserver()
    }

    override fun applyTheme(theme: Theme?){
        super.applyTheme(theme)

        // theme!! and textColor!! throw on a null theme or colour; the colour is a resource id
        // resolved here into a colour value for the binding.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)

        // Only the dark theme changes the container background; other themes keep the layout's own
        // background.
        when(theme.id){
            Themes.DARK -> binding!!.containerMailOfDay.setBackgroundResource(R.drawable.layout_bg_round_dark)
            else -> {}
        }
    }


    /**
     * Marks the notification read, serialises it with Gson and navigates to the detail screen. The
     * JSON is passed as the first argument, so it travels under the key itemId and itemInfo stays
     * an empty string.
     */
    private fun navigateMailOfDayDetail(notification: PushNotification) {
        Log.i(tag, "******* Tapping ${notification.toString()}")
        // id!! throws if the notification has no id.
        viewModel!!.updateAlredyRead(notification.id!!)
        val gson = Gson().toJson(notification)
        val action = NotificationsFragmentDirections.actionNotificationsToDetailItem(gson)
        findNavController().navigate(action)
    }

    private fun addObserver(){
        viewModel!!.notifications.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, so the list is left unchanged.
            it?.let {
                constructView(it)
            }
        })
    }

    private fun addObserverFilters() {
        viewModel!!.filtersAdv.observe(viewLifecycleOwner, Observer { filters ->
            filters?.let {
                getNotifications(it)
            }
        })
    }

    /**
     * Picks the filter entry whose id, converted to Long, equals the session user id. It then
     * sends seven typed filters to the view model. For a user id of 42, the entry with id 42 is
     * used and ALUMNO is sent as "42". An empty list sends no request, and no matching entry makes
     * !! throw.
     */
    fun getNotifications(filters: List<PushNotificationFilter>) {
        val sesioHelper = CurrentSessionHelper.getInstance(context!!)
        val localeUserId: Long = sesioHelper.userId
        if(!filters.isEmpty()){
            val f = filters.firstOrNull { x -> x.id!!.toLong() == localeUserId }!!
            val requestFilters: MutableList<NotificationRequestFilterStructure> = mutableListOf()
            requestFilters.add(NotificationRequestFilterStructure("POST", f.postId))
            requestFilters.add(NotificationRequestFilterStructure("GENDER", f.gender))
            requestFilters.add(NotificationRequestFilterStructure("CONTRACTING_TYPE", f.contractingTypeId))
            requestFilters.add(NotificationRequestFilterStructure("EMPLOYEE_TYPE", f.employeeTypeKey))
            requestFilters.add(NotificationRequestFilterStructure("AREA", f.areaKey))
            requestFilters.add(NotificationRequestFilterStructure("COST_CENTER", f.costCenterId))
            requestFilters.add(NotificationRequestFilterStructure("ALUMNO", localeUserId.toString()))
            viewModel!!.getNotifications(requestFilters)
        }
    }

    /**
     * An empty list does nothing here: the list is not cleared and the empty-state container is
     * not shown.
     */
    override fun constructView(notifications: List<PushNotification>){
        if (notifications.isNotEmpty()){
            // reversed returns a new list in the opposite order; the adapter and the unread count
            // both use it.
            val listItems = notifications.reversed()

            // store how many notifications have not been read yet
            val unreadItems = listItems.filter { it.alredyRead == 0 }
            // The count of items whose alredyRead is 0 is saved in preferences, so it can be read
            // outside this screen.
            PersonalPreferencesSingleton.getInstance(this.context!!).unreadNotifications = unreadItems.size

            // A tap on any row runs navigateMailOfDayDetail with that row's notification.
            val adapter = NotificationsDetailAdapter(
                listItems,
                this.context!!
            ) { detailItem: PushNotification ->
                navigateMailOfDayDetail(
                    detailItem
                )
            }
            // The RecyclerView is looked up through the fragment shown in nav_host_fragment, not
            // through binding. Each !! throws if there is no fragment manager, no hosted fragment
            // or no view.
            val currentFragment: Fragment = fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!
            val rv_Blogs: RecyclerView = currentFragment.view!!.findViewById(R.id.rv_mail_of_day)

            // Each call installs a new layout manager and adapter, replacing the previous list.
            rv_Blogs.layoutManager =
                LinearLayoutManager(context)
            rv_Blogs.adapter = adapter
        }
    }

    override fun noItems(){
        // Shows the container with the layout's own icon and text, unlike noInternet, which swaps
        // both first.
        binding!!.contenNoItems.visibility =  View.VISIBLE
    }

    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility =  View.VISIBLE
    }

}
