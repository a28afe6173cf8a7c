/*
 * Gives subclass fragments shared screen behaviour: a screen-height size class computed when the
 * view is created, alert, loader, confirm and no-items dialogs, theming and click wiring for two
 * kinds of navigation header, email and share intents, and logout. The navigation bar views sit in
 * nullable fields filled by setNavigationBarComponents. Until then, initNavigationBar,
 * initNavigationBarActions and setThemeNavigationBar skip each missing view. The header binding
 * works the same way through headerBar. Confirm dialogs call back into confrimAction or
 * cancelAction, which subclasses override. Logout clears the database with this fragment as the
 * callback, and clearAllSuccess then returns the user to login.
 */
package com.dorlenia.personal.view.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.HeaderToolbarFragmentBinding
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.jobs.JobUtil
import com.dorlenia.personal.model.repository.database.DataBaseHelper
import com.dorlenia.personal.model.repository.database.DataBaseHelperCallBack
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.dialogs.AlertDialogLoader
import com.dorlenia.personal.view.features.menu.MenuFragment
import com.dorlenia.personal.view.themes.Themes

open class DORLENIABaseFragment :  Fragment(), DORLENIABaseUI, ThemeModificationsInterface, DORLENIAConfirmDialogInterface, DataBaseHelperCallBack{

    /**
     * Binding of the header toolbar layout; it stays null until a subclass sets it, and
     * initHeaderBar does nothing while it is null.
     */
    var headerBar:HeaderToolbarFragmentBinding? = null

    /**
     * Starts at MEDIUM and is recomputed in onViewCreated; a screen shorter than every known
     * threshold keeps this starting value.
     */
    var heigthScreen = ScreenHeigths.MEDIUM

    /**
     * Holds only the latest dialog from showLoader, so a second showLoader replaces the reference
     * and hideLoader then dismisses only the newer dialog.
     */
    var loader : AlertDialog? = null
    /**
     * These views stay null until setNavigationBarComponents runs; header is not assigned anywhere
     * in this class, so a subclass must set it for the hide step there to act.
     */
    var btnBack: LinearLayout?=null
    var btnNotification: LinearLayout?=null
    var tvTitle: TextView?=null
    var btnMenu: LinearLayout?=null
    var header:LinearLayout? = null

    // Function forms of the properties above, as some subclasses call them; JvmName keeps their
    // JVM names apart from the property accessors.
    @JvmName("heigthScreenOf") fun getHeigthScreen() = heigthScreen
    @JvmName("headerBarOf") fun getHeaderBar() = headerBar
    @JvmName("headerBarTo") fun setHeaderBar(bar: HeaderToolbarFragmentBinding?) { headerBar = bar }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both sizes are in dp and come from the current configuration, so they reflect the
        // orientation at the time the view is created.
        val witdhScreen = resources.configuration.screenWidthDp
        val heightScreen = resources.configuration.screenHeightDp
        Log.i("height Screen", ":" + heightScreen)
        Log.i("width Screen", ":" + witdhScreen)

        // screens below the smallest known height keep the current size class
        heigthScreen = when  {
            heightScreen >= ScreenHeigths.PLUS.size-> ScreenHeigths.PLUS
            heightScreen >= ScreenHeigths.MEDIUM.size ->ScreenHeigths.MEDIUM
            heightScreen >= ScreenHeigths.LITTLE.size -> ScreenHeigths.LITTLE
            else -> heigthScreen
        }

        Log.i("height Screen", ":" + heigthScreen)
    }

    override fun noItemsMessage() {
        // The dialog is cancelable and has no buttons; no reference is kept, so only the user can
        // close it.
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(true)
        builder.setView(layoutInflater.inflate(R.layout.no_items_message,null))
        builder.show()
    }

    /**
     * True only for the exact empty string; a string of spaces returns false.
     */
    protected fun  isEmpty(data:String):Boolean{
        return when{
            data == "" -> true
            else -> false
        }
    }

    override fun showLoader() {
        // The dialog is stored so hideLoader can dismiss it later.
        loader = AlertDialogLoader.alertDialog(context!!,"Hello I am Alert Dialog",1)

    }


    override fun hideLoader() {
        // Does nothing if showLoader never ran.
        loader?.dismiss()
    }

    override fun sendMessage(messageId: Int) {
        // Resolves the resource id and passes a null tag, so the dialog is titled with the app
        // name.
        val message = getString(messageId)
        sendMessage(null,message)
    }

    /**
     * method to send alert message
     * @param tag title of message box  if is null it set "app name" as default.
     * @param message text of indicator by the system
     */
    override fun sendMessage(tag:String?,message:String){

        val alertTital = tag ?: getString(R.string.app_name)
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(alertTital)
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * Icon code 0 selects the cancel drawable, 1 the warning drawable and 2 the check drawable;
     * any other code sets no background, so the layout's own image shows.
     */
    override fun sendMessage(tag:String?,message: String, icon:Int) {
        val alertTital = tag ?: getString(R.string.app_name)
        val builder = AlertDialog.Builder(context!!)
        builder.setCancelable(true)
        val viewGroup = layoutInflater.inflate(R.layout.message_icon_custom,null)
        val viewText = viewGroup.findViewById<TextView>(R.id.text_message)
        builder.setTitle(alertTital)
        viewText.text = message
        when(icon){
            0 -> viewGroup.findViewById<ImageView>(R.id.icon_message).setBackgroundResource(R.drawable.ic_cancel)
            1 -> viewGroup.findViewById<ImageView>(R.id.icon_message).setBackgroundResource(R.drawable.ic_warnning)
            2 -> viewGroup.findViewById<ImageView>(R.id.icon_message).setBackgroundResource(R.drawable.ic_checkin)

        }

        builder.setView(viewGroup)
        builder.show()
    }


    /**
     * Unlike sendMessage, the title is required and setCancelable is not called, so the builder's
     * default applies.
     */
    fun showMessage(tag:String,message:String){
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(tag)
        builder.setMessage(message)
        builder.show()
    }

    override fun applyTheme(theme: Theme?) {
        val fragmentContainer = activity!!.findViewById<View>(com.dorlenia.upaeppersonal.R.id.principal_container)

        // Only LIGTH and DARK change the container background; any other id leaves it as is, but
        // the navigation bar is still themed below.
        when(theme!!.id!!) {
            Themes.LIGTH -> fragmentContainer.setBackgroundResource(R.drawable.fondo_blanco)
            Themes.DARK -> fragmentContainer.setBackgroundResource(R.drawable.fondo_obscuro)
            else -> {

            }

        }

        setThemeNavigationBar(theme!!)
    }

    /**
     * Each part is themed only if it was stored by setNavigationBarComponents. The title colour
     * comes from theme.textColor for any theme. The icons switch only for LIGTH and DARK: the
     * light theme gets the dark-named icons and the dark theme the light-named ones.
     */
    fun setThemeNavigationBar( theme: Theme){
        this.btnBack?.let {
            Log.i("here","set theme btnBack " + theme.id)
            when(theme.id){
                Themes.LIGTH -> btnBack!!.findViewById<ImageButton>(R.id.btnBackImage).setBackgroundResource(R.drawable.icon_back_dark)
                Themes.DARK -> btnBack!!.findViewById<ImageButton>(R.id.btnBackImage).setBackgroundResource(R.drawable.icon_back_ligth)
                else -> {

                }
            }
        }

        this.tvTitle?.let {
            Log.i("here","set theme tvTitle " + theme.id)
            tvTitle?.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))
        }

        this.btnMenu?.let {
            Log.i("here","set theme btnMenu " + theme.id)
            when(theme.id){
                Themes.LIGTH -> btnMenu!!.findViewById<ImageButton>(R.id.btnMenuImage).setBackgroundResource(R.drawable.ic_icon_menu_dark)
                Themes.DARK -> btnMenu!!.findViewById<ImageButton>(R.id.btnMenuImage).setBackgroundResource(R.drawable.ic_icon_menu_light)
                else-> {}
            }
        }

    }

    /**
     * Empty hook; subclasses that navigate by intent override it.
     */
    override fun setNavigation(intent: Intent?, data: Any?) {

    }


    /**
     * The views are stored before the visibility choice. showLogo true hides the title; false
     * hides header, but only when a subclass has set header.
     */
    fun setNavigationBarComponents(btnBack: LinearLayout,
                                    tvTitle: TextView,
                                    btnMenu: LinearLayout,
                                    btnNotifications: LinearLayout , showLogo:Boolean){
        this.btnNotification = btnNotifications
        this.btnBack = btnBack
        this.tvTitle = tvTitle
        this.btnMenu = btnMenu

        if(showLogo) {
            tvTitle.visibility = View.GONE
        }else {
            header?.let {
                header?.visibility = View.GONE
            }
        }
    }

    /**
     * Showing the back button also hides the notification button. Hiding the back button leaves
     * the notification button's visibility unchanged.
     */
    fun initNavigationBar(btnBackVisible:Boolean,title: String, btnMenuVisible:Boolean){
        Log.i("here","init Navigationbar backVisible " + btnBackVisible + " title " + title + " btnMenu Visible " + btnMenuVisible)
        this.btnBack?.let {
            Log.i("here","init btnBack ")
            when{
                btnBackVisible -> {btnBack?.visibility = View.VISIBLE
                    btnNotification!!.visibility = View.GONE
                }
                btnBackVisible == false -> btnBack?.visibility = View.GONE

            }
        }

        this.btnMenu?.let {
            Log.i("here","init btnMenu ")
            when{
                btnMenuVisible -> btnMenu?.visibility = View.VISIBLE
                btnMenuVisible == false -> btnMenu?.visibility = View.GONE
            }
        }
        tvTitle?.let {
            Log.i("here","init tvTitle ")
            tvTitle?.text = title
        }

    }

    /**
     * Wires back first, then menu; each step is skipped silently when its view was not stored.
     */
    fun initNavigationBarActions(origin:Features, btnBackActionId:Int,btnMenuActionId:Int){
        initNavigationBackAction(btnBackActionId)
        initNavigationMenuAction(btnMenuActionId,origin)
    }

    fun initNavigationBackAction( btnBackActionId: Int){
        this.btnBack?.let {
            Log.i(this.tag, "******* initNavigationBackAction: "+ btnBack)
            // The listener goes on both the container and its inner ImageButton, because an
            // ImageButton is clickable and takes taps on itself before the container gets them.
            btnBack?.setOnClickListener(Navigation.createNavigateOnClickListener(btnBackActionId))
            btnBack!!.findViewById<ImageButton>(R.id.btnBackImage).setOnClickListener(Navigation.createNavigateOnClickListener(btnBackActionId))

        }
    }

    fun initNavigationMenuAction(btnMenuActionId: Int, origin: Features){
        this.btnMenu?.let {
            Log.i("initNavigationMenAction","initNavigationMenAction" + origin.featureId + " actionId " + btnMenuActionId)
            // The origin's featureId travels as a navigation argument under
            // MenuFragment.MENU_ORIGIN_ACTION, so the menu destination can read where it was
            // opened from.
            val menu = Bundle()

                menu.putInt(MenuFragment.MENU_ORIGIN_ACTION, origin.featureId)


            btnMenu?.setOnClickListener(Navigation.createNavigateOnClickListener(btnMenuActionId,menu))
            btnMenu!!.findViewById<ImageButton>(R.id.btnMenuImage).setOnClickListener(Navigation.createNavigateOnClickListener(btnMenuActionId,menu))

        }
    }

    /**
     * Works like initNavigationBar, but on the binding's views, including personalIcon; it does
     * nothing when headerBar is null.
     */
    fun initHeaderBar(btnBackVisible:Boolean, appIiconVisible:Boolean,btnMenuVisible:Boolean){
        headerBar?.let{
            when{
                btnBackVisible -> headerBar!!.backBtn.visibility = View.VISIBLE
                btnBackVisible == false -> headerBar!!.backBtn.visibility = View.GONE
            }

            when{
                appIiconVisible -> headerBar!!.personalIcon.visibility = View.VISIBLE
                appIiconVisible == false -> headerBar!!.personalIcon.visibility = View.GONE
            }

            when{
                btnMenuVisible -> headerBar!!.menuBtn.visibility = View.VISIBLE
                btnMenuVisible == false ->  headerBar!!.menuBtn.visibility = View.GONE
            }

        }
    }

    /**
     * A null action id leaves that button's listener unchanged. The back part checks headerBar,
     * but the menu part dereferences it directly, so headerBar must be set before this call.
     */
    fun initHeaderBarActions(origin:Features, btnBackActionId:Int?, btnMenuActionId: Int?){
        Log.i("initHeaderBarActions","origin " + origin.featureId + " menuactionId " + btnMenuActionId)
        headerBar?.let{
            btnBackActionId?.let{
                headerBar!!.backBtn?.let{
                    headerBar!!.backBtn.setOnClickListener(Navigation.createNavigateOnClickListener(btnBackActionId))
                }
            }
        }
        Log.i("initHeaderBarActions","menubtn " + headerBar!!.menuBtn)
        headerBar!!.menuBtn?.let{

            btnMenuActionId?.let{
                val menu = Bundle()

                    menu.putInt(MenuFragment.MENU_ORIGIN_ACTION, origin.featureId)

                headerBar!!.menuBtn.setOnClickListener(Navigation.createNavigateOnClickListener(btnMenuActionId,menu))
            }

        }
    }

    /**
     * Empty hook for PLUS-sized screens; subclasses override it.
     */
    override fun setPlusScreenModifications() {

    }


    /**
     * method to start support by mail.
     */
    fun startSupportActivity(){
        startShareActivity(R.string.support_email,R.string.support_report,R.string.report_problem_message)
    }

    /**
     * open the app to sen message
     */
    fun startProblemReportActivity(){
        startShareActivity(R.string.support_email,R.string.report_problem,R.string.report_problem_message)
    }

    /**
     * Start activity to share app
     */
    fun startShareAppActivity(){
        startShareActivity(R.string.support_email,R.string.share_app_title,R.string.share_app_content)
    }

    /**
     * opens some mail service to send information
     * @param mailId string id which contain the recipients support mail.
     * @param subject string id which contain mail subject.
     * @param message string id which contain mail body.
     */
    private fun startShareActivity(@StringRes mailId: Int, @StringRes subject:Int,
                                   @StringRes message:Int){

        // ACTION_SEND with a plain-text type takes the recipients as an array, plus a subject and
        // a body. The chooser lets the user pick an app. If no app can handle the intent,
        // ActivityNotFoundException is caught and a short toast is shown instead.
        val intentSupport = Intent(Intent.ACTION_SEND)
        intentSupport.type = "text/plain"
        intentSupport.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(mailId)))
        intentSupport.putExtra(Intent.EXTRA_SUBJECT, resources.getText(subject))
        intentSupport.putExtra(Intent.EXTRA_TEXT, resources.getText(message))

        try {
            startActivity(Intent.createChooser(intentSupport, "Enviar email."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context!!,"No existe ningún cliente de email instalado!.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses the default confirm_message string.
     */
    fun showConfirmDialog(){
        showConfirmDialog(R.string.confirm_message)
    }

    fun showConfirmDialog(messageId:Int){
        // Uses the framework android.app.AlertDialog builder, not the appcompat AlertDialog used
        // by the other dialogs here.
        val builder = android.app.AlertDialog.Builder(context!!)
        builder.setMessage(messageId)
            .setPositiveButton(R.string.aceptar
            ) { _, _ ->
                confrimAction()
            }
            .setNegativeButton(R.string.cancelar
            ) { _, _ ->
                cancelAction()
            }
        builder.create()
        builder.show()
    }

    /**
     * The data and action type reach confrimAction only on the positive button; cancel calls the
     * no-argument cancelAction, so the data is not passed on.
     */
    fun showConfirmDialog(messageId:Int, data:Any, action:DialogActionTypes){
        val builder = android.app.AlertDialog.Builder(context!!)
        builder.setMessage(messageId)
            .setPositiveButton(R.string.aceptar
            ) { _, _ ->
                confrimAction(data,action)
            }
            .setNegativeButton(R.string.cancelar
            ) { _, _ ->
                cancelAction()
            }
        builder.create()
        builder.show()
    }

    /**
     * The default implementations only log; subclasses override them to act on the user's choice.
     */
    override fun confrimAction(){
        Log.i("here","aceptó")
    }

    override fun cancelAction(){
        Log.i("here","canceló")
    }

    override fun confrimAction(data: Any, actionTypes: DialogActionTypes) {

    }

    /**
     * The steps run in order: the database is cleared with this fragment as callback, the
     * scheduled job with id 0 is cancelled, the login flag is set to false and preferences are
     * cleared, then the session and locksmith helpers are destroyed. Navigation to login happens
     * only when DataBaseHelper calls clearAllSuccess.
     */
    override fun logout() {
        DataBaseHelper(context!!,this).clearAll()
        JobUtil.getJobScheduler(context!!).cancel(0)
        PersonalPreferencesSingleton.getInstance(context!!).setLoged(false)
        PersonalPreferencesSingleton.getInstance(context!!).clearAll()
        CurrentSessionHelper.getInstance(context!!).destroy()
        CurrentLocksmithHelper.getInstance(context!!).destroy()
    }

    override fun clearAllSuccess() {
        // Sets the come-from-app flag, then navigates to loginFragment through this fragment's
        // NavController.
        PersonalPreferencesSingleton.getInstance(context!!).setComeFromApp(true)
        this.findNavController().navigate(R.id.loginFragment)
    }

}
