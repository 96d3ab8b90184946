/*
 * Scans a QR code with the camera and hands its text to AmountActivity as the receiver address.
 * onCreate shows the screen full-screen over the lock screen and reads the token and coin name
 * extras. It then either starts the reader at once or asks for camera permission; a grant
 * relaunches the activity so the reader starts on the second pass. onResume and onPause start and
 * stop the camera. The first new code read opens the amount screen with the token's address and
 * account id, then stops the camera and closes this screen.
 */
package com.telnolin.app.ui.home.con_detail

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityQrSacnnerBinding
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import android.content.Intent
import android.os.Bundle

class QrScannerActivity : BaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback,
    QRCodeReaderView.OnQRCodeReadListener {


    companion object {
        /**
         * Tag for the camera request; onRequestPermissionsResult handles only this code.
         */
        const val requestPermissionCode = 7
    }

    lateinit var binding: ActivityQrSacnnerBinding

    var cameraPermission = false
    var acceptedScans:Int = 0
    private var token: Balance? = null
    private var coinName: String = ""
    /**
     * Text of the latest read, updated on every callback, including reads that are ignored.
     */
    var previousScannedText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView; the flags keep the screen on
        // and let the scanner show over the lock screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )

        binding = ActivityQrSacnnerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        // coinName is required and throws if missing. token may be null here, but openAmountScreen
        // dereferences it with !!.
        getIntents()
        // The reader listener is attached only when permission is already held; otherwise it is
        // attached after the relaunch that follows a grant.
        if (checkingPermissionIsEnabledOrNot()) {
            initQRCodeReaderView()

        } else {
            requestCameraPermission()
        }
        setClickListener()

    }

    private fun getIntents() {
        token = intent.getSerializableExtra("token") as Balance?
        coinName = intent.getStringExtra("coinName")!!
        Log.e("coinName",coinName)
    }

    private fun setClickListener() {
        binding.ivBackScanner.setOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        sessionManager = SessionManager(this)
    }


    //check whether camera permission is granted
    private fun checkingPermissionIsEnabledOrNot(): Boolean {
        val cameraResult =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        return cameraResult == PackageManager.PERMISSION_GRANTED
    }

    //request camera permission
    private fun requestCameraPermission() {
        // Runtime permission prompts exist only from API 23; on older versions no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA
                ), requestPermissionCode
            )
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result array, as when the request is cancelled, leaves everything as it is.
            requestPermissionCode -> if (grantResults.size > 0) {
                cameraPermission =
                    grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED
                if (cameraPermission) {
                    // Finishing and restarting with the same intent reruns onCreate with the
                    // original extras, which now finds the permission and sets up the reader; the
                    // zero transitions hide the swap.
                    finish()
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // On denial the request is shown again, so the screen keeps asking until the
                    // user grants it, unless they chose not to be asked again: the system would
                    // then deny each request at once.
                    requestCameraPermission()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The camera runs only while the activity is in the foreground; onPause stops it again.
        if (binding.qrDecoderView != null) {
            binding.qrDecoderView.startCamera()
        }

        getWalletBalance()
    }

    private fun getWalletBalance() {


    }


    override fun onPause() {
        super.onPause()


        if (binding.qrDecoderView != null) {
            binding.qrDecoderView.stopCamera()
        }
    }

    /**
     * Called by the reader for each decoded frame, so the same code can arrive many times.
     */
    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        Log.e("text",""+text)
        // acceptedScans acts as a one-shot latch. After the first accepted code, later reads never
        // call openAmountScreen, even with different text. previousScannedText also drops repeated
        // frames of the same code.
        if (previousScannedText != text && acceptedScans == 0) {
            acceptedScans += 1
            openAmountScreen(text)
        }

        previousScannedText = text


    }

    private fun openAmountScreen(text: String) {
        Log.e("sccannedText",text)
        // The token's address becomes walletAddress, which AmountActivity needs to be non-empty to
        // continue, and account_id is turned into text, so 42 becomes "42".
        startActivity(
            Intent(this, AmountActivity::class.java)
                .putExtra("token", token)
                .putExtra("walletAddress", token!!.address)
                .putExtra("scannedAddress", text)
                .putExtra("accountId", ""+token!!.account_id)
                .putExtra("tokenName", coinName)

        )
        // Stops the camera so decoding ends before this screen closes.
        stopQRCamera()
        finish()
    }

    private fun stopQRCamera() {
        if (binding.qrDecoderView != null) {
            binding.qrDecoderView.stopCamera()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the scanner, and the call still falls through to the base
        // handler.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initQRCodeReaderView() {

        binding.qrDecoderView.setOnQRCodeReadListener(this)
        // Decoding is switched on, autofocus runs every 2000 ms and the torch stays off before the
        // camera starts.
        binding.qrDecoderView.setQRDecodingEnabled(true)
        binding.qrDecoderView.setAutofocusInterval(2000L)

        binding.qrDecoderView.setTorchEnabled(false)
        binding.qrDecoderView.setFrontCamera()
        binding.qrDecoderView.setBackCamera()
        binding.qrDecoderView.startCamera()


    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}


}
