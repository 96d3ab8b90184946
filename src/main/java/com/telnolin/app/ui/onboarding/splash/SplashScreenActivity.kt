/*
 * Runs the launch screen: it applies the saved night mode, fetches the push token, asks the view
 * model for the current app version, and then routes. The LiveData observer is registered before
 * the version request goes out, and both use onBoardingVM, so initViews must run first. A server
 * version newer than this build shows a blocking update dialog. Any other result waits on the
 * shared main-thread handler and then sends the user to the intro slider, a biometric prompt, the
 * PIN screen or the main screen, based on session and settings flags.
 */
package com.telnolin.app.ui.onboarding.splash

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.BuildConfig
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.MyApplication.Companion.appDarkModeOn
import com.telnolin.app.config.MyApplication.Companion.FCMAccessToken
import com.telnolin.app.config.MyApplication.Companion.askPinStatus
import com.telnolin.app.config.MyApplication.Companion.biometricStatus
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivitySplashScreenBinding
import com.telnolin.app.ui.onboarding.seed.view_model.OnBoardingVM
import com.telnolin.app.ui.onboarding.welcome_screen.IntroSliderActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executor

@Suppress("DEPRECATION")
class SplashScreenActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Set in initViews and dereferenced with !! by versionObserve and the token listener, so it
     * must be assigned before either of them runs.
     */
    private var onBoardingVM: OnBoardingVM? = null
    /**
     * Kept as a field so the cancel and close listeners can dismiss the same dialog they belong
     * to.
     */
    private var changeVersionDialog: Dialog? = null
    /**
     * These three are assigned each time checkBiometric runs and are read only inside it.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Bound to the main looper, so delayed routing runs on the UI thread and can be cancelled by
     * checkLogin and onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        // This applies the stored dark-mode flag as the app-wide default before the splash is
        // created, so that it is created once, already in that mode, and routes once.
        if (appDarkModeOn)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        versionObserve()
        // The version request is sent once the token task completes. An unsuccessful task (offline,
        // no store services) keeps the stored token and still requests the version, so it routes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                FCMAccessToken = task.result.toString()
                Log.e("accessToken", "FCM token received")
            }
            // This runs in both branches. A token failure only skips the update to FCMAccessToken.
            onBoardingVM!!.getAppVersion()
        })

    }


    private fun initViews() {
        onBoardingVM = ViewModelProvider(this)[OnBoardingVM::class.java]
        sessionManager = SessionManager(this)
    }


    private fun startIntroScreen() {
        val intent = Intent(this, IntroSliderActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun versionObserve() {
        // Only a response with success == 1 and a version above this build's VERSION_CODE blocks
        // routing. For example, with VERSION_CODE 12, a version of 12 routes and a version of 13
        // shows the dialog. A null response or any other success value routes normally.
        onBoardingVM!!.appVersionResponse.observe(this) {
            if (it != null) {
                if (it.success == 1) {
                    if (BuildConfig.VERSION_CODE >= it.version) {
                        checkLogin()
                    } else {
                        val versionMessage = getString(R.string.new_version_of_app)
                        // The title is fixed English text and the message comes from resources.
                        showUpdateAlertDialog("Update Available", versionMessage)
                    }
                } else {
                    checkLogin()
                }
            } else {
                checkLogin()
            }
        }
    }

    private fun checkLogin() {
        // Routing waits 2000 ms and reads the login state fresh from a new SessionManager at that
        // moment. A later call replaces a pending one, so a screen routes once.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            // biometricStatus is read only for a logged-in session. A logged-out user always goes
            // to the intro slider.
            if (SessionManager(this).isLoggedIn) {
                if (biometricStatus) checkBiometric()
                else {
                    loginApp()
                }
            } else
            startIntroScreen()
        }, 2000L)
    }

    // Back or a rotation during the delay destroys this screen; it no longer routes.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun showUpdateAlertDialog(title: String, description: String) {
        changeVersionDialog = Dialog(this)
        changeVersionDialog!!.setContentView(R.layout.dialog_update_version)
        // Back presses and outside taps cannot dismiss the dialog. The only ways out are the
        // cancel and close buttons, which also finish the activity, so this build never routes
        // past an update notice.
        changeVersionDialog!!.setCancelable(false)
        val tvUpdateProject: TextView = changeVersionDialog!!.findViewById(R.id.tvUpdateProject)
        val tvCancelUpdate: TextView = changeVersionDialog!!.findViewById(R.id.tvCancelUpdate)
        val ivCloseUpdate: ImageView = changeVersionDialog!!.findViewById(R.id.ivCloseUpdate)
        val tvUpdateTitle: TextView = changeVersionDialog!!.findViewById(R.id.tvUpdateTitle)
        val tvUpdateDescription: TextView = changeVersionDialog!!.findViewById(R.id.tvUpdateDescription)
        tvUpdateTitle.text = title
        tvUpdateDescription.text = description
        // Tapping update neither dismisses the dialog nor finishes the activity, so the dialog is
        // still shown when the user comes back from the store.
        tvUpdateProject.setOnClickListener {
            val appPackageName = packageName
            // This first tries the store app's market: scheme. If no activity handles it,
            // ActivityNotFoundException falls back to the web listing URL, which is not itself
            // guarded.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        tvCancelUpdate.setOnClickListener {
            changeVersionDialog!!.dismiss()
          finish()
        }
        ivCloseUpdate.setOnClickListener {
            changeVersionDialog!!.dismiss()
            finish()
        }
        if (changeVersionDialog != null && !changeVersionDialog!!.isShowing) {
            changeVersionDialog!!.show()
        }
    }



    private fun checkBiometric() {
        // Callbacks run on the main thread, so they can start activities and finish this one
        // directly.
        executor = ContextCompat.getMainExecutor(this)
        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Any error, including the user cancelling or pressing the negative button, sends
                // the user to AppOTPActivity instead of the main screen.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    val intent = Intent(this@SplashScreenActivity, AppOTPActivity::class.java)
                    startActivity(intent)
                    Log.e("auth","onAuthenticationError")
                    finish()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                    finish()

                }

                // This is called for a biometric that was read but not recognised. The first such
                // attempt ends the prompt flow and moves to AppOTPActivity.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Log.e("auth","onAuthenticationFailed")
                    val intent = Intent(this@SplashScreenActivity, AppOTPActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            })

        // A negative button text is required here, because the builder rejects prompt info that
        // has neither a negative button nor device-credential fallback.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login for ${getString(R.string.app_name)}")
            .setSubtitle("Log in using your biometric credential")
            .setNegativeButtonText("Use account password")
            .build()
        biometricPrompt.authenticate(promptInfo)
    }


    private fun loginApp() {
        // askPinStatus decides whether a logged-in user without biometrics passes through the PIN
        // screen before the main screen.
        if (askPinStatus)
            startActivity(Intent(this, AppOTPActivity::class.java))
        else
            startActivity(Intent(this, MainActivity::class.java))
        // This finishes in both branches, so back from the next screen does not return to the
        // splash.
        finish()
    }

}
