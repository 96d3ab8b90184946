/*
 * setUpPinBoxes compares the six boxes with MyApplication.appPin. The intentFrom extra is read
 * once and acted on only after a match. Any other or missing extra simply closes this screen on a
 * match, returning to whatever opened it.
 */
package com.telnolin.app.ui.onboarding.login

import android.content.Intent
import android.os.Bundle
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.Constants
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.config.setUpPinBoxes
import com.telnolin.app.databinding.ActivityPinBinding
import com.telnolin.app.ui.onboarding.welcome_screen.IntroSliderActivity
import com.telnolin.app.ui.setting.BackupSecurityActivity

/**
 * PIN gate. "backup_wallet_screen" goes on to the backup consent; "reset_wallet" wipes the local
 * wallet (session, PIN, unlock flags) and starts onboarding anew.
 */
class PinActivity : BaseActivity() {
    private lateinit var binding: ActivityPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Enter PIN")
        binding.tvTestOtp.text = "Enter your 6-digit PIN"

        val intentFrom = intent.getStringExtra("intentFrom")
        binding.run {
            // This block runs only on a correct PIN. A wrong one is handled inside setUpPinBoxes.
            setUpPinBoxes(etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6) {
                when (intentFrom) {
                    Constants.BACKUP_WALLET_SCREEN -> {
                        startActivity(Intent(this@PinActivity, BackupSecurityActivity::class.java))
                        // Finished so that back from the backup screen does not ask for the PIN
                        // again.
                        finish()
                    }
                    Constants.RESET_WALLET_SCREEN -> resetWallet()
                    else -> finish()
                }
            }
        }
    }

    private fun resetWallet() {
        // The stored values are cleared before onboarding starts, so the new task begins with no
        // PIN or biometric unlock.
        MyApplication.appPin = ""
        MyApplication.biometricStatus = false
        MyApplication.askPinStatus = true
        // NEW_TASK with CLEAR_TASK removes every activity of the current task, so back from
        // onboarding cannot reach the old wallet screens.
        startActivity(
            Intent(this, IntroSliderActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        // Clears NirolPref (login flag and token) and finishes this screen.
        SessionManager(this).logoutUser()
    }
}
