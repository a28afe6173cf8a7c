/*
 * Shows the about screen. onCreateView sets binding, which every later method dereferences with
 * !!, so nothing else can run before it. onViewCreated sets up the navigation bar through
 * base-class helpers, with a back action to the menu. It then gets the view model, registers this
 * fragment as its messenger and applies its current theme. Last, it fills three text views with
 * HTML-formatted strings, one of them holding the installed version name.
 */
package com.dorlenia.personal.view.features.menu

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentAboutThisAppBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.menu.AboutThisAppViewModel

class AboutThisAppFragment : DORLENIABaseFragment() {

    /**
     * Null until onCreateView inflates the layout.
     */
    var binding: FragmentAboutThisAppBinding? = null
    var viewModel: AboutThisAppViewModel? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_about_this_app, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav-bar lookups rely on the included bar containing all five ids.
        binding!!.apply {
            // Exposes this fragment to the layout's binding variables.
            presenter = this@AboutThisAppFragment

            //Navbar
            val btnBack = aboutNavBar.findViewById<LinearLayout>(R.id.btnBack)
            val tvTitle = aboutNavBar.findViewById<TextView>(R.id.tvTitle)
            val btnMenu = aboutNavBar.findViewById<LinearLayout>(R.id.btnMenu)
            val btnNotification = aboutNavBar.findViewById<LinearLayout>(R.id.btnNotification)
            super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
            aboutNavBar.findViewById<ImageView>(R.id.alumniIcon).visibility = View.GONE
            super.initNavigationBar(btnBackVisible = true, title = getString(R.string.menu_obout_this),
                    btnMenuVisible = false)
            super.initNavigationBackAction(R.id.action_aboutThisApp_to_menu)
        }

        viewModel = ViewModelProviders.of(this).get(AboutThisAppViewModel::class.java)
        viewModel!!.messenger = this
        // applyTheme needs a non-null theme with a non-null textColor, or the !! calls throw.
        applyTheme(viewModel!!.getCurretTheme(context!!))

        val bundle = Bundle()
        // Needs fragment arguments: with null arguments the !! throws, and a missing key reads as
        // 0.
        bundle.putInt(MenuFragment.MENU_ORIGIN_ACTION, arguments?.getInt(MenuFragment.MENU_ORIGIN_ACTION)!!)

        // On N and above, compact mode with paragraph separators as single line breaks. Below N, 0
        // selects HtmlCompat's legacy mode.
        val htmlSpanOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH}
        else { 0 }

        // Html.fromHtml with a flags argument needs API 24, so older devices take the HtmlCompat
        // branch with the same strings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            view!!.findViewById<TextView>(R.id.tv_version).text = Html.fromHtml(getString(R.string.about_this_version,
                    getAppVersion(context!!)), htmlSpanOptions)

            view!!.findViewById<TextView>(R.id.tv_last_update).text = Html.fromHtml(getString(R.string.about_this_last_update,
                    "20 - 08 - 2021"), htmlSpanOptions)

            view!!.findViewById<TextView>(R.id.tv_support).text = Html.fromHtml(getString(R.string.about_this_support_mail),
                    htmlSpanOptions)
        } else {
            view!!.findViewById<TextView>(R.id.tv_version).text = HtmlCompat.fromHtml(getString(R.string.about_this_version,
                    getAppVersion(context!!)), htmlSpanOptions)

            view!!.findViewById<TextView>(R.id.tv_last_update).text = HtmlCompat.fromHtml(getString(R.string.about_this_last_update,
                    "20 - 08 - 2021"), htmlSpanOptions)

            view!!.findViewById<TextView>(R.id.tv_support).text = HtmlCompat.fromHtml(getString(R.string.about_this_support_mail),
                    htmlSpanOptions)
        }

    }


    fun getAppVersion(context: Context): String {
        val result: String = try {
            // Reads versionName of this app's own package.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (nnfe: PackageManager.NameNotFoundException) {
            "1.0"
        }
        return result
    }

    override fun applyTheme(theme: Theme?) {
        // Sets the binding's color from the theme before the base class applies the rest of the
        // theme.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
        super.applyTheme(theme)
    }

    fun onSupportPressed(){ super.startSupportActivity() }

}
