/*
 * Shows one notification's title, HTML body and optional image on a detail screen, fed by two
 * navigation arguments. onCreateView inflates the data binding. onViewCreated then sets up the nav
 * bar, gets the view model, applies its current theme and picks a source: push JSON in itemInfo,
 * or a stored notification as JSON in itemId. Either path builds a PushNotification and passes it
 * to constructViewItems, which fills the views. The binding is nullable, but every method
 * dereferences it with !!, so all of them must run after onCreateView and while the view exists.
 */
package com.dorlenia.personal.view.features.notifications

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentNotificationsDetailItemBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.pushNotifications.PushNotification
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.utils.push_notifications.PushNotificationGoogle
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.notifications.NotificationsDetailViewModel

class NotificationsDetailFragment : DORLENIABaseFragment(), NotificationsDetailInteface {

    /**
     * Set in onCreateView and read with !! everywhere else, so it must be assigned before any
     * other method touches it.
     */
    var binding: FragmentNotificationsDetailItemBinding? = null
    var viewModel: NotificationsDetailViewModel? = null

    var itemId: String = ""
    var pushNotificationInfo: String = ""

    /**
     * Holds the last item passed to constructViewItems; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedItem: PushNotification
    /**
     * Assigned only on the push path and never read on the itemId path.
     */
    lateinit var pushNotification: PushNotificationGoogle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_detail_item, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Nav bar
        val btnBack: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnMenu)
        val btnNotification: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnNotification)

        //Nav bar
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(true, getString(R.string.menu_notifications), true)
        super.initNavigationMenuAction(R.id.action_notifications_detail_to_menu, Features.NOTIFICATIONS)


        //Nav bar
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        // Scoped to this fragment, and obtained before the theme, presenter and callbacks below,
        // which all dereference it.
        viewModel = ViewModelProviders.of(this).get(NotificationsDetailViewModel::class.java)

        this.applyTheme(viewModel!!.getCurretTheme(this.context!!))

        binding!!.setPresenter(this)

        // The fragment registers itself as both the messenger and the builder of the view model.
        viewModel!!.messenger = this
        viewModel!!.builder = this

        val mArguments: Bundle? = arguments
        // With no arguments bundle, both fields stay empty and the itemId path is taken.
        if (mArguments != null) {
            val args = NotificationsDetailFragmentArgs.fromBundle(mArguments)
            itemId = args.itemId
            pushNotificationInfo = args.itemInfo
        }

        val gson = Gson()
        // A non-empty itemInfo means the screen was opened from a push; otherwise itemId is
        // expected to hold a PushNotification as JSON.
        if (pushNotificationInfo.isNotEmpty()) {
            Log.d(this.tag, "******* fromPushNotification $pushNotificationInfo")
            val sharedPreferences = context!!.getSharedPreferences(
                "pref",
                Context.MODE_PRIVATE
            ) ?: return
            val editor = sharedPreferences.edit()
            // Overwrites EXTRA_OPEN_NOTIFICATIONS with NO_INFO in the "pref" store; apply writes
            // it in the background.
            editor.putString("EXTRA_OPEN_NOTIFICATIONS", "NO_INFO")
            editor.apply()

            pushNotification = gson.fromJson(
                pushNotificationInfo,
                PushNotificationGoogle::class.java
            )
            Log.d(this.tag, "******* fromPushNotification $pushNotification")
            // The alert text fills both message_html and message. Each !! throws
            // NullPointerException if android, alert or title is missing from the JSON.
            val notification = PushNotification().apply {
                message_html = pushNotification.android!!.alert!!
                message = pushNotification.android!!.alert!!
                title = pushNotification.android!!.title!!
                url_image = pushNotification.urlImage ?: ""
            }

            // Back from a push leads home, while the else branch sends back to the notifications
            // list.
            super.initNavigationBackAction(R.id.action_notifications_detail_to_home)
            constructViewItems(notification)
        } else {
            super.initNavigationBackAction(R.id.action_notifications_detail_to_notifications)
            val notification: PushNotification = gson.fromJson(itemId, PushNotification::class.java)
            // The lookup by id throws if the parsed id is null, and the view is filled at once
            // from the parsed JSON without waiting for it.
            viewModel!!.getItemByIdFromDB(notification.id!!)

            constructViewItems(notification)
        }

        // Runs after either branch, so the from-home flag is cleared whichever way the screen was
        // opened.
        PersonalPreferencesSingleton.getInstance(this.context!!).setFromHome(false)
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)

        // Both theme and its textColor must be non-null; the same resolved color goes to the
        // binding variable and to both text views.
        binding!!.setColor(ContextCompat.getColor(this.context!!, theme!!.textColor!!));
        binding!!.noticeTitleDetail.setTextColor(ContextCompat.getColor(this.context!!, theme.textColor!!));
        binding!!.noticeContent.setTextColor(ContextCompat.getColor(this.context!!, theme.textColor!!));

        // Only the dark theme swaps the detail container background; every other theme keeps the
        // layout's default.
        when (theme.id) {
            Themes.DARK -> {
                binding!!.detailContainer.setBackgroundResource(R.drawable.layout_bg_round_dark)
            }
            else -> {}
        }

    }

    private fun addObserverItems() {
        // Null emissions are skipped; observing through viewLifecycleOwner stops delivery when the
        // view is destroyed.
        val observerItems = Observer<PushNotification> { items ->
            if (items != null) {
                constructViewItems(items)
            }
        }
        viewModel!!.itemsByCategory.observe(viewLifecycleOwner, observerItems)
    }

    override fun constructViewItems(item: PushNotification) {
        selectedItem = item
        binding!!.detailNotice.visibility = View.VISIBLE
        binding!!.noticeTitleDetail.text = item.title
        // API 26 and up uses the framework parser in compact mode; older versions go through
        // HtmlCompat in legacy mode. Both throw if message_html is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding!!.noticeContent.text = Html.fromHtml(item.message_html!!, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding!!.noticeContent.setText(HtmlCompat.fromHtml(item.message_html!!, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        // With a null or empty URL no load starts, so noticeImage keeps whatever it already shows.
        if (!item.url_image.isNullOrEmpty()) {
            val requestCreator = Picasso.get().load(item.url_image)
            requestCreator.into(binding!!.noticeImage)
        }
    }
}
