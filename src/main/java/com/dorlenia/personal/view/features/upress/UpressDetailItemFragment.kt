/*
 * Shows one Upress item in detail and lets the user enlarge its text or share it. When the view is
 * created, the fragment sets up the navigation bar and applies the current theme. It then
 * registers itself with the view model as messenger and builder, reads the category id, item id
 * and fromHome from the navigation arguments, and asks the view model for the item by id. Any
 * non-null item emitted by itemsByCategory, and the item passed to either constructViewItems
 * overload, ends in clickOnItem, which fills the views and stores selectedItem for sharing.
 */
package com.dorlenia.personal.view.features.upress

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.squareup.picasso.Picasso
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentUpressDetailItemBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.upress.UpressCategory
import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.upress.UpressDetailItemViewModel

import java.util.Base64

class UpressDetailItemFragment : DORLENIABaseFragment(), UpressItemDetailInteface {

    /**
     * Tracks whether the enlarged text size is active; it starts false, so the first press
     * switches the text to 18 and the next back to 14.
     */
    var incressPress = false
    var binding: FragmentUpressDetailItemBinding? = null
    var viewModel: UpressDetailItemViewModel? = null

    lateinit var categories: List<UpressCategory>

    var categoryId: Int = 0
    var itemId: Int = 0
    /**
     * A value of 1 sends the back action to home and also requests the items of the category; any
     * other value sends it to the Upress list.
     */
    var fromHome = 0

    lateinit var selectedItem: UpressItem
    lateinit var selectedCategory: UpressCategory
    lateinit var adapterCategory: UpressCategoryAdapter
    lateinit var adapterItemsByCategory: UpressItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_upress_detail_item,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val privacyNavBar = binding!!.privacyNavBar
        val btnBack = privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(true, getString(R.string.menu_upress), true)
        super.initNavigationMenuAction(R.id.action_upress_to_menu, Features.UPRESS)
        val header = privacyNavBar.findViewById<LinearLayout>(R.id.header)
        header.visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(UpressDetailItemViewModel::class.java)
        // The theme is applied before the presenter is bound and before any item is loaded, so the
        // text colours are already set when content arrives.
        applyTheme(viewModel!!.getCurretTheme(context!!))
        binding!!.setPresenter(this)
        viewModel!!.messenger = this
        viewModel!!.builder = this

        Log.i(this.tag, "******* clickOnItem: " + categoryId)

        // The ids are read here, before the view model calls below, which use categoryId and
        // itemId; without arguments both ids stay 0.
        arguments?.let {
            val upressListArgs = UpressDetailItemFragmentArgs.fromBundle(it)
            categoryId = upressListArgs.categoryId
            itemId = upressListArgs.itemId
            fromHome = upressListArgs.fromHome
        }

        if (fromHome == 1) {
            super.initNavigationBackAction(R.id.action_upress_detail_to_home)
            viewModel!!.getItemsByCategory(categoryId)
        } else {
            super.initNavigationBackAction(R.id.action_upress_detail_to_upress)
        }

        viewModel!!.getItemByIdFromDB(itemId)
        // The observer is tied to viewLifecycleOwner, so it stops with this view and is not
        // stacked on the old one when the view is recreated.
        addObserverItems()

        // Runs on every view creation, whatever fromHome was.
        PersonalPreferencesSingleton.getInstance(context!!).setFromHome(false)
    }

    /**
     * Requires a non-null theme with a non-null textColor, which is used as a colour resource id.
     * Only the DARK theme changes the container background; other themes keep the layout's own
     * background.
     */
    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
        binding!!.noticeTitleDetail.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))
        binding!!.noticeContent.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))

        when (theme.id) {
            Themes.DARK -> binding!!.detailContainer.setBackgroundResource(R.drawable.layout_bg_round_dark)
            else -> {}
        }

    }

    private fun addObserverItems() {
        viewModel!!.itemsByCategory.observe(viewLifecycleOwner, Observer<UpressItem?> { detail ->
            detail?.let {
                constructViewItems(it)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun clickOnItem(item: UpressItem) {
        // Must be set before onSharePress runs, since reading an uninitialized lateinit property
        // throws.
        selectedItem = item
        binding!!.detailNotice.visibility = View.VISIBLE
        binding!!.llShare.visibility = View.VISIBLE
        binding!!.llIncress.visibility = View.VISIBLE
        // Removing ALIGN_PARENT_RIGHT and assigning the params back makes the view lay itself out
        // again without that rule.
        val layout = binding!!.llIncress.layoutParams as RelativeLayout.LayoutParams
        layout.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        binding!!.llIncress.layoutParams = layout

        binding!!.noticeTitleDetail.text = item.title
        binding!!.noticeAuthor.text = "Autor: " + item.author
        // The intro text arrives as Base64-encoded HTML
        if (Build.VERSION.SDK_INT >= 26) {
            val decodeBase64Intro = String(Base64.getDecoder().decode(item.introtext))
            binding!!.noticeContent.text = Html.fromHtml(decodeBase64Intro, Html.FROM_HTML_MODE_COMPACT)
        } else {
            val decodeBase64Intro = String(android.util.Base64.decode(item.introtext, android.util.Base64.DEFAULT))
            binding!!.noticeContent.text = HtmlCompat.fromHtml(decodeBase64Intro, 0)
        }

        if (item.imageIntro != null) {
            Picasso.get().load(item.imageIntro).into(binding!!.noticeImage)
        }
    }

    fun back() {
        Log.i(this.tag, "******* back: ")
        val action = UpressDetailItemFragmentDirections.actionUpressDetailToUpress(0)
        findNavController().navigate(action)
    }

    fun incressTextPress() {
        if (incressPress) {
            // The TextViews are reached through the fragment hosted in nav_host_fragment rather
            // than through this binding. Sizes are in scaled pixels, the TextView default unit.
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<TextView>(R.id.noticeContent).textSize = 14.toFloat()
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<TextView>(R.id.noticeTitleDetail).textSize = 14.toFloat()
        } else {
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<TextView>(R.id.noticeContent).textSize = 18.toFloat()
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<TextView>(R.id.noticeTitleDetail).textSize = 18.toFloat()
        }
        incressPress = !incressPress
    }

    fun onSharePress() {
        Log.i(this.tag, "******* Share\u00a0gospel: ${selectedItem.title}")
        val decodeBase64Intro : String
        if (Build.VERSION.SDK_INT >= 26) {
            // The decoded HTML is rendered and then turned into plain text with toString, so the
            // shared text carries no tags even though the intent type says text/html.
            decodeBase64Intro = Html.fromHtml(String(Base64.getDecoder().decode(selectedItem.introtext)), Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            decodeBase64Intro = HtmlCompat.fromHtml(String(android.util.Base64.decode(selectedItem.introtext, android.util.Base64.DEFAULT)), 0).toString()
        }

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, decodeBase64Intro)
            putExtra(Intent.EXTRA_SUBJECT, selectedItem.title)
            type = "text/html"
        }

        // A null title gives the system's default chooser title.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun constructViewItems(items: List<UpressItem>?) {
        // Takes the first list element whose itemId equals the id from the arguments. An empty
        // list leaves the view unchanged.
        if (!items!!.isEmpty()) {
            val item = items.firstOrNull { it.itemId == itemId }
            clickOnItem(item!!)
        }
    }

    override fun constructViewItems(items: UpressItem?) {
        clickOnItem(items!!)
    }
}
