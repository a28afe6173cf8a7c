/*
 * Shows the Upress section: a horizontal category list and a vertical item list, both filled from
 * UpressViewModel LiveData. On creation it reads safe args. With fromHome equal to 1 it asks for
 * relevant news and jumps to the requested item; otherwise it asks for categories. The view model
 * holds this fragment as messenger and builder and calls back into constructViewCategory, noItems,
 * noInternet and loadRelevant. Picking a category requests its items, and picking an item
 * navigates to the detail destination with its ids and fromHome.
 */
package com.dorlenia.personal.view.features.upress

import android.content.Intent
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentUpressBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.entities.upress.UpressCategory
import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.upress.UpressViewModel

import java.util.Base64

/**
 * Implements UpressInteface so the view model can report results and empty or offline states
 * straight to this fragment.
 */
class UpressFragment: DORLENIABaseFragment(), UpressInteface {
    var binding: FragmentUpressBinding? = null
    var viewModel: UpressViewModel? = null
    /**
     * Assigned only in constructViewCategory, so reading it before the first category emission
     * throws.
     */
    lateinit var categories: List<UpressCategory>
    lateinit var adapterCategory: UpressCategoryAdapter
    lateinit var adapterItemsByCategory: UpressItemsAdapter
    /**
     * Set by clickOnCategory or constructViewCategory, and left unset when the category list is
     * empty.
     */
    lateinit var selectedCategory: UpressCategory
    /**
     * Set only in clickOnItem, so onSharePress works only after an item was picked.
     */
    lateinit var selectedItem: UpressItem
    /**
     * Zero means no category or item was requested; non-zero values come from safe args.
     */
    var categoryId: Int = 0
    var itemId: Int = 0
    /**
     * The value 1 selects the relevant-news path and is passed on unchanged to the detail
     * navigation.
     */
    var fromHome: Int = 0
    /**
     * False means the next incressTextPress call enlarges the text to 18f.
     */
    var incressPress: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upress, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnBack: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnBack)
        val tvTitle: TextView = binding!!.privacyNavBar.findViewById(R.id.tvTitle)
        val btnMenu: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnMenu)
        val btnNotification: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(
            btnBackVisible = true,
            title = getString(R.string.menu_upress),
            btnMenuVisible = true
        )
        super.initNavigationBackAction(R.id.action_upress_to_home)
        super.initNavigationMenuAction(R.id.action_upress_to_menu, Features.UPRESS)
        // Ocultar header
        val headerMods: LinearLayout = binding!!.privacyNavBar.findViewById(R.id.header)
        // The header inside the shared navigation bar is not used on this screen.
        headerMods.visibility = View.GONE

        // Initialize viewModel
        viewModel = ViewModelProviders.of(this)[UpressViewModel::class.java]
        // Aplicar theme
        applyTheme(viewModel!!.getCurretTheme(context!!))
        // Binding
        binding!!.presenter = this
        // Without arguments, categoryId, itemId and fromHome stay 0, which leads to the categories
        // path with the first category selected.
        arguments?.let {
            val safeArgs = UpressFragmentArgs.fromBundle(it)
            categoryId = safeArgs.categoryId
            itemId = safeArgs.itemId
            fromHome = safeArgs.fromHome
            Log.i(tag, "******* safeArgs1.fromHome: "+safeArgs.fromHome)
        }
        Log.i(tag, "******* fromHome: $fromHome")
        Log.i(tag, "******* categoryId: $categoryId")
        Log.i(tag, "******* itemId: $itemId")
        viewModel!!.messenger = this
        viewModel!!.builder = this
        if(fromHome == 1){
            viewModel!!.getRelevantNews()
        } else {
            viewModel!!.getCategories_2()
        }
        Log.i(tag, "******* clickOnItem: $categoryId")
        // LiveData hands its current value to a newly active observer, so results that arrive
        // before these calls are still delivered.
        addObserver()
        addObserverItems()
    }

    /**
     * Aplicar el theme al fragment.
     * @param theme: theme a aplicar.
     */
    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Requires a non-null theme with a non-null textColor, otherwise the !! throws.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
        binding!!.noticeTitleDetail.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))
        binding!!.noticeContent.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))
        // Only DARK swaps the detail background; every other theme keeps the layout default.
        when(theme.id) {
            Themes.DARK -> {
                binding!!.detailContainer.setBackgroundResource(R.drawable.layout_bg_round_dark)
            }
            else -> {}
        }
    }

    /**
     * Agregar view model observer: LiveData updates
     */
    private fun addObserver(){
        // Null emissions are ignored, and each non-null list rebuilds the category adapter.
        viewModel!!.categories.observe(viewLifecycleOwner, Observer {
            it?.let {
                constructViewCategory(it)
            }
        })
    }
    /**
     * Agregar view model observer: LiveData updates -> constructViewItems
     */
    private fun addObserverItems(){
        viewModel!!.itemsByCategory.observe(viewLifecycleOwner, Observer {
            it?.let {
                constructViewItems(it)
            }
        })
    }
    /**
     * incressTextPress
     */
    fun incressTextPress(){
        // Toggles between two sizes. The first call (flag false) sets 18f and flips the flag to
        // true, and the second call sets 14f. Views are found through the nav host's current
        // fragment view, not through binding.
        if (incressPress) {
            (fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.noticeContent) as TextView).textSize = 14f
            (fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.noticeTitleDetail) as TextView).textSize = 14f

        } else {
            (fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.noticeContent) as TextView).textSize = 18f
            (fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.noticeTitleDetail) as TextView).textSize = 18f
        }
        incressPress = !incressPress
    }
    /**
     * onSharePress
     */
    fun onSharePress(){
        // selectedItem must already be set by clickOnItem.
        Log.i(tag, "******* Share\u00a0gospel: ${selectedItem.title}")
        val shareText: String?
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            shareText = Html.fromHtml(String(Base64.getDecoder().decode(selectedItem.introtext)), Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            shareText = HtmlCompat.fromHtml(String(android.util.Base64.decode(selectedItem.introtext, android.util.Base64.DEFAULT)), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }
        val shareIntent  = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, selectedItem.title)
        shareIntent.type = "text/html"
        // A chooser with a null title lets the user pick the receiving app for the ACTION_SEND
        // intent.
        super.startActivity(Intent.createChooser(shareIntent, null))
    }
    /**
     * @param category: UpressCategory
     * clickOnCategory
     */
    private fun clickOnCategory(category: UpressCategory){
        // Shows the list again and hides the detail view, share control and text-size control.
        binding!!.listNotices.visibility = View.VISIBLE
        binding!!.detailNotice.visibility = View.GONE
        binding!!.llShare.visibility = View.GONE
        binding!!.llIncress.visibility = View.GONE
        selectedCategory = category
        // Obtenemos la lista items de la categoria seleccionada
        viewModel!!.getItemsByCategory(selectedCategory.id!!)
        adapterCategory.notifyDataSetChanged()
        // The items adapter exists only after the first non-empty item list, so it is refreshed
        // only when initialized.
        if (this::adapterItemsByCategory.isInitialized){
            adapterItemsByCategory.notifyDataSetChanged()
        }
    }

    /**
     * @param item: UpressItem
     * clickOnItem
     */
    private fun clickOnItem(item: UpressItem){
        selectedItem = item
        // Both categoryId and itemId must be non-null to build the navigation action.
        val direction = item?.let {
            UpressFragmentDirections.actionUpressToDetailItem(it.categoryId!!, it.itemId!!, fromHome)
        }

        findNavController().navigate(direction!!)
    }
    /**
     * constructViewCategory.
     */
    override fun constructViewCategory(categories: List<UpressCategory>?) {
        // The list must be non-null, and a new adapter is built on every emission.
        this.categories = categories!!
        // Constructon adapter
        adapterCategory = UpressCategoryAdapter(categories, context!!, this::clickOnCategory)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.rv_categories) as RecyclerView).layoutManager = linearLayoutManager
        (fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.rv_categories) as RecyclerView).adapter = adapterCategory
        // Sleccionar primera categoria
        if (categories.isNotEmpty()){
            // A non-zero categoryId must match an entry, or the !! throws. This branch only
            // records the selection and does not request items.
            if (categoryId != 0) {
                val selected = categories.firstOrNull { it.id == categoryId }
                selectedCategory = selected!!
                adapterCategory.notifyDataSetChanged()
            } else {
                selectedCategory = categories[0]
            }
        }
    }

    /**
     * constructViewItems.
     */
    override fun constructViewItems(items: List<UpressItem>?) {
        // The list must be non-null. An empty list leaves the views as they are.
        if (items!!.isNotEmpty()){
            binding!!.contenNoItems.visibility = View.GONE
            binding!!.listNotices.visibility = View.VISIBLE
            adapterItemsByCategory = UpressItemsAdapter(items, context!!, this::clickOnItem)

            (fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.rv_items) as RecyclerView).layoutManager = LinearLayoutManager(context)
            (fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById(R.id.rv_items) as RecyclerView).adapter = adapterItemsByCategory

            // This local variable shadows the fromHome field and reads the preference flag instead
            // of the safe arg.
            val fromHome = PersonalPreferencesSingleton.getInstance(context!!).isFromHome()

            // Auto-opens the requested item once. For example, with itemId 42 the item with id 42
            // is opened and itemId becomes 0, so later emissions do not navigate again.
            if (itemId != 0 && fromHome){
                val selected = items.firstOrNull { it.itemId == itemId }!!
                itemId = 0
                clickOnItem(selected)
            }
        }
    }

    override fun noItems() {
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.listNotices.visibility = View.GONE
    }

    /**
     * Unlike noItems, this also swaps the icon and message to the no-connection versions.
     */
    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.listNotices.visibility = View.GONE
    }
    /**
     * Requires an entry whose itemId matches the requested one. Its fields are copied into an
     * UpressItem with author fixed to "--", then clickOnItem navigates to its detail.
     */
    override fun loadRelevant(news: List<HomeRelevantNews>?){
        val data: HomeRelevantNews = news!!.firstOrNull { it.itemId == itemId }!!
        val selectedPress: UpressItem = UpressItem(
            itemId = data.itemId,
            categoryId = data.categoryId,
            title = data.title,
            publish = data.publish,
            introtext = data.introtext,
            imageIntro = data.imageIntro,
            imageFullText = data.imageFullText,
            author = "--"
        )
        clickOnItem(selectedPress)
    }
}
