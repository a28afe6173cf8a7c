/*
 * Runs the login screen: onCreateView inflates the data-bound layout with the fragment as its
 * presenter, and onViewCreated sets up the header bar and the view model, and goes straight to
 * home if preferences already mark the user as logged in. The login button checks that both fields
 * are filled, hides the keyboard, parses the user field as a Long and passes both values to the
 * view model, whose results come back through this fragment as messenger. onResume reads the view
 * model that onViewCreated creates, so that lifecycle order is relied on.
 */
package com.dorlenia.personal.view.features.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentLoginBinding
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.MainActivity
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.login.LoginViewModel
import java.io.File

class LoginFragment : DORLENIABaseFragment() {

    /**
     * Assigned in onCreateView; every other member unwraps it with !!, so they may only run after
     * that.
     */
    var binding: FragmentLoginBinding? = null

    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onResume reads it.
     */
    private lateinit var viewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding!!.presenter = this
        // The flag is cleared before the message is shown, so the message appears once per time
        // the flag is set.
        if(PersonalPreferencesSingleton.getInstance(context!!).isFromApp()){
            PersonalPreferencesSingleton.getInstance(context!!).setComeFromApp(false)
            sendMessage("Campus App", "Detectamos que tu contraseña ha cambiado, te pedimos que inicies sesión nuevamente en la aplicación. Gracias" )
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        Log.i("LoginFragment", "onResume")
        var theme = viewModel.getCurretTheme(context!!)
        // The icons are picked to contrast with the theme, dark icons on LIGTH and light icons on
        // DARK; any other theme id leaves them unchanged.
        when(theme!!.id){
            Themes.LIGTH -> {
                headerBar!!.backBtn.findViewById<ImageView>(R.id.backBtnImage).setBackgroundResource(R.drawable.icon_back_dark)
                headerBar!!.menuBtn.findViewById<ImageView>(R.id.menuBtnImage).setBackgroundResource(R.drawable.ic_icon_menu_dark)
            }
            Themes.DARK -> {
                headerBar!!.backBtn.findViewById<ImageView>(R.id.backBtnImage).setBackgroundResource(R.drawable.icon_back_ligth)
                headerBar!!.menuBtn.findViewById<ImageView>(R.id.menuBtnImage).setBackgroundResource(R.drawable.ic_icon_menu_light)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header bar must be set before the two init calls below use it.
        super.setHeaderBar(binding!!.loginHeadBar)
        super.initHeaderBar(false, true, true)
        super.initHeaderBarActions(Features.LOGIN, null, R.id.action_login_to_menu)

        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Lets the view model report back through this fragment.
        viewModel.messenger = this
        applyTheme(viewModel.getCurretTheme(context!!))

        // CurrentSessionHelper.getInstance is called only for its side effects, and its result is
        // dropped.
        if(PersonalPreferencesSingleton.getInstance(context!!).isLoged()) {
            CurrentSessionHelper.getInstance(context!!)
            findNavController().navigate(R.id.action_login_to_home)
        }

        // The whole cache directory, the directory itself included, is removed each time the view
        // is created.
        deleteCache(context!!)

        // Passing this ties the callback to the fragment's lifecycle, so it stops handling back
        // presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            Log.d(this::class.java.canonicalName, "******* back ")

            val intent = Intent(activity, MainActivity::class.java)
            // With CLEAR_TOP, an existing MainActivity in the task is reused and the activities
            // above it are closed.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("LOGOUT", true)
            startActivity(intent)
            activity!!.finish()
        }
    }

    override fun applyTheme(theme: Theme?){
        super.applyTheme(theme)
        // Only DARK changes the field backgrounds; every other theme keeps the layout's own.
        when(theme!!.id){
            Themes.DARK -> {
                binding!!.etUser.setBackgroundResource(R.drawable.background_login_fields)
                binding!!.etPassword.setBackgroundResource(R.drawable.background_login_fields)
            }
            else -> {}
        }
    }

    fun onBtnLoginPressed() {
        if(!validateFields()){
            sendMessage(R.string.login_empty_fields)
            return
        }
        try {
            // A null currentFocus throws here; the catch then skips hiding the keyboard.
            val view: View = activity!!.currentFocus!!
            val inputManager: InputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            // Hiding the keyboard is best effort; the login goes on regardless
        }
        // validateFields only checks for empty fields, so a user field that does not hold digits
        // fitting in a Long is reported here instead of being sent.
        val user = binding!!.etUser.text.toString().toLongOrNull()
        // For example "12345" becomes 12345L, while "ab12" or a number above Long.MAX_VALUE gives
        // null and ends here.
        if (user == null) {
            sendMessage(R.string.login_fail_password)
            return
        }
        viewModel.executeLogin(user, binding!!.etPassword.text.toString())
    }

    private fun validateFields(): Boolean {
        // isEmpty only tests for zero length, so a field holding only spaces passes.
        return !TextUtils.isEmpty(binding!!.etPassword.text.toString()) && !TextUtils.isEmpty(binding!!.etUser.text.toString())
    }

    /**
     * The intent and data are ignored; every call goes to the home destination.
     */
    override fun setNavigation(intent: Intent?, data: Any?) {
        findNavController().navigate(R.id.action_login_to_home)
    }

    fun onHelpPressed() {
        var title = getString(R.string.help)
        var message = getString(R.string.help_message)
        super.sendMessage(title, message)
    }

    fun recoverPassword() {
        showActionDialog()
    }

    private fun showActionDialog() {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://academico.campus.example/UnisoftV4/login/recoveryPassword.jsp")
        startActivity(i)
    }

    companion object {
        /**
         * Readable from anywhere but settable only inside this class.
         */
        var LOGIN_ORIGIN_TAG = "L"
            private set
    }

    /**
     * Failures are only printed, so the screen carries on even when the cache is partly left.
     */
    fun deleteCache(context: Context) {
        try {
            val dir = context.getCacheDir()
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Deletes depth-first, with children before their directory, and stops at the first failure.
     * For example, with cache/a/b.txt it removes b.txt, then a, then cache. A null or missing path
     * returns false.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir!!.isDirectory()) {
            val children = dir!!.list()
            // list() can return null on an I/O error; the !! then throws, which deleteCache
            // catches.
            for (i in children!!.indices) {
                val success = deleteDir(File(dir!!, children[i]))
                if (!success) {
                    return false
                }
            }
            return dir!!.delete()
        } else if (dir != null && dir!!.isFile()) {
            return dir!!.delete()
        } else {
            return false
        }
    }
}
