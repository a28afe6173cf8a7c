/*
 * Drives a device token screen. Once the phone-state permission is granted, it checks connectivity
 * and asks TokenViewModel for this device's token status, then shows one of several panels chosen
 * from three S/N flags. The view model receives this fragment as messenger and builder, and the
 * TokenFeatureInterface overrides switch panels or show errors from its results. The form actions
 * first check that their fields are filled, then call view model methods for PIN validation,
 * pre-registration, deletion or reset. A posted token is shown with a 120-second progress
 * countdown; when it expires, the PIN is cleared and the status lookup runs again. Every method
 * shares the binding set in onCreateView, and the single stored timer is cancelled when the view
 * is destroyed.
 */
package com.dorlenia.personal.view.features.token

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentTokenBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.repository.api.response.GetTokenResponse
import com.dorlenia.personal.model.repository.api.response.PostTokenResponse
import com.dorlenia.personal.utils.UtilsApp
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.token.TokenViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TokenFragment : DORLENIABaseFragment(), TokenFeatureInterface {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the phone-state answer.
     */
    private val requestPhoneStatePermission = 1002
    /**
     * Set in onCreateView and read with !! everywhere else, so these methods assume the view
     * exists.
     */
    var binding: FragmentTokenBinding? = null
    var viewModel: TokenViewModel? = null
    /**
     * Holds the running countdown so that a new countdown or onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_token, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setNavigationBarComponents(
            binding!!.privacyNavBar.findViewById(R.id.btnBack),
            binding!!.privacyNavBar.findViewById(R.id.tvTitle),
            binding!!.privacyNavBar.findViewById(R.id.btnMenu),
            binding!!.privacyNavBar.findViewById(R.id.btnNotification),
            false
        )
        super.initNavigationBar(true, getString(R.string.menu_token), true)
        super.initNavigationBackAction(R.id.action_token_to_home)
        super.initNavigationMenuAction(R.id.action_token_to_menu, Features.TOKEN)
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        // Scoped to this fragment, which registers itself as messenger and builder for the view
        // model and as the layout's presenter.
        viewModel = ViewModelProviders.of(this).get(TokenViewModel::class.java)
        viewModel!!.messenger = this
        viewModel!!.builder = this
        binding!!.presenter = this
        applyTheme(viewModel!!.getCurretTheme(context!!))

        // The status lookup starts only once READ_PHONE_STATE is granted, either here or later in
        // onRequestPermissionsResult; otherwise the permission prompt is shown first.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            askForPhonePermission()
        } else {
            getTokenValidation()
        }

    }

    fun askForPhonePermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            requestPhoneStatePermission
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is interrupted, is ignored; a refusal only
        // shows a short toast, and the lookup never starts.
        if (requestCode == requestPhoneStatePermission && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getTokenValidation()
            } else {
                Toast.makeText(
                    context!!.applicationContext,
                    "No se otorgaron los permisos necesarios", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * When offline, it shows the no-connection panel and sends nothing; when online, it shows the
     * loader and requests the token status keyed by UtilsApp.getUniqueIMEIId, which must return
     * non-null.
     */
    fun getTokenValidation() {
        if (!ConnectivityUtils.isOnline(context!!)) {
            noInternet()
        } else {
            showLoader()
            viewModel!!.getTokenValidation(UtilsApp.getUniqueIMEIId(context!!)!!)
        }

    }

    /**
     * An empty PIN only marks the PIN field with an error; otherwise the phone number, device id
     * and typed PIN are sent for validation.
     */
    fun sendPin() {
        if (binding!!.etPin.text.toString().length == 0) {
            binding!!.etLPin.error = resources.getString(R.string.error_pin)
        } else {
            viewModel!!.validateToken(
                UtilsApp.getPhoneNumber(context!!)!!,
                UtilsApp.getUniqueIMEIId(context!!)!!,
                binding!!.etPin.text.toString()
            )
        }
    }

    /**
     * The confirmation PIN is checked before the phone, so one tap flags at most one field; with
     * both filled, it pre-registers this device id with the typed phone and PIN.
     */
    fun sendPreRegis() {
        if (binding!!.etPinConf.text.toString().length == 0) {
            binding!!.etLPinConf.error = resources.getString(R.string.error_pin)
        } else if (binding!!.etPhone.text.toString().length == 0) {
            binding!!.etLPhone.error = resources.getString(R.string.error_phone)
        } else {
            viewModel!!.preRegisToken(
                UtilsApp.getUniqueIMEIId(context!!)!!,
                binding!!.etPhone.text.toString(),
                binding!!.etPinConf.text.toString()
            )
        }
    }

    /**
     * Only swaps panels, llSsn1 out and llSsn2 in; reload swaps them back.
     */
    fun sendDeleteReg() {
        binding!!.llSsn1.visibility = View.GONE
        binding!!.llSsn2.visibility = View.VISIBLE
    }

    /**
     * Runs the same two-field check as sendPreRegis, PIN first, then asks for deletion with the
     * typed phone and PIN; unlike the other calls, no device id is sent.
     */
    fun sendReg() {
        if (binding!!.etPinReg.text.toString().length == 0) {
            binding!!.etLPinReg.error = resources.getString(R.string.error_pin)
        } else if (binding!!.etPhoneReg.text.toString().length == 0) {
            binding!!.etLPhoneReg.error = resources.getString(R.string.error_phone)
        } else {
            viewModel!!.deleteToken(
                binding!!.etPhoneReg.text.toString(),
                binding!!.etPinReg.text.toString()
            )
        }
    }

    fun helpLastPin() {
        sendMessage(
            getString(R.string.help),
            getString(R.string.token_help_last_pin)
        )
    }

    /**
     * Requests the reset for this device and shows the forgotten-PIN message straight away,
     * without waiting for the reset result.
     */
    fun helpForgottenPin() {
        viewModel!!.resetToken(UtilsApp.getUniqueIMEIId(context!!)!!)
        sendMessage(
            getString(R.string.token_help_forget_title),
            getString(R.string.token_help_forget)
        )
    }

    /**
     * Runs a 120-second countdown that ticks each second and maps the seconds left onto 0 to 100
     * with integer division. The bar starts at 120; after the first tick, remaining is 119 and
     * progress is 119 * 100 / 120 = 99.
     */
    fun coundown() {
        var remaining = 120
        binding!!.progressbar.progress = remaining

        val counter = object : CountDownTimer((120 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remaining--
                binding!!.progressbar.progress = (remaining * 100 / (120000 / 1000).toInt())
            }

            // At expiry, the token panel is hidden, the PIN field is cleared and the status lookup
            // runs again.
            override fun onFinish() {
                remaining--
                binding!!.progressbar.progress = 0
                binding!!.llCoundown.visibility = View.GONE
                binding!!.etPin.text!!.clear()
                getTokenValidation()
            }
        }

        // Cancelling the previous timer first keeps a single countdown writing to the bar when
        // tokens are posted repeatedly.
        countDownTimer?.cancel()
        countDownTimer = counter
        counter.start()
    }

    /**
     * Stops the timer so that no tick or finish callback touches the destroyed view.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Needs a non-null theme with a textColor resource. Only the DARK theme swaps the container
     * and progress backgrounds; every other theme keeps the layout's defaults.
     */
    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
        when (theme.id) {
            Themes.DARK -> {
                binding!!.contenContainer.setBackgroundResource(
                    R.drawable.layout_bg_round_dark
                )
                binding!!.llProgress.setBackgroundResource(
                    R.drawable.background_token_progress_dark
                )
            }
            else -> {}
        }

    }


    /**
     * Chooses a panel from visibleInMenu, rgistered and sameDevice, each compared as the string S
     * or N. N,N,N hides the delete-registration button; S,S,S shows llSss; S,N,N swaps llSsn1 for
     * llSnn and pre-fills the phone; S,S,N shows llSsn1. Any other mix, such as S,N,S, shows
     * llSsn1 and hides the delete button.
     */
    override fun constructView(responseService: GetTokenResponse ) {
        if (responseService.visibleInMenu.toString() == "N" &&
            responseService.rgistered.toString() == "N" &&
            responseService.sameDevice.toString() == "N"
        ) {
            Log.d(tag, "SNN")
            binding!!.sendDeleteReg.visibility = View.GONE
        } else if (responseService.visibleInMenu.toString() == "S" &&
            responseService.rgistered.toString() == "S" &&
            responseService.sameDevice.toString() == "S"
        ) {
            binding!!.llSss.visibility = View.VISIBLE
        } else if (responseService.visibleInMenu.toString() == "S" &&
            responseService.rgistered.toString() == "N" &&
            responseService.sameDevice.toString() == "N"
        ) {
            binding!!.llSsn1.visibility = View.GONE
            binding!!.llSnn.visibility = View.VISIBLE
            // A phone read as empty or as the literal not_found leaves the field blank.
            var phone = UtilsApp.getPhoneNumber(context!!)!!
            if (phone.isEmpty() or (phone == "not_found")) {
                phone = ""
            }
            binding!!.etPhone.setText(phone)
        } else if (responseService.visibleInMenu.toString() == "S" &&
            responseService.rgistered.toString() == "S" &&
            responseService.sameDevice.toString() == "N"
        ) {
            binding!!.llSsn1.visibility = View.VISIBLE
        } else {
            binding!!.llSsn1.visibility = View.VISIBLE
            binding!!.sendDeleteReg.visibility = View.GONE
        }
    }

    /**
     * Swaps the llSss panel for the countdown panel holding the new token, hides the error line,
     * starts the timer and closes the keyboard.
     */
    override fun tokenPostSucces(response: PostTokenResponse) {
        binding!!.llSss.visibility = View.GONE
        binding!!.llCoundown.visibility = View.VISIBLE
        binding!!.tvToken.text = response.token
        binding!!.tvError.visibility = View.GONE
        coundown()
        hideKeyboard(this)
    }

    /**
     * Does nothing when the fragment has no view or no activity; the view supplies the window
     * token that the input method needs.
     */
    fun hideKeyboard(fragment : Fragment ) {
        fragment.view?.let { fragment.activity?.hideKeyboard(it) }
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun Activity.hideKeyboard() {
        // Without a focused view, a new one still provides a window token
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * Step 1 drives the llSnn and llSss panels: success moves from llSnn to llSss. Any other step
     * value drives the deletion panels: success shows llSnn and hides llSsn2. Failures write a red
     * error message into tvError or tvDelError respectively.
     */
    override fun tokenPinSucces(step: Int, success: Boolean) {
        Log.i(tag, "tokenPinSucces-> $step, $success")
        if (step == 1) {
            if (success) {
                binding!!.llSnn.visibility = View.GONE
                binding!!.llSss.visibility = View.VISIBLE
            } else {
                binding!!.tvError.text = "Error de conexión intenta nuevamente"
                binding!!.tvError.setTextColor(ContextCompat.getColor(context!!,R.color.red_dorlenia_splash))
                binding!!.tvSub.visibility = View.GONE
            }
        } else {
            if (success) {
                binding!!.llSnn.visibility = View.VISIBLE
                binding!!.llSsn2.visibility = View.GONE
            } else {
                binding!!.tvDelError.text = "Error de conexión intenta nuevamente"
                binding!!.tvDelError.setTextColor(ContextCompat.getColor(context!!,R.color.red_dorlenia_splash))
            }
        }
    }

    override fun validationFail() {
        binding!!.tvErrorSSS.visibility = View.VISIBLE
    }

    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    /**
     * Restores llSsn1 and hides llSsn2, undoing sendDeleteReg, then re-runs the status lookup,
     * including its connectivity check.
     */
    override fun reload() {
        binding!!.llSsn1.visibility = View.VISIBLE
        binding!!.llSsn2.visibility = View.GONE
        getTokenValidation()
    }
}
