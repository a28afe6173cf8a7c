/*
 * Shows a horizontally scrolling list of gospel entries and renders the selected entry's content,
 * stored as Base64-encoded HTML, in a text view below the list. In setup the fragment registers
 * itself as the view model's messenger and builder, applies the theme, asks the view model to load
 * entries and observes its gospels LiveData. Each list that arrives goes to constructView, which
 * builds the adapter and shows the first entry. Tapping a row goes through navigateBenefit, which
 * replaces the shown content and selectedItem, so a later share sends that entry. noItems and
 * noInternet swap the content container for a message panel.
 */
package com.dorlenia.personal.view.features.gospel

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Base64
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
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentGospelOfDayBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.gospel.Gospel
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.gospel.GospelViewModel

class GospelOfDayFragment : DORLENIABaseFragment(), GospelInteface {

    /**
     * Set in onCreateView; later methods dereference it with !!, so they must run only after the
     * view exists.
     */
    var binding: FragmentGospelOfDayBinding? = null
    var viewModel: GospelViewModel? = null
    lateinit var adapter: GospelAdapter
    /**
     * Assigned by constructView or navigateBenefit; calling onSharePress before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedItem: Gospel
    private lateinit var  tracker: SelectionTracker<Long>
    /**
     * Font-size toggle state: false means the next press sets 18sp, true means it sets 14sp.
     */
    var incressPress: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate<FragmentGospelOfDayBinding>(
            inflater,
            R.layout.fragment_gospel_of_day,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // The navigation bar is an included layout, so its controls are looked up by id inside
            // it and handed to the base class before it is initialised.
            val ll = binding!!.privacyNavBar
            val btnBack = ll.findViewById<LinearLayout>(R.id.btnBack)
            val tvTitle = ll.findViewById<TextView>(R.id.tvTitle)
            val menu = ll.findViewById<LinearLayout>(R.id.btnMenu)
            val btnNotification = ll.findViewById<LinearLayout>(R.id.btnNotification)
            super.setNavigationBarComponents(btnBack,tvTitle,menu,btnNotification,false)
            super.initNavigationBar(
                true,
                getString(R.string.menu_gospel_of_day),
                true
            )
            super.initNavigationBackAction(R.id.action_gospel_to_home)
            super.initNavigationMenuAction(
                R.id.action_gospel_to_menu,
                Features.GOSPEL_OF_DAY
            )

        // This screen has no use for the navigation bar's header row, so it is hidden.
        val header = ll.findViewById<LinearLayout>(R.id.header)
        header.visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(GospelViewModel::class.java)
        // Both roles are set before getGospels_2 so the view model can call back into
        // constructView, noItems or noInternet.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        binding!!.presenter = this
        // The theme is applied before any data arrives, so colors are already in place when
        // content is rendered.
        applyTheme(viewModel!!.getCurretTheme(context!!))
        viewModel!!.getGospels_2()
        addObserver()
    }

    private fun addObserver() {
        val gospelsObserver = Observer<List<Gospel>> { gospels ->
                gospels?.let {
                    constructView(gospels)
                }
        }
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed; a
        // null list is skipped by the let.
        viewModel!!.gospels.observe(viewLifecycleOwner, gospelsObserver)
    }

    fun incressTextPress(){
        // Example: the first press finds incressPress false and sets 18sp, then flips it to true;
        // the second press sets 14sp and flips it back.
        if(incressPress){
            val tvContent = this.fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<TextView>(R.id.tv_gospel_content);
            tvContent.setTextSize(14F)
        }else {
            val tvContent = this.fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<TextView>(R.id.tv_gospel_content);
            tvContent.setTextSize(18F)
        }
        incressPress = !incressPress
    }

    fun onSharePress() {
        Log.i(tag, "******* Share\u00a0gospel: " + selectedItem.title)
        var contenido : String
        // API 26 and above decode with java.util.Base64; older devices use android.util.Base64
        // with DEFAULT flags. Both paths parse the UTF-8 HTML and call toString, so the shared
        // text keeps no markup.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contenido = Html.fromHtml(java.util.Base64.getDecoder().decode(selectedItem.content).toString(Charsets.UTF_8), Html.FROM_HTML_MODE_COMPACT).toString()
        }else {
            contenido = HtmlCompat.fromHtml(Base64.decode(selectedItem.content, Base64.DEFAULT).toString(Charsets.UTF_8),HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }
        var intent: Intent =  Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, contenido)
        intent.putExtra(Intent.EXTRA_SUBJECT, selectedItem.title)
        intent.type = "text/html"
        // A null chooser title leaves the system's default chooser title in place.
        startActivity(Intent.createChooser(intent, null))
    }

    override fun constructView(gospels: List<Gospel>) {
        // An empty list returns here and leaves the current container and message visibility
        // unchanged.
        if(gospels.isEmpty() || gospels.size<=0)
            return
        binding!!.contenNoItems.visibility = View.GONE
        binding!!.contenContainer.visibility = View.VISIBLE
        binding!!.contenNoItems.visibility = View.GONE


        // The adapter gets the screen height and a click callback that forwards the tapped Gospel
        // to navigateBenefit.
        adapter = GospelAdapter(gospels, getHeigthScreen() ,this.context!!,{
            navigateBenefit(it)
        })

        val linearLayoutManager =  LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The RecyclerView is found through the nav host fragment's view rather than through the
        // binding.
        val rv = this.fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(R.id.rv_gospels);
        rv.let {
            rv.layoutManager = linearLayoutManager
            rv.adapter = adapter
        }

        if(!gospels.isEmpty())
        {
            // Content arrives as Base64-encoded HTML
            val contenido = gospels[0].content
            // The first entry is selected by default, so sharing works before any tap.
            selectedItem = gospels[0]
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val tvContent = this.fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<TextView>(R.id.tv_gospel_content);
                tvContent.setText(Html.fromHtml(java.util.Base64.getDecoder().decode(contenido).toString(Charsets.UTF_8), Html.FROM_HTML_MODE_COMPACT))
            }else {
                val html = Base64.decode(contenido, Base64.DEFAULT).toString(Charsets.UTF_8)
                val tvContent = this.fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<TextView>(R.id.tv_gospel_content);
                tvContent.setText(HtmlCompat.fromHtml(html,HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    }

    private fun navigateBenefit(gospel: Gospel) {
        Log.d(tag, "******* Tapping " + gospel.title)
        val title = gospel.title
        selectedItem = gospel
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding!!.tvGospelContent.text = Html.fromHtml(java.util.Base64.getDecoder().decode(gospel.content).toString(Charsets.UTF_8), Html.FROM_HTML_MODE_COMPACT)
        }else {
            val html =  Base64.decode(gospel.content, Base64.DEFAULT).toString(Charsets.UTF_8)
            binding!!.tvGospelContent.text = HtmlCompat.fromHtml(html,HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Rebinds every row after the selection changes.
        adapter.notifyDataSetChanged()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding!!.let {
            // Both theme and its textColor are forced non-null; the color resource is resolved to
            // a color value and passed to the layout's color variable.
            it.color = ContextCompat.getColor(this.context!!,theme!!.textColor!!)
            // Only DARK changes the content background; every other theme keeps the layout's own
            // background.
            when (theme.id) {
                Themes.DARK -> {
                    it.llGospelContent.setBackgroundResource(R.drawable.layout_bg_round_dark)
                }
                else -> {}
            }
        }
    }

    override fun noItems() {
        binding!!.contenContainer.visibility = View.GONE
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    override fun noInternet() {
        // Unlike noItems, this also replaces the icon and message text before showing the panel.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }
}
