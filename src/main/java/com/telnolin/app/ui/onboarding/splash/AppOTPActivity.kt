package com.telnolin.app.ui.onboarding.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.telnolin.app.MainActivity
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.setUpPinBoxes
import com.telnolin.app.databinding.ActivityAppOtpBinding

/**
 * Unlock screen shown on launch when a PIN is asked for. The six digits must equal the stored PIN.
 */
class AppOTPActivity : BaseActivity() {
    private lateinit var binding: ActivityAppOtpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Enter PIN")
        // The splash is gone, so there is nothing to go up to.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.tvAppOtp.text = "Enter your 6-digit PIN to unlock"

        binding.run {
            setUpPinBoxes(etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6) {
                startActivity(Intent(this@AppOTPActivity, MainActivity::class.java))
                finish()
            }
        }

        // Back leaves the app instead of skipping the lock.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }
}
