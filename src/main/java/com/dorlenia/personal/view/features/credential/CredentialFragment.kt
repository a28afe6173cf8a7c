/*
 * Shows the signed-in user's credential card and, on request, a short-lived QR access code on its
 * back. onViewCreated wires the navigation bar and registers this fragment as the view model's
 * builder. It also observes the profile and filter LiveData: filter results fill the cost center
 * and post and reveal the access button, or noInfo sends the user home. Tapping that button
 * encrypts a QrInfo payload with the locksmith's AES key, draws it as a QR and starts a one-minute
 * countdown that flips back to the front. When system settings may be written, the window is
 * forced to full brightness while the screen is open, and onDestroyView gives it back.
 */
package com.dorlenia.personal.view.features.credential

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentCredentialBinding
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.credential.CredentialViewModel

import java.text.SimpleDateFormat
import java.util.Date

class CredentialFragment : DORLENIABaseFragment(), CredentialInterface{

    // Screen brightness
    private val requestSystemPermission = 1003
    /**
     * Set only by setBrightness, so onDestroyView restores the window's brightness only after
     * setBrightness has run.
     */
    private var window: Window? = null
    private var brightness = 0
    /**
     * Starts as automatic and is replaced by the mode read in setBrightness; onDestroyView writes
     * whatever it holds back to system settings once cResolver is set.
     */
    private var brightnessMode = Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
    private var cResolver: ContentResolver? = null

    // QR countdown timer
    var isRunning: Boolean = false
    /**
     * Remaining countdown in milliseconds, stored on each tick and read by updateTextUI; for
     * example 59000 is shown as 0:59.
     */
    var time_in_milli_seconds = 0L
    /**
     * Length of every QR countdown: 60000 ms is one minute.
     */
    var START_MILLI_SECONDS = 60000L
    /**
     * Assigned only in startTimer, which sets isRunning afterwards; pauseTimer is reached only
     * while isRunning is true, so the field is set whenever it is cancelled.
     */
    lateinit var countdown_timer: CountDownTimer

    var binding: FragmentCredentialBinding? = null
    var idUser:Long = 0
    /**
     * Filled by updateViewFilter with the filter entry for the session user; generateQR checks
     * that it is initialized, so taps before filter data arrive do nothing.
     */
    lateinit var  infoUser:PushNotificationFilter

    /**
     * Payload that is encrypted into the QR. toString quotes every value and is used only for
     * logging; the encrypted JSON comes from Gson, which writes idUser and type as numbers.
     */
    class QrInfo(val originDate:String,val idUser:Long,val type:Int){
        override fun toString(): String {
            return "{\"originDate\":\"$originDate\",\"idUser\":\"$idUser\",\"type\":\"$type\" }"
        }
    }

    var viewModel: CredentialViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credential, container, false)

        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitlel = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitlel, btnMenu, btnNotification,false)
        val title = getString(R.string.menu_credential)
        super.initNavigationBar(true, title, true)
        super.initNavigationBackAction(R.id.action_credential_to_home)
        super.initNavigationMenuAction(R.id.action_credential_to_menu, Features.CREDENTIAL)


        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(CredentialViewModel::class.java)
        // Registering as builder lets the view model call haveInfo or noInfo; onDestroyView clears
        // it again.
        viewModel!!.builder = this
        applyTheme(viewModel!!.getCurretTheme(this.context!!))

        // Cost center, post and the access button stay hidden until updateViewFilter receives a
        // non-empty filter list.
        binding!!.containerCredentialFront.myCredentialTextViewCc.visibility = View.GONE
        binding!!.containerCredentialFront.myCredentialTextViewPuesto.visibility = View.GONE
        binding!!.containerCredentialFront.myCredentialImageViewAccess.visibility = View.GONE

        binding!!.containerCredentialFront.myCredentialImageViewAccess.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                generateQR()
            }
        })

        binding!!.containerCredentialBack.myCredentialImageViewGoFront.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                gotoFront()
            }
        })
        // updateViewFilter and generateQR read the session again and look up this same user id.
        idUser =  CurrentSessionHelper.getInstance(this.context!!).userId

        val name = CurrentSessionHelper.getInstance(this.context!!).name
        binding!!.containerCredentialFront.myCredentialTextViewNameStudent.text = name
        binding!!.containerCredentialFront.myCredentialTextViewNameId.text = idUser.toString()

        // The profile is requested before the observers are added; LiveData still delivers its
        // latest value to an observer registered afterwards.
        viewModel!!.getUserProfile_2()
        addObserver()
        addObserverFilter()


        // Brightness is raised only on API 23 and above with write permission already granted;
        // otherwise only a debug line is logged and nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this.context!!)) {
                Log.d(tag, "******* Can not write")

            } else {
                setBrightness();
            }
        }

    }






    private fun askForSystemPermission() {
        requestPermissions(arrayOf(Manifest.permission.WRITE_SETTINGS), requestSystemPermission)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a non-empty result for request code 1003 is examined; any other code or an empty
        // result shows the second message.
        if (requestCode == requestSystemPermission && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setBrightness()
            } else {
                Log.d(tag, "******* Error1")
                Toast.makeText(
                    this.context!!.applicationContext, "No se otorgaron los permisos necesarios",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Log.d(tag, "******* Error2")
            Toast.makeText(
                this.context!!.applicationContext, "No se otorgaron los permisos necesarios, para" +
                        " aumentar brillo", Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setBrightness() {
        cResolver = this.context!!.contentResolver
        window = activity!!.window
        //Switch to manual brightness mode and read the current system brightness
        try {
            // Writing system settings needs WRITE_SETTINGS; mode 0 selects manual brightness. The
            // mode it replaces is kept for onDestroyView, and the current level is read into
            // brightness.
            brightnessMode = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, brightnessMode)
            Settings.System.putInt(
                cResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE, 0
            )
            brightness = Settings.System.getInt(
                cResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
        } catch (e: Settings.SettingNotFoundException) {
            // If a setting is missing, the brightness fields keep their earlier values, but the
            // window is still forced to full brightness below.
            Log.e("Error", "Cannot access system brightness")
            e.printStackTrace()
        }
        // The credential's window shows at full brightness while it is open.
        window!!.attributes = window!!.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL }

    }

    /**
     * Leaving the credential gives back the brightness mode and the window's own brightness, and
     * the filters that answer later no longer reach the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.builder = null
        // cResolver and window are set only by setBrightness, so nothing is restored when
        // brightness was never raised.
        cResolver?.let { Settings.System.putInt(it, Settings.System.SCREEN_BRIGHTNESS_MODE, brightnessMode) }
        window?.let { it.attributes = it.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE } }
    }


private fun addObserver() {
    val observer = object : Observer<UserProfile> {
        override fun onChanged(profile: UserProfile) {
            if (profile != null)
                updateView(profile)
        }
    }
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
    this.viewModel!!.userProfile.observe(this.viewLifecycleOwner, observer)
}

    private fun addObserverFilter() {
        val observer = object : Observer<List<PushNotificationFilter>> {
            override fun onChanged(filter: List<PushNotificationFilter>) {
                if (filter != null)
                    updateViewFilter(filter)
            }
        }
        this.viewModel!!.filterInfo.observe(this.viewLifecycleOwner, observer)
    }


    fun updateView(user: UserProfile) {
        binding!!.containerCredentialFront.myCredentialTextViewNameStudent.text = user.name()

    }
    /**
     * Matching is by numeric id against the session user: for user id 57, the entry whose id as a
     * Long equals 57 becomes infoUser.
     */
    fun updateViewFilter(filters: List<PushNotificationFilter>) {
        var costCenter=""
        var posiccion=""
        var idUserInfo = CurrentSessionHelper.getInstance(this.context!!).userId

        if(filters.isNotEmpty()){
            binding!!.containerCredentialFront.myCredentialTextViewCc.visibility = View.VISIBLE
            binding!!.containerCredentialFront.myCredentialTextViewPuesto.visibility = View.VISIBLE
            binding!!.containerCredentialFront.myCredentialImageViewAccess.visibility = View.VISIBLE

            infoUser = filters.find {     it.id!!.toLong()==idUserInfo   }!!
            // A null cost center jumps to the catch before post is read, leaving both values
            // empty; a null post leaves only the post empty.
            try{
                costCenter= infoUser.costCenterDescription!!
                posiccion= infoUser.post!!
            } catch (e :Exception){
                e.printStackTrace()
            }


            // Both values must be non-empty before either text is written; the post is shown with
            // the PUESTO: prefix.
            if((!costCenter.isNullOrEmpty())&&(!posiccion.isNullOrEmpty())){
                binding!!.containerCredentialFront.myCredentialTextViewCc.setText(costCenter)
                binding!!.containerCredentialFront.myCredentialTextViewPuesto.setText("PUESTO:"+posiccion)
            }
        }else{
            // An empty list hides the fields again and shows the dialog that leads home.
            noInfo()
        }


    }

    /**
     * Resolves the theme's text color resource to a color int for the binding; it needs a theme
     * that has a text color.
     */
    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding!!.setColor(
            ContextCompat.getColor(
                this.context!!,
                theme!!.textColor!!
            )
        )
    }

    fun gotoFront(){
        binding!!.cardBack.visibility = View.GONE
        binding!!.cardFront.visibility = View.VISIBLE
    }

    fun generateQR(){

        //buscamos la información de Centro de costos y puesto

        if (::infoUser.isInitialized){

            val costCenter =infoUser.costCenterDescription
            val post=infoUser.post

            // Both cost center and post must be non-empty; otherwise an apology message is shown
            // instead of a code.
            if( (costCenter != null) &&(post != null)&&
                (!costCenter.isNullOrEmpty())&&(!post.isNullOrEmpty())){
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = Date()
                val idUserInfo = CurrentSessionHelper.getInstance(this.context!!).userId
                // The payload carries the current local time as yyyy-MM-dd HH:mm:ss, the session
                // user id and type 4.
                val qrInfo=QrInfo(format.format(date), idUserInfo,4)

                var jsonRequest : String? = null
                var cryptData  : String? = null
                var locksmith: Locksmith?
                val gson = Gson()
                // The key comes from the current locksmith first. If fetching it, serializing or
                // encrypting throws, the catch repeats the same steps with the locksmith parsed
                // from the initialLockSmith JSON in preferences.
                try {
                    locksmith = CurrentLocksmithHelper.getInstance(this.context!!).currentLocksmith

                    jsonRequest = gson.toJson(qrInfo)

                    cryptData = AESEncryptor.encrypt(jsonRequest, locksmith.accessKeychain!!.AESKeychain!!)
                    Log.d(tag, "******* qrInfo "+qrInfo.toString() )

                    showGeneratedQr(cryptData)
                }catch (e:Exception){
                    Log.i(tag,"generateQR Catch->")

                    locksmith = gson.fromJson(
                        PersonalPreferencesSingleton.getInstance(this.context!!).initialLockSmith,
                        Locksmith::class.java
                    )
                    jsonRequest = gson.toJson(qrInfo)
                    cryptData = AESEncryptor.encrypt(jsonRequest, locksmith.accessKeychain!!.AESKeychain!!)

                    Log.d(tag, "******* qrInfo "+qrInfo.toString() )

                    showGeneratedQr(cryptData)

                }

            }else{
                showMessage("", "Lo sentimos, no tenemos información suficiente para certificar que perteneces a la comunidad UNIVERSIDAD EJEMPLO, no podemos generar tu código de acceso")
            }
        }

    }

    fun showGeneratedQr(jsonEncryp : String){
        binding!!.cardFront.visibility = View.GONE
        val barcodeEncoder = BarcodeEncoder()
        // Newlines are removed from the encrypted text before it is drawn as a 650 by 650 QR
        // bitmap.
        val bitmap: Bitmap = barcodeEncoder.encodeBitmap(jsonEncryp.replace("\n", ""), BarcodeFormat.QR_CODE, 650, 650);
        binding!!.containerCredentialBack.myCredentialImageViewQr.setImageBitmap(bitmap)
        binding!!.cardBack.visibility = View.VISIBLE

        // A countdown still running from an earlier code is cancelled and reset first, so only one
        // timer writes the countdown text.
        if (isRunning) {
            pauseTimer()
            resetTimer()
        }

            time_in_milli_seconds = START_MILLI_SECONDS


            startTimer(time_in_milli_seconds)


    }

    private fun resetTimer(){
        time_in_milli_seconds = START_MILLI_SECONDS
        updateTextUI()
    }

    private fun pauseTimer(){
        countdown_timer.cancel()
        isRunning = false
    }

    private fun startTimer(time_in_millis: Long){



        // Ticks every 1000 ms; each tick stores the remaining time and redraws the text.
        countdown_timer = object : CountDownTimer(time_in_millis, 1000){

            // On expiry the back card with the QR is hidden and the front returns, so a code stays
            // visible for at most one countdown.
            override fun onFinish() {
                binding!!.containerCredentialBack.myCredentialTextViewCountDownTimer.text = "00:00"
                //no hay rsulta volver al frente
                gotoFront()

            }

            override fun onTick(millisUntilFinished: Long) {
                time_in_milli_seconds = millisUntilFinished
                updateTextUI()
            }
        }.start()

        isRunning = true

    }

    private fun updateTextUI(){
        // Whole seconds are split into minutes and seconds, and seconds below 10 get a leading
        // zero: 65000 ms gives 1:05 and 59000 ms gives 0:59.
        val minute = (time_in_milli_seconds / 1000) / 60
        val seconds = (time_in_milli_seconds / 1000) % 60

        if(seconds < 10){
            binding!!.containerCredentialBack.myCredentialTextViewCountDownTimer.text = "$minute:0$seconds"
        }else{
            binding!!.containerCredentialBack.myCredentialTextViewCountDownTimer.text = "$minute:$seconds"
        }


    }

    override fun noInfo() {
        binding!!.containerCredentialFront.myCredentialTextViewCc.visibility = View.GONE
        binding!!.containerCredentialFront.myCredentialTextViewPuesto.visibility = View.GONE
        binding!!.containerCredentialFront.myCredentialImageViewAccess.visibility = View.GONE

        // The dialog's only button navigates home, so a user without filter data leaves the
        // credential screen.
        val builder = AlertDialog.Builder(this.context!!)
        builder.setMessage("Lo sentimos, pero no encontramos la información necesaria para generar tu pase de acceso, por favor ponte en contacto con nosotros en el correo contacto@universidad-ejemplo.example")
            .setPositiveButton(R.string.aceptar,
                DialogInterface.OnClickListener { dialog, id ->
                    findNavController().navigate(R.id.action_credential_to_home)
                })

        // Create the AlertDialog and show it
        builder.create()
        builder.show()
    }

    /**
     * Called by the view model through builder; it routes to the same update as the LiveData
     * observer.
     */
    override fun haveInfo(filter: List<PushNotificationFilter>) {
        updateViewFilter(filter)
    }

}
