/*
 * submit checks the wallet name first, skipping it when restoring, then that the PIN is exactly
 * six digits, then that the confirmation matches. Only the first failed check is shown as a
 * snackbar. On success it stores the PIN in MyApplication.appPin and sends it on as the "otp"
 * extra, adding the trimmed wallet name when a new wallet is being created.
 */
package com.telnolin.app.ui.onboarding.login

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.Constants
import com.telnolin.app.config.MyApplication
import com.telnolin.app.databinding.ActivityCreateMpinBinding
import com.telnolin.app.ui.onboarding.restore.RestoreWalletActivity
import com.telnolin.app.ui.onboarding.seed.SeedActivity

/**
 * Sets the 6-digit PIN, typed twice, and stores it. For a new wallet ("create_wallet_screen") it
 * also takes the wallet name and goes on to the seed; for "restore_wallet_screen" it goes on to
 * the restore screen. Back and Up return to LoginActivity.
 */
class CreateMPinActivity : BaseActivity() {
    private lateinit var binding: ActivityCreateMpinBinding
    /**
     * Set once in onCreate. Any intentFrom other than RESTORE_WALLET_SCREEN, including a missing
     * extra, means the create path.
     */
    private var isRestore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateMpinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isRestore = intent.getStringExtra("intentFrom") == Constants.RESTORE_WALLET_SCREEN
        initToolbar(if (isRestore) "Set PIN" else "Create Wallet")
        initViews()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@CreateMPinActivity, LoginActivity::class.java))
                finish()
            }
        })
    }

    /**
     * Up goes through the dispatcher so it runs the back callback and reopens LoginActivity,
     * instead of BaseActivity's plain finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        // The name field is hidden when restoring, and submit skips the name check in that case
        // too.
        binding.etWalletName.visibility = if (isRestore) View.GONE else View.VISIBLE
        binding.btnCreateWallet.text = if (isRestore) "Continue" else "Create Wallet"
        binding.btnCreateWallet.setOnClickListener { submit() }
    }

    private fun submit() {
        // Trimmed, so a name of only spaces counts as empty. The stored name has no surrounding
        // spaces.
        val walletName = binding.etWalletName.text.toString().trim()
        val pin = binding.etMPin.text.toString()
        val confirmPin = binding.etConfirmMPin.text.toString()
        when {
            !isRestore && walletName.isEmpty() -> showSnackBar("Please enter wallet name")
            // matches needs the whole string to fit, so "123456" passes but "12345" and "1234567"
            // fail.
            !pin.matches(Regex("\\d{6}")) -> showSnackBar("PIN must be 6 digits")
            // Only checked once the PIN format is valid, so the mismatch message never hides a
            // format error.
            confirmPin != pin -> showSnackBar("PIN and confirm PIN do not match")
            else -> {
                hideKeyboard(this)
                // Stored before moving on, because the PIN boxes elsewhere compare what is typed
                // against appPin.
                MyApplication.appPin = pin
                val next = if (isRestore) {
                    Intent(this, RestoreWalletActivity::class.java).putExtra("otp", pin)
                } else {
                    Intent(this, SeedActivity::class.java)
                        .putExtra("otp", pin)
                        .putExtra("walletName", walletName)
                }
                startActivity(next)
                // Finished so that back from the next screen does not return to this form.
                finish()
            }
        }
    }
}
