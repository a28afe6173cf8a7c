/*
 * Shows the mail-of-day items of one category. onViewCreated sets up the navigation bar, applies
 * the view model's current theme, reads the category id and title from the arguments, and asks the
 * view model for that category's items. It then observes the view model's mailsOfDay LiveData, and
 * constructView puts each non-empty list into a RecyclerView backed by MailOfDayDetailAdapter,
 * whose taps lead to the item detail screen. The fragment hands itself to the view model as
 * messenger and builder before requesting data. Binding and viewModel are nullable and are read
 * with !!, so every method depends on onCreateView and onViewCreated having run first.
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
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentMailOfDayDetailBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.mail_of_day.MailOfDayDetailViewModel

class DetailMailOfDayFragment : DORLENIABaseFragment(), MailOfDayDetailInteface {

    var viewModel: MailOfDayDetailViewModel? = null
    var binding: FragmentMailOfDayDetailBinding? = null
    /**
     * Stays 0 when no arguments bundle is present, and is used both for the data request and for
     * item-detail navigation.
     */
    var categoryId: Int = 0
    /**
     * Shown as the heading above the list, and stays empty without arguments.
     */
    var categoryTitle: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mail_of_day_detail, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //init navigation bar params
        val backButton = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val navigationTitle  = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        // The bar's views have to reach the base fragment before the initNavigation calls below,
        // which act on them.
        super.setNavigationBarComponents(backButton, navigationTitle, btnMenu, btnNotification, false)

        var navigationBarTitle = getString(R.string.menu_mail_of_day)
        super.initNavigationBar(btnBackVisible = true, title = navigationBarTitle ,btnMenuVisible = true)
        super.initNavigationBackAction(R.id.action_mod_detail_to_mail_of_day)
        super.initNavigationMenuAction(R.id.action_mod_detail_to_menu, Features.MAIL_OF_THE_DAY)
        // The bar's own header is hidden, so the category title appears only in featureTitle.
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(MailOfDayDetailViewModel::class.java)
        // applyTheme dereferences the theme with !!, so a null current theme throws here, before
        // any data is requested.
        applyTheme(viewModel!!.getCurretTheme(context!!))
        // Both references are set before getMailOfDay, so anything the view model reports during
        // the request can reach this fragment.
        viewModel!!.messenger = this
        viewModel!!.builder = this

        //GET ARGUMENTS
        arguments?.let { bundle ->
            val args = DetailMailOfDayFragmentArgs.fromBundle(bundle)
            categoryId = args.categoryId
            categoryTitle = args.title
        }
        binding!!.featureTitle.text = categoryTitle
        viewModel!!.getMailOfDay(categoryId)
        //ADD THE OBSERVER FOR THE RESPONSE
        addObserver()
    }

    /*
   * THIS FUNCTION APPLY THEME COLORS FOR TEXT AND BACKGROUNDS
   * */
    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Sets the text colour variable consumed by the layout's data binding.
        binding!!.setColor(ContextCompat.getColor(context!!, theme!!.textColor!!))
        binding!!.featureTitle.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))
        theme.id?.let {
            // Only DARK replaces the container background; every other theme id, or a null id,
            // keeps the layout default.
            when (it) {
                Themes.DARK -> {
                    binding!!.containerMailOfDay.setBackgroundResource(R.drawable.layout_bg_round_dark)
                }
                else -> {}
            }
        }
    }

    /*
    *
    * FUNCTION TO OPEN ITEM MAIL OF DAY DETAIL SCREEN
    * */
    private fun navigateMailOfDayDetail(itemMailOfDay: MailOfDay) {
        Log.i(tag, "******* Tapping " + itemMailOfDay.toString())
        var action: NavDirections? = null
        itemMailOfDay.categoryId.let {
            // The fragment's own categoryId is passed, not the item's. A null itemId leaves action
            // null, and the tap then does nothing.
            itemMailOfDay.itemId?.let {mod_itemId ->
                action = DetailMailOfDayFragmentDirections.actionModDetailToItemDetail(categoryId = categoryId, itemId = mod_itemId)
            }
        }
        action?.let { findNavController().navigate(it) }
    }

    /*
  *  FUNCTION TO ADD THE OBSERVER FOR GET THE LIVEDATA
  * */
    private fun addObserver() {
        val responseListMailOfDayObserver = Observer<List<MailOfDay>> { categories ->
            categories?.let { constructView(it) }
        }
        // viewLifecycleOwner stops the observation when the view is destroyed, and each newly
        // created view registers its own observer.
        viewModel!!.mailsOfDay.observe(viewLifecycleOwner, responseListMailOfDayObserver)
    }

    /*
 *  FUNCTION TO DRAW THE INFORMATION ON THE SCREEN
 * */
    override fun constructView(mailOfDay: List<MailOfDay>) {
        mailOfDay?.let {listMail ->
            if (listMail.size > 0) {
                val adapter =
                    MailOfDayDetailAdapter(listMail, context!!) { navigateMailOfDayDetail(it) }
                // The list is found through the nav host's current fragment view instead of the
                // binding, so it only works while this fragment is the one shown there; every
                // non-empty emission installs a new layout manager and adapter.
                fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!
                    .view!!.findViewById<RecyclerView>( R.id.rv_mail_of_day).layoutManager =
                    LinearLayoutManager(context)

                fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!
                    .view!!.findViewById<RecyclerView>( R.id.rv_mail_of_day).adapter = adapter
            }
        }
    }

    /*
    *  SET VISIBLE THE ICON TO NO ITEMS
   * */
    override fun noItems() {
        // Shows the empty-state container with the icon and text that the layout defines.
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    /*
    *  SET VISIBLE THE ICON TO SHOW THAT IS NO INTERNET CONNECTION
   * */
    override fun noInternet() {
        // Reuses the container that noItems shows, swapping in the no-connection icon and message.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
    }
}
