/*
 * Shows one mail of the day in detail. The fragment reads a category id and item id from its
 * arguments, asks the view model to load that entry, and renders it when the view model's LiveData
 * emits. The view model also receives this fragment as its messenger and builder, so it can call
 * constructView directly. Content arrives Base64-encoded and is decoded into HTML for a web view.
 * The theme from the view model sets the title colour and, for the dark theme only, the container
 * background.
 */
package com.dorlenia.personal.view.features.mail_of_day

import android.os.Build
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
import com.dorlenia.personal.databinding.FragmentMailOfDayItemDetailBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.mail_of_day.MailOfDayItemDetailViewModel
import java.util.Base64

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MailOfDayItemDetailFragment : DORLENIABaseFragment(), MailOfDayItemDetailInteface {
    /**
     * Set in onCreateView and dereferenced with !! afterwards, so these methods must run while the
     * view exists.
     */
    var binding : FragmentMailOfDayItemDetailBinding? = null
    var viewModel : MailOfDayItemDetailViewModel? = null
    /**
     * Both ids stay 0 when the fragment has no arguments, the same value fromBundle gives for a
     * missing key.
     */
    var categoryId : Int = 0
    var itemId : Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate(inflater,
                                        com.dorlenia.personal.R.layout.fragment_mail_of_day_item_detail, container, false)
        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setNavigationBarComponents(
            this.binding!!.privacyNavBar.findViewById<LinearLayout>(com.dorlenia.personal.R.id.btnBack),
            this.binding!!.privacyNavBar.findViewById<TextView>(com.dorlenia.personal.R.id.tvTitle),
            this.binding!!.privacyNavBar.findViewById<LinearLayout>(com.dorlenia.personal.R.id.btnMenu),
            this.binding!!.privacyNavBar.findViewById<LinearLayout>(com.dorlenia.personal.R.id.btnNotification), false)
        this.initNavigationBar(true, getString(com.dorlenia.personal.R.string.menu_mail_of_day), true)
        this.initNavigationBackAction(com.dorlenia.personal.R.id.action_item_to_mail_of_day)
        this.initNavigationMenuAction(com.dorlenia.personal.R.id.action_mod_detail_to_menu, Features.MAIL_OF_THE_DAY)
        this.binding!!.privacyNavBar.findViewById<LinearLayout>(com.dorlenia.personal.R.id.header).visibility = View.GONE
        val viewModel = ViewModelProviders.of(this).get(MailOfDayItemDetailViewModel::class.java)
        viewModel!!.let { this.viewModel = it }
        this.applyTheme(viewModel?.getCurretTheme(this.requireContext()))
        // Both callbacks are assigned before getMailOfDay runs, so the view model can reach this
        // fragment while loading.
        this.viewModel!!.messenger = this
        this.viewModel!!.builder = this
        val args = this.arguments?.let { MailOfDayItemDetailFragmentArgs.fromBundle(it) }
        if (args != null) {
            this.categoryId = args.categoryId
            this.itemId = args.itemId
        }
        Log.i(tag, "******* Obtener detalle de: " + this.categoryId + ", " + this.itemId)
        // Loading starts before the observer is added, but LiveData still delivers an already-held
        // value to a new observer once the view lifecycle is active.
        this.viewModel!!.getMailOfDay(this.categoryId, this.itemId)
        this.addObserver()
    }

    /**
     * Method provided to apply correct color
     */
    override fun applyTheme(theme : Theme?) {
        super.applyTheme(theme)
        // textColor is a colour resource id, resolved here to a colour int for the binding and the
        // title.
        this.binding!!.color = ContextCompat.getColor(this.requireContext(), theme!!.textColor!!)
        this.binding!!.mailOfDayTitle.setTextColor(ContextCompat.getColor(this.requireContext(), theme!!.textColor!!))
        when (theme.id) {
            Themes.DARK -> {
                this.binding!!.mailContainer.setBackgroundResource(R.drawable.layout_bg_round_dark)
            }
            else -> { }
        }
    }

    /**
     * Method provided to log the tapped mail of the day
     */
    private fun navigateMailOfDayDetail(categoryMailOfDay : MailOfDay) {
        Log.i(tag, "******* Tapping " + categoryMailOfDay.toString())
    }

    /**
     * Method provided to observe the mail of the day and build the view
     */
    private fun addObserver() {
        val mailsOfDayObserver = Observer<MailOfDay?> { mailsOfDay ->
            if (mailsOfDay != null)
                this.constructView(mailsOfDay)
        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not stacked when the view is recreated.
        this.viewModel!!.mailsOfDay.observe(this.viewLifecycleOwner, mailsOfDayObserver)
    }

    /**
     * Method provided to construct view for mail of the day theme
     */
    override fun constructView(mailOfDay: MailOfDay) {
        this.binding!!.mailOfDayTitle.text = mailOfDay.title
        var result : String = ""
        // From API 26 the java.util decoder is used, and it throws IllegalArgumentException on
        // non-Base64 characters such as line breaks. Older devices use android.util.Base64 with
        // DEFAULT flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decodedBytes = Base64.getDecoder().decode(mailOfDay.content)
            result = String(decodedBytes)
        } else {
            val encodedString = mailOfDay.content
            val decodedBytes = android.util.Base64.decode(encodedString, android.util.Base64.DEFAULT)
            result = String(decodedBytes)
        }
        Log.i(tag, "******* Loading " + result)
        // These settings are applied only when the HTML contains the text "img" anywhere. They
        // then remain on this view for later loads.
        if (result.contains("img")) { //if the content has image
            this.binding!!.mailOfDayContent.settings.javaScriptEnabled = true
            this.binding!!.mailOfDayContent.settings.loadWithOverviewMode= true
            this.binding!!.mailOfDayContent.settings.useWideViewPort = true
            this.binding!!.mailOfDayContent.setScrollBarStyle(1 shl 25);
            this.binding!!.mailOfDayContent.setScrollbarFadingEnabled(false)
        }
        // "\\n" matches a backslash followed by n, not a newline. Those pairs are stripped only
        // when the HTML has a paragraph holding just a non-breaking space.
        if (result.contains("<p>\u00a0</p>")) {
            result = result.replace("\\n", "")
        }
        // With a null base URL, relative links and image paths have no base to resolve against.
        // The string is parsed as UTF-8 HTML.
        this.binding!!.mailOfDayContent.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null)
    }
}
