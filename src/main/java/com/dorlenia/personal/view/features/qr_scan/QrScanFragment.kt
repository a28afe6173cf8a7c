/*
 * The fragment lists staff events from QrScanViewModel, and once one is tapped it shows a camera
 * preview where a Play Services barcode detector reads QR or Data Matrix codes. Each read value is
 * decrypted with the current locksmith's AES keychain, parsed with Gson into a QrCodeScan, and
 * sent as a check-in for the tapped event and activity through the view model. The sendRequest
 * counter is shared by the tap handler, callCheckin and finishCheckIn, so one tap allows at most
 * one check-in request even though the detector reports many frames. The fragment registers itself
 * on the view model as messenger and builder, and its override callbacks update the screen. Those
 * callbacks show the event list, the empty or offline panel, or the check-in result dialog.
 */
package com.dorlenia.personal.view.features.qr_scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.gson.Gson
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentQrScanBinding
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.aes.AESKeychain
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.events.EventStaff
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.qr_code.QrCodeScan
import com.dorlenia.personal.model.repository.api.implementation.CheckinResponse
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.qr_scan.QrScanViewModel

import java.io.IOException

/**
 * Implements SurfaceHolder.Callback so the preview follows the surface's lifetime, and
 * Detector.Processor so decoded barcodes arrive in receiveDetections.
 */
class QrScanFragment: DORLENIABaseFragment(), EventsInteface,
    SurfaceHolder.Callback, Detector.Processor<Barcode> {
    private val TAG = QrScanFragment::class.java.simpleName
    var binding: FragmentQrScanBinding? = null
    var viewModel: QrScanViewModel? = null
    //Source
    lateinit var detector: BarcodeDetector
    lateinit var cameraSource: CameraSource
    var justOneEvent = false
    /**
     * Holds the latest decrypted payload. It is set before JSON parsing, so a payload that
     * decrypts but fails to parse still replaces it, and finishCheckIn quotes it in the error
     * message.
     */
    var lastRead = ""

    /**
     * A value of 1 means a check-in is armed for the next successful read, and 0 means callCheckin
     * ignores reads. clickOnItem sets it to 1, and callCheckin, finishCheckIn and
     * confrimActionRead reset it to 0.
     */
    var sendRequest = 0

    //Bandera para definir si ya se setearon los controles
    private var controlSeted = false
    /**
     * Assigned in clickOnItem before the preview is shown; detectedCode reads its event and
     * activity ids from here.
     */
    private lateinit var selectedEvent: EventStaff

    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera permission
     * reply.
     */
    private val requestCamaraPermission = 1001
    /**
     * Passed with the height below to the CameraSource builder as the requested preview size, 640
     * by 480.
     */
    private val CAMERA_REQUESTED_SOURCE_WIDTH = 640
    private val CAMERA_REQUESTED_SOURCE_HEIGHT = 480

    /**
     * The binding is kept in a nullable field, but the rest of the fragment dereferences it with
     * !!, so those calls assume the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_scan, container, false)
        return binding!!.root
    }

    /**
     * The view model is created before applyTheme because the theme is read from it. Camera
     * permission is only requested here; the detector and camera are built on the first event tap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(true, getString(R.string.menu_qr_scan), true)
        super.initNavigationBackAction(R.id.action_qr_scan_to_home)
        super.initNavigationMenuAction(R.id.action_qr_scan_to_menu, Features.QR_SCAN)
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = GONE
        binding!!.presenter = this

        viewModel = ViewModelProviders.of(this).get(QrScanViewModel::class.java)
        applyTheme(viewModel!!.getCurretTheme(context!!))

        // Both callback references on the view model point back to this fragment.
        viewModel!!.messenger = this
        viewModel!!.builder = this

        if (ActivityCompat.checkSelfPermission(
                context!!,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            askForCamaraPermission()
        }

        // Starts loading events; addObserver then hands each non-null list emitted by the events
        // LiveData to constructView.
        viewModel!!.getEvents()

        addObserver()
    }

    /**
     * Observing with viewLifecycleOwner ties the observer to the view, so it is removed when the
     * view is destroyed.
     */
    private fun addObserver() {
        viewModel!!.events.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                it?.let { constructView(it) }
            })
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // Both the theme and its textColor must be non-null; textColor is a color resource id
        // resolved to a color int for the binding.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)

    }

    override fun noItems() {
        binding!!.contenNoItems.visibility = VISIBLE
        binding!!.contenContainer.visibility = GONE
    }

    /**
     * Reuses the panel shown by noItems, replacing its icon and text with the offline message.
     */
    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = VISIBLE
        binding!!.contenContainer.visibility = GONE
    }

    /**
     * The counter is cleared and the camera stopped before anything is shown. On error only
     * lastRead is reported. Otherwise the dialog icon follows status: 0 shows the cancel icon, 1
     * the warning icon and 2 the check-in icon. Any other status leaves the icon unset, and a null
     * status throws.
     */
    override fun finishCheckIn(
        message: CheckinResponse,
        error: Boolean
    ) {
        sendRequest = 0
        release()
        if (error){
            sendMessage("","Usted intento escanear:" + lastRead )
        } else {
            val messageShow = message.message

            val builder = AlertDialog.Builder(context!!)
            builder.setCancelable(true)
            val customLayout: View = layoutInflater.inflate(R.layout.message_icon_custom, null)
            val textView: TextView = customLayout.findViewById(R.id.text_message)
            textView.text = messageShow

            when (message.status!!){
                0 -> {
                    customLayout.findViewById<ImageView>(R.id.icon_message).setBackgroundResource(R.drawable.ic_cancel)
                }
                1 -> {
                    customLayout.findViewById<ImageView>(R.id.icon_message).setBackgroundResource(R.drawable.ic_warnning)
                }
                2 -> {
                    customLayout.findViewById<ImageView>(R.id.icon_message).setBackgroundResource(R.drawable.ic_checkin)
                }
            }
            builder.setView(customLayout)
            builder.setPositiveButton(R.string.aceptar
            ) { _, _ -> confrimActionRead() }
            builder.show()
        }
    }

    /**
     * Runs from the dialog's accept button. The counter is already 0 after finishCheckIn, so
     * another event tap is needed to arm the next check-in.
     */
    fun confrimActionRead() {
        sendRequest = 0

    }

    /**
     * The RecyclerView is found through the nav host fragment's view rather than this binding.
     * Each non-empty list installs a new adapter whose item clicks go to clickOnItem; a null or
     * empty list leaves the list unchanged.
     */
    override fun constructView(events: List<EventStaff>?) {
        if (!events.isNullOrEmpty()) {
            val adapter = EventsAdapter(events, context!!) { clickOnItem(it) }
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!
                .view!!.findViewById<RecyclerView>(R.id.rv_events).setLayoutManager(
                    LinearLayoutManager(context)
                )
            fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!
                .view!!.findViewById<RecyclerView>(R.id.rv_events).setAdapter(adapter)
        }
    }

    /**
     * Shows the preview container and arms one check-in. On the first tap it builds the detector
     * and source; on later taps it starts the existing source again.
     */
    private fun clickOnItem(item: EventStaff) {
        selectedEvent = item
        binding!!.flSurfaceCameraView.visibility = VISIBLE
        binding!!.surfaceCameraView.visibility = VISIBLE

        // This arms a single check-in for the next code read. callCheckin only sends when the
        // counter equals 1.
        sendRequest = 1
        if (this::cameraSource.isInitialized) {
            openCameraView()
        } else {
            setupControls()
        }
    }

    /**
     * If the detector is not operational a toast is shown and cameraSource stays unassigned, so
     * the next tap tries the setup again. The camera is not started here; surfaceChanged starts it
     * once the surface reports its size.
     */
    private fun setupControls() {
        detector = BarcodeDetector.Builder(context!!)
            .setBarcodeFormats(Barcode.DATA_MATRIX or Barcode.QR_CODE)
            .build()

        // isOperational is false while the detector's dependencies are not yet available on the
        // device.
        if (!detector.isOperational) {
            Toast.makeText(context!!, R.string.default_error_message, Toast.LENGTH_SHORT).show()
            return
        }

        cameraSource = CameraSource.Builder(context!!, detector)
            .setAutoFocusEnabled(true)
            .setRequestedPreviewSize(CAMERA_REQUESTED_SOURCE_WIDTH, CAMERA_REQUESTED_SOURCE_HEIGHT)
            .build()

        binding!!.surfaceCameraView.holder.addCallback(this)
        // The processor is attached last, so detections reach receiveDetections only after the
        // source has been built.
        detector.setProcessor(this)
    }

    private fun askForCamaraPermission() {
        requestPermissions(
            arrayOf(
                android.Manifest.permission.CAMERA

            ),
            requestCamaraPermission
        )
    }

    /**
     * A granted result sets up the camera only when justOneEvent is true, and a denial shows a
     * toast. An empty result array, which Android sends when the request is interrupted, does
     * nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCamaraPermission) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (justOneEvent) {
                        setupControls()
                    }
                } else {
                    Toast.makeText(context!!.applicationContext, "No se otorgaron los permisos necesarios", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Called for every frame that holds a barcode, so it can run many times for a single tap. Only
     * the first run that reaches callCheckin while the counter is armed sends a request.
     */
    private fun detectedCode(qrCodeDetected: String) {
        //Build gson
        val gson = Gson()
        Log.d(TAG, "******* detectedCode "+ qrCodeDetected)
        var currentLockSmith: Locksmith = Locksmith()

        // When the helper throws, the locksmith is parsed instead from the initial locksmith JSON
        // kept in preferences.
        try{
            //Get locsmith
            currentLockSmith = CurrentLocksmithHelper.getInstance(context!!).currentLocksmith
        } catch (e: Exception){
            // Fall back to the initial locksmith stored in preferences
           Log.i(tag, "detectedCode Catch->")

            val gson = Gson()
            currentLockSmith = gson.fromJson(
                PersonalPreferencesSingleton.getInstance(context!!).getInitialLockSmith(),
                Locksmith::class.java
            )
            Log.i(tag, "detectedCode->")
        }

        //Build key
        val aesKey: AESKeychain = currentLockSmith.accessKeychain!!.aesKeychain!!
        val QrDecode: QrCodeScan
        // A failure to decrypt or parse drops this read without touching the counter, so the
        // check-in stays armed and a later frame is tried.
        try {
            //Decrypts
            val decode: String = AESEncryptor.decrypt(qrCodeDetected, aesKey)
            lastRead = decode

            Log.d(TAG, "******* detectedCode "+ decode)

            //Decrypted data
            QrDecode = gson.fromJson(decode, QrCodeScan::class.java)
        } catch (e: Exception) {
            Log.d(TAG, "******* detectedCode unreadable code")
            return
        }
        Log.d(TAG, "******* QrDecode "+ QrDecode)

        //Checkin
        binding!!.surfaceCameraView.post {
            binding!!.surfaceCameraView.visibility = GONE
            binding!!.flSurfaceCameraView.visibility = GONE

            try {
                // A null field in the decoded code or the selected event throws before callCheckin
                // runs, and the catch below swallows it, so the counter stays at 1.
                callCheckin(
                    QrDecode.idUser!!.toInt(),
                    selectedEvent.eventParent!!.idEvent!!,
                    selectedEvent.idActivity!!,
                    QrDecode.typeCode!!,
                    QrDecode.idPass!!
                )
            } catch (e: Exception){

            }
        }
    }

    /**
     * The counter is cleared before the view model is called, so reads posted before the response
     * are ignored. Example: a tap sets it to 1 and three frames decode; the first posted call sees
     * 1, sets 0 and sends, while the other two see 0 and return.
     */
    @Throws(Exception::class)
    fun callCheckin(
        personId: Int,
        eventId: Int,
        activityId: Int,
        userType: Int,
        passId: String?
    ) {
        Log.e(TAG, "***** sendRequest :$sendRequest")
        if (sendRequest == 1){
            sendRequest = 0
            Log.e(TAG, "***** sendRequest :$sendRequest")
            viewModel!!.checkin(
                personId,
                eventId,
                activityId,
                userType,
                passId!!
            )
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder?) {
    }

    /**
     * The camera is started whenever the surface reports a new size or format, including right
     * after the surface is created.
     */
    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        openCameraView()
    }

    override fun release() {
        if (cameraSource != null){
            cameraSource.stop()
        }
    }

    /**
     * When several codes are in view, only the first entry of the detected items is used.
     */
    override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
        val barcodes = detections!!.detectedItems
        if (barcodes.size() != 0) {
            val displayValue = barcodes.valueAt(0).displayValue
            detectedCode(displayValue)
        } else {
            Log.d(TAG, "NONE Barcode detected!")
        }
    }

    /**
     * Stops the camera when the surface goes away, for example when the preview is hidden with
     * GONE after a read.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder?) {
        if (cameraSource != null){
            cameraSource.stop()
        }
    }

    /**
     * Starts the source on the surface view's holder. Without camera permission it returns without
     * starting, and an IOException from start is caught and dropped.
     */
    fun openCameraView() {
        try {
            if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            if (cameraSource != null) {
                cameraSource.start(binding!!.surfaceCameraView!!.holder)
            } else {
                Log.d(TAG, "******* cameraSource Already null")
            }
        } catch (ie: IOException) {
        }
    }
}
