package com.telnolin.app.ui.onboarding.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.Constants
import com.telnolin.app.databinding.ActivityLoginBinding

/**
 * Create or restore choice. Create goes through the terms; restore first sets the PIN. This
 * screen finishes when moving on, and the next screens start it anew on back.
 */
class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnCreateWallet.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            finish()
        }
        binding.btnRestoreWallet.setOnClickListener {
            startActivity(
                Intent(this, CreateMPinActivity::class.java)
                    .putExtra("intentFrom", Constants.RESTORE_WALLET_SCREEN)
            )
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }
}
