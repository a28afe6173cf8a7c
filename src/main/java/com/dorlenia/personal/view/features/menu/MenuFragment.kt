/*
 * Runs the app's menu screen: it inflates a data-bound layout, sets the header icons and theme
 * switch from the current theme, and wires the menu entries to navigation or to the view model.
 * The integer stored in the arguments under MENU_ORIGIN_ACTION is the feature id of the screen
 * that opened the menu. That id hides some entries when the menu comes from login, is forwarded to
 * the privacy policy and about screens, and picks where back leads. Logout runs as
 * onLogoutPressed, then the confirm dialog, confrimAction, viewModel.logout and finally
 * logoutComplete, which goes to login. binding is set in onCreateView and read with !! afterwards,
 * so every other method needs the view to exist.
 */
package com.dorlenia.personal.view.features.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentMenuBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.menu.MenuViewModel
import java.io.File

class MenuFragment : DORLENIABaseFragment(), MenuInterface, DORLENIABaseUI {
    lateinit var viewModel: MenuViewModel
    /**
     * Null until onCreateView inflates the layout; every later access uses !!, so calling those
     * methods before the view exists throws.
     */
    var binding: FragmentMenuBinding? = null
    val TAG: String = javaClass.simpleName
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)
        // Hands this fragment to the binding as its presenter variable, so the layout can call its
        // public handlers.
        binding!!.setPresenter(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same MenuViewModel instance survives configuration
        // changes for as long as the fragment lives.
        viewModel = ViewModelProviders.of(this).get(MenuViewModel::class.java)
        super.setHeaderBar(binding!!.menuNavVar)
        // Both callback references are set before the getNormativityProcess and getSecurityProcess
        // calls below, so the view model can call back as soon as they start.
        viewModel.messenger = this

        viewModel.builder = this

        // On the menu itself the header shows back instead of the menu button.
        requireView().findViewById<View>(R.id.menuNavVar).findViewById<LinearLayout>(R.id.menuBtn).visibility = View.GONE
        requireView().findViewById<View>(R.id.menuNavVar).findViewById<LinearLayout>(R.id.backBtn).visibility = View.VISIBLE

        // If context is null this is null and the !! on the next line throws; an id matching
        // neither case leaves the header icons unchanged.
        val curretTheme = context?.let { viewModel.getCurretTheme(it) }
        when (curretTheme!!.id) {
            Themes.LIGTH -> {
                super.getHeaderBar()!!.backBtn?.findViewById<ImageView>(R.id.backBtnImage)
                    ?.setBackgroundResource(R.drawable.icon_back_dark)
                super.getHeaderBar()!!.menuBtn?.findViewById<ImageView>(R.id.menuBtnImage)
                    ?.setBackgroundResource(R.drawable.ic_icon_menu_dark)

            }
            Themes.DARK -> {
                // The dark theme gets the _ligth icon variants and the light theme the _dark ones.
                super.getHeaderBar()!!.backBtn?.findViewById<ImageView>(R.id.backBtnImage)
                    ?.setBackgroundResource(R.drawable.icon_back_ligth)
                super.getHeaderBar()!!.menuBtn?.findViewById<ImageView>(R.id.menuBtnImage)
                    ?.setBackgroundResource(R.drawable.ic_icon_menu_light)
            }
        }
        applyTheme(curretTheme)

        // When the menu is opened from login, the close, privacy policy, normativity and security
        // entries are hidden.
        if (arguments != null) {
            if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.LOGIN.featureId) {
                requireView().findViewById<TextView>(R.id.tvClose).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvPrivacyPolicy).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvNormativity).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvSecurity).visibility = View.GONE
            }
        }


        // Carries the origin id on to the destinations below; it stays empty when the fragment has
        // no arguments.
        val bundle = Bundle()
        viewModel.getNormativityProcess()
        viewModel.getSecurityProcess()
        arguments?.let {
            bundle.putInt(
                MENU_ORIGIN_ACTION,
                it.getInt(MENU_ORIGIN_ACTION)
            )
        }

        // Navigates with the given action and passes the bundle built above as the destination's
        // arguments.
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicy).setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_menuF_to_privacyPolicy,
                bundle
            )
        )

        requireView().findViewById<TextView>(R.id.tvAboutThisApp).setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_menu_to_aboutThisApp,
                bundle
            )
        )

        // The back button is looked up inside the header bar, the same view whose visibility was
        // changed earlier.
        requireView().findViewById<View>(R.id.menuNavVar)
            .findViewById<LinearLayout>(R.id.backBtn)
            .setOnClickListener {
                Log.i("mebu", "back pressed")
                onBackBtnPressed()
            }
    }


    /**
     * Maps the origin feature id to the matching navigation action. With no arguments it goes to
     * login. An id matching no branch does nothing, and Bundle.getInt returns 0 for a missing key,
     * so arguments without "origin" navigate only if some listed feature has id 0.
     */
    fun onBackBtnPressed() {
        if (arguments != null) {
            if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.LOGIN.featureId) {
                findNavController().navigate(R.id.action_menu_to_login)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.HOME.featureId) {
                findNavController().navigate(R.id.action_menu_to_home)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.INTEGRAL_FORMATION_PLAN.featureId) {
                findNavController().navigate(R.id.action_menu_to_integral_formation)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.DIRECTORY.featureId) {
                findNavController().navigate(R.id.action_menu_to_directory)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.MAIL_OF_THE_DAY.featureId) {
                findNavController().navigate(R.id.action_menu_to_mail_of_day)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.GOSPEL_OF_DAY.featureId) {
                findNavController().navigate(R.id.action_menu_to_gospel)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.QR_SCAN.featureId) {
                findNavController().navigate(R.id.action_menu_to_qr_scan)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.HEALTH_CARE.featureId) {
                findNavController().navigate(R.id.action_menu_to_health)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.SCHEDULES.featureId) {
                findNavController().navigate(R.id.action_menu_to_schedule)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.UPRESS.featureId) {
                findNavController().navigate(R.id.action_menu_to_upress)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.BENEFITS.featureId) {
                findNavController().navigate(R.id.action_menu_to_benefits)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.MAILBOX.featureId) {
                findNavController().navigate(R.id.action_menu_to_mailbox)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.LIBRARY.featureId) {
                findNavController().navigate(R.id.action_menu_to_library)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.WELCOME_TO_NEST.featureId) {
                findNavController().navigate(R.id.action_menu_to_welcome_nest)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.CREDENTIAL.featureId) {
                findNavController().navigate(R.id.action_menu_to_credential)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.TOKEN.featureId) {
                findNavController().navigate(R.id.action_menu_to_token)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.DAILY_SCHEDULE.featureId) {
                findNavController().navigate(R.id.action_menu_to_daily_schedule)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.NOTIFICATIONS.featureId) {
                findNavController().navigate(R.id.action_menu_to_notification)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.NOTIFICATIONS_DETAIL.featureId) {
                findNavController().navigate(R.id.action_menu_to_notification_detail)
            } else if (arguments!!.getInt(MENU_ORIGIN_ACTION) == Features.ASSISTANCE.featureId) {
                findNavController().navigate(R.id.action_menu_to_assistance)
            }
        } else {
            findNavController().navigate(R.id.action_menu_to_login)
        }

    }

    /**
     * A checked switch selects DARK and an unchecked one LIGTH. The header icons are swapped here,
     * but applyTheme is not called from this method.
     */
    fun onSwitchChange() {

        if (binding!!.switchTheme!!.isChecked) {
            viewModel.switchTheme(Themes.DARK)
            super.getHeaderBar()!!.backBtn?.findViewById<ImageView>(R.id.backBtnImage)
                ?.setBackgroundResource(R.drawable.icon_back_ligth)
            super.getHeaderBar()!!.menuBtn?.findViewById<ImageView>(R.id.menuBtnImage)
                ?.setBackgroundResource(R.drawable.ic_icon_menu_light)

        } else if (!binding!!.switchTheme!!.isChecked) {
            viewModel.switchTheme(Themes.LIGTH)
            super.getHeaderBar()!!.backBtn?.findViewById<ImageView>(R.id.backBtnImage)
                ?.setBackgroundResource(R.drawable.icon_back_dark)
            super.getHeaderBar()!!.menuBtn?.findViewById<ImageView>(R.id.menuBtnImage)
                ?.setBackgroundResource(R.drawable.ic_icon_menu_dark)
        }

    }

    override fun themeChanged(theme: Theme) {
        applyTheme(theme)
    }

    /**
     * Sets the switch to match the theme, exposes the theme's text color to the layout through
     * binding.color and then lets the base class apply the rest. A null theme, textColor or
     * context throws.
     */
    override fun applyTheme(theme: Theme?) {
        when (theme!!.id) {
            Themes.LIGTH -> binding!!.switchTheme.isChecked = false
            Themes.DARK -> binding!!.switchTheme.isChecked = true
        }
        binding!!.color = ContextCompat.getColor(context!!, theme.textColor!!)
        super.applyTheme(theme)
    }

    fun onProblemReportSelected() {
        super.startProblemReportActivity()
    }

    fun onShareSelected() {
        super.startShareAppActivity()
    }

    fun onNormativitySelected() {
        viewModel.normativity()
    }

    fun onSecuritySelected() {
        viewModel.security()
    }

    /**
     * The base class shows the dialog; the confirm path continues in confrimAction and the cancel
     * path in cancelAction.
     */
    fun onLogoutPressed() {
        super.showConfirmDialog()
    }

    override fun cancelAction() {
        super.cancelAction()
    }

    override fun confrimAction() {
        viewModel.logout()
    }

    /**
     * Reached after viewModel.logout finishes, through the MenuInterface callback.
     */
    override fun logoutComplete() {
        findNavController().navigate(R.id.action_menu_to_login)
    }

    /**
     * Any exception from reading or deleting the cache directory is printed and swallowed, so
     * callers get no signal of failure.
     */
    fun deleteCache(context: Context) {
        try {
            val dir: File = context.getCacheDir()
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth first: every child is removed before its directory. It stops at the first
     * failure, so with children a and b, a failing delete of a returns false and leaves b and the
     * directory in place. A null path, or one that is neither a file nor a directory, returns
     * false.
     */
    fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    companion object {
        /**
         * Argument key under which callers store the origin feature id that onViewCreated and
         * onBackBtnPressed read.
         */
        const val MENU_ORIGIN_ACTION = "origin"
        /**
         * Returns the same key as the constant.
         */
        fun getMENU_ORIGIN_ACTION(): String {
            return MENU_ORIGIN_ACTION
        }
    }

    override fun gotoPdf(urlPdf: String) {
        // Throws ActivityNotFoundException if no installed app handles ACTION_VIEW for this URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlPdf)))
    }
}
