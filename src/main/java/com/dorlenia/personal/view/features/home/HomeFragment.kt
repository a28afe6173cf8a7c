/*
 * Builds the home screen from three LiveData streams in HomeViewModel: features become a
 * three-column button grid, relevant news becomes a horizontal paged carousel with bullet
 * indicators, and push notification filters become a token registration request. onViewCreated
 * sets up the shared navigation bar, hands this fragment to the binding and the view model, and
 * starts the loads. It then attaches observers bound to viewLifecycleOwner, so the lists stop
 * updating once the view is destroyed. A scroll listener keeps the bullets matched to the visible
 * news page, and values saved under "pref" can redirect to a notification detail or mark unread
 * notifications on the bell icon.
 */
package com.dorlenia.personal.view.features.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentHomeBinding
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.implementation.NotificationRequestFilterStructure
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.viewmodel.features.home.HomeViewModel

class HomeFragment : DORLENIABaseFragment(), HomeInteface, DORLENIABaseUI {

    /**
     * The log calls below use the Fragment's own tag property, not this value.
     */
    val TAG = HomeFragment::class.java.simpleName

    private lateinit var viewModel: HomeViewModel
    /**
     * One bullet per news item, in adapter order, so a bullet index equals a carousel position.
     * This stays null until a non-empty news list arrives, and onPageChanged dereferences it with
     * !!.
     */
    private var bullets: ArrayList<Button>? = null
    lateinit var binding: FragmentHomeBinding
    var extraFromNot:String="";

    companion object {
        /**
         * This is read only through getHOME_ORIGIN_TAG, and nothing in this class reassigns it.
         */
        private var HOME_ORIGIN_TAG = "H"

        fun getHOME_ORIGIN_TAG(): String {
            return HOME_ORIGIN_TAG
        }

    }

    /**
     * The view model is scoped to this fragment. The binding is inflated without attaching to the
     * container, because the fragment machinery adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The four navigation bar controls are looked up inside the included bar layout. They are
        // handed to the base class before initNavigationBar and initNavigationMenuAction run.
        val btnback = binding.homeNavVar.findViewById<LinearLayout>(R.id.btnBack)
        val tvtitle = binding.homeNavVar.findViewById<TextView>(R.id.tvTitle)
        val btnmenu = binding.homeNavVar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnnot = binding.homeNavVar.findViewById<LinearLayout>(R.id.btnNotification)

        super.setNavigationBarComponents(
            btnback,
            tvtitle,
            btnmenu,
            btnnot
            ,true
        )
        super.initNavigationBar(false, "", true)
        super.initNavigationMenuAction(R.id.action_home_to_menu, Features.HOME)

        // Both the presenter and the builder are set before any load starts, so layout handlers
        // and view model callbacks can already reach this fragment.
        binding.presenter = this

        viewModel.builder = this

        // The bell's container and its image button both open the notification list, so a tap on
        // either one works.
        binding.homeNavVar.findViewById<LinearLayout>(R.id.btnNotification).setOnClickListener(View.OnClickListener {
                    goToNotifications()
        })
        binding.homeNavVar.findViewById<ImageButton>(R.id.btnNotificationImage).setOnClickListener(View.OnClickListener {
            goToNotifications()
        })
        // This needs the binding created in onCreateView. context!! throws if the fragment is not
        // attached.
        applyTheme(viewModel.getCurretTheme(context!!))

        // The loads start before the observers attach. LiveData hands its latest value to an
        // observer when that observer becomes active, so a result posted in between is still
        // delivered.
        viewModel.getRelevantNews_2()
        viewModel.iniciatePushNotification()

        addObserver()
        addObserverNews()
        oberserFilterNotification()

        // When a swipe settles, the last visible position becomes the selected bullet. With the
        // PagerSnapHelper one page fills the view, so that is the current page. For example,
        // settling on the second item gives position 1: bullet 1 is highlighted and all the others
        // are reset.
        binding.recyclerBulletin.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val i = getCurrentItem()
                    onPageChanged(i)
                }
            }
        })

        // This hides a keyboard left open from the previous screen. If there is no activity or no
        // focused view, a !! throws and the empty catch turns the step into a no-op.
        try {
            val currentFocus = super.getActivity()!!.currentFocus
            val inputManager = context!!
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )

        } catch (e: Exception) {

        }

        getActivity()?.getSharedPreferences("pref", Context.MODE_PRIVATE)?.let {
            // A pending notification opened from outside the app goes straight to its detail
            val extraFromNot = it.getString("EXTRA_OPEN_NOTIFICATIONS","NO_INFO")
            // "NO_INFO" is the default returned when the key is absent, so only a stored value
            // triggers the redirect to the detail screen.
            if(!extraFromNot.equals("NO_INFO")){
                Log.d(tag, "******* goToNotifications $extraFromNot")
                val action = HomeFragmentDirections.actionHomeToDetailNotification(extraFromNot!!)
                findNavController().navigate(action)
            }

            // getUnreadNotifications() must not return null, or the !! throws. Above zero, the
            // bell switches to the pending icon; otherwise the layout's own icon stays.
            val unread = PersonalPreferencesSingleton.getInstance(context!!).getUnreadNotifications()!!
            if(unread>0){
                binding.homeNavVar.findViewById<ImageButton>(R.id.btnNotificationImage).setBackgroundResource(R.drawable.ic_notificacion_pendiente)
            }
        }

    }

    private fun goToNotifications(){
        Log.d(tag, "******* goToNotifications ")
        findNavController().navigate(R.id.action_home_to_notifications)
    }


    /**
     * RecyclerView returns NO_POSITION (-1) when nothing is visible, and onPageChanged ignores
     * that value.
     */
    private fun getCurrentItem(): Int {
        return (binding.recyclerBulletin.layoutManager as LinearLayoutManager)
            .findLastVisibleItemPosition()
    }

    /**
     * First every bullet is reset, then only the given position is highlighted. The index is valid
     * only while bullets has as many entries as the adapter, which constructRelevantNews ensures
     * by building both from the same list.
     */
    private fun onPageChanged(positipon: Int) {
        if (positipon >= 0) {
            for (btn in bullets!!) {
                setBulletBackground(btn, false)
            }
            setBulletBackground(bullets!![positipon], true)
        }
    }

    private fun addObserver() {

        // Null emissions are ignored, so the grid keeps its last contents.
        val observer = androidx.lifecycle.Observer<List<Feature>> {
            if (it != null)
                constructMenu(it)
        }

        viewModel.features.observe(viewLifecycleOwner, observer)
    }

    private fun addObserverNews() {

        val observer = androidx.lifecycle.Observer<List<HomeRelevantNews>> {
            if (it != null)
                constructRelevantNews(it)
        }

        viewModel.relevantNews.observe(viewLifecycleOwner, observer)
    }

    private fun oberserFilterNotification(){
        val observer = androidx.lifecycle.Observer<List<PushNotificationFilter>> {
            if(it!=null)
            constructPushNotificationsReq(it)
        }
        viewModel.filterInf.observe(viewLifecycleOwner,observer)
    }

    /**
     * Features are sorted ascending by featureId, so the grid order does not depend on the order
     * the view model emits. For example, ids 5, 1, 3 are laid out 1, 3, 5, filling rows of three.
     * The RecyclerView is looked up through the nav host fragment's view rather than through the
     * binding.
     */
    override fun constructMenu(features: List<Feature>) {
        var featuresMutable =
            features.sortedBy { it.featureId }
        val adapter = MenuButonsAdapter(
            featuresMutable,
            getHeigthScreen(),
            context!!)
        {
            navigateFeature(it)
        }

        getFragmentManager()!!.findFragmentById(R.id.nav_host_fragment)!!.view!!
            .findViewById<RecyclerView>(R.id.rv_features)
            .layoutManager = GridLayoutManager(context, 3)

        getFragmentManager()!!.findFragmentById(R.id.nav_host_fragment)!!.view!!
            .findViewById<RecyclerView>(R.id.rv_features)
            .adapter = adapter


    }

    /**
     * Does nothing for an empty list. Otherwise it picks the filter whose id equals the session
     * user id: first throws NoSuchElementException when none matches, and id!! throws on a null
     * id. It then sends six type/value pairs, in a fixed order, together with the stored token.
     */
    fun constructPushNotificationsReq(filters: List<PushNotificationFilter>){
        val prefIdUser = CurrentSessionHelper.getInstance(context!!).getUserId()
        if(!filters.isEmpty()) {
            var filter=filters.first({it.id!!.toLong()==prefIdUser})

            var reqNotList=
                ArrayList<NotificationRequestFilterStructure>()

            reqNotList.add(
                NotificationRequestFilterStructure(
                "POST",
                    filter.postId
                )
            )

            reqNotList.add(
                NotificationRequestFilterStructure(
                    "GENDER",filter.gender
                )
            )

            reqNotList.add(
                NotificationRequestFilterStructure(
                    "CONTRACTING_TYPE",filter.contractingTypeId
                )
            )

            reqNotList.add(
                NotificationRequestFilterStructure(
                    "EMPLOYEE_TYPE",filter.employeeTypeKey
                )
            )

            reqNotList.add(
                NotificationRequestFilterStructure(
                    "AREA",filter.areaKey
                )
            )

            reqNotList.add(
                NotificationRequestFilterStructure(
                "COST_CENTER",filter.costCenterId
                ))

            // getFirebaseToken() must not return null, or the !! throws before the request is
            // posted.
            val token = PersonalPreferencesSingleton.getInstance(context!!).getFirebaseToken()!!
            viewModel.postPushNotificationToken(token,reqNotList)
        }
    }

    /**
     * An empty list hides the carousel holder. A non-empty list shows it, installs a horizontal
     * layout manager and the adapter, and creates one bullet per item, so the count of bullets
     * matches the count of pages.
     */
    override fun constructRelevantNews(news: List<HomeRelevantNews>) {
        if (news.size > 0) {
            binding.frameNotificationsHolder.visibility = View.VISIBLE
            Log.i(tag, "******* constructRelevantNews " + news)

            val adapter = NewsAdapter(
                    news,
                    getHeigthScreen(), context!!
            ) {
                clickOnNews(it)
            }

            val linearLayout =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            getFragmentManager()!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.
                    findViewById<RecyclerView>(R.id.recycler_bulletin)
                    .layoutManager = linearLayout

            getFragmentManager()!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.
                    findViewById<RecyclerView>(R.id.recycler_bulletin)
                    .adapter = adapter

            createBullets(news.size)

            val snapHelper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already
            // set. Clearing it first lets a later emission attach a new snap helper without
            // failing.
            binding.recyclerBulletin.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.recyclerBulletin)
        } else {
            binding.frameNotificationsHolder.visibility = View.GONE
        }
    }

    /**
     * Each call discards the old bullets and builds a fresh set. Each bullet is a square sized
     * from bullet_size, with bullet_margin on its left and right. The first bullet starts out
     * selected to match carousel position 0, and a count of zero leaves the old state untouched.
     */
    private fun createBullets(numberBullets: Int) {
        if (numberBullets > 0) {
            binding.containerBulllets.removeAllViews()
            bullets = ArrayList()
            val bulletSize = resources.getDimension(R.dimen.bullet_size).toInt()
            val bulletMargin = resources.getDimension(R.dimen.bullet_margin).toInt()
            for (i in 0 until numberBullets) {
                val btn = Button(context)
                val params = RecyclerView.LayoutParams(bulletSize, bulletSize)
                    params.setMargins(bulletMargin, 0, bulletMargin, 0)
                btn.layoutParams = params
                bullets!!.add(btn)
                btn.setBackgroundResource(R.drawable.background_bullet)
                binding.containerBulllets.addView(btn)
            }
            setBulletBackground(bullets!![0], true)
        }
    }

    private fun setBulletBackground(btn: Button, selected: Boolean) {
        if (selected) {
            btn.setBackgroundResource(R.drawable.background_bullet_select)
        } else {
            btn.setBackgroundResource(R.drawable.background_bullet)
        }
    }

    /**
     * The fromHome flag is saved before navigating, so it is already set when the target screen
     * opens. The action receives the news item's category id, its item id and the fixed value 1. A
     * null item leaves navigation null, and navigate(navigation!!) throws.
     */
    private fun clickOnNews(news: HomeRelevantNews?) {
        Log.i(tag, "******* Tapping " + news)

        PersonalPreferencesSingleton.getInstance(context!!).setFromHome(true)
        val navigation = news?.let {
            HomeFragmentDirections.actionHomeToUpressNotice(
                    it.getCategoryId()!!, it.getItemId()!!, 1)
        }
        findNavController().navigate(navigation!!)
    }

    /**
     * Each Features entry's id maps to one navigation action. The when has no else branch, so an
     * id with no match does nothing.
     */
    private fun navigateFeature(feature: Feature) {
        Log.i(tag, "******* Tapping " + feature)
        when (feature.featureId) {
            Features.INTEGRAL_FORMATION_PLAN.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_integral_formation)
            }
            Features.DIRECTORY.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_directory)
            }
            Features.MAIL_OF_THE_DAY.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_mail_of_day)
            }
            Features.GOSPEL_OF_DAY.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_gospel)
            }
            Features.QR_SCAN.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_qr_scan)
            }
            Features.HEALTH_CARE.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_health)
            }
            Features.SCHEDULES.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_schedule)
            }
            Features.UPRESS.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_upress)
            }
            Features.BENEFITS.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_benefits)
            }
            Features.MAILBOX.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_mailbox)
            }
            Features.LIBRARY.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_library)
            }
            Features.WELCOME_TO_NEST.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_welcome_nest)
            }
            Features.CREDENTIAL.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_credential)
            }
            Features.DAILY_SCHEDULE.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_daily_schedule)
            }
            Features.TOKEN.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_token)
            }
            Features.ASSISTANCE.getFeatureId() -> {
                findNavController().navigate(R.id.action_home_to_assistance)
            }
        }
    }

    /**
     * The parsed URL is opened through ACTION_VIEW, with a "new_window" boolean extra set to true.
     * startActivity throws ActivityNotFoundException if no app can handle the URI.
     */
    override fun gotoWeb(urls: String) {
        var webpage = Uri.parse(urls)
        val myIntent = Intent(Intent.ACTION_VIEW, webpage)
        val webMode = Bundle()
        webMode.putBoolean("new_window", true)
        myIntent.putExtras(webMode)
        startActivity(myIntent)
    }

    /**
     * The base class applies the theme first, and then the binding's text color is resolved from
     * the theme's color resource. theme!! requires a non-null theme.
     */
    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding.color = ContextCompat.getColor(context!!, theme!!.getTextColor()!!)
        if (binding.rvCards!!.adapter != null) {

        }
    }

}
