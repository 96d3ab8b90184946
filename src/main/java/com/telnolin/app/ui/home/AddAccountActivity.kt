/*
 * Offers two account actions from one screen. Resetting the wallet first asks for confirmation in
 * a dialog and then opens PinActivity with intentFrom set to reset_wallet. Creating a new account
 * opens CreateNewAccountActivity directly.
 */
package com.telnolin.app.ui.home

import android.os.Bundle
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityAddAccountBinding
import com.telnolin.app.ui.onboarding.login.PinActivity

class AddAccountActivity : BaseActivity() {
    lateinit var binding: ActivityAddAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Add Account")
        setClickListener()
    }

    private fun setClickListener() {
        binding.llResetWalletAccount.setOnClickListener {
            // The dialog is cancelable, so the back key closes it without starting the reset.
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Warning")
            builder.setMessage(" Warning, This action will erase all saved data including your 12 secret words. if you didn't save your secret, please do so before you continue.")
                .setCancelable(true)
                .setPositiveButton("Ok, I Understand") { dialog, id ->
                    dialog.dismiss()
                    // The extra tells PinActivity why it was opened; this screen erases no data
                    // itself.
                    startActivity(
                        Intent(this, PinActivity::class.java)
                            .putExtra("intentFrom", "reset_wallet")
                    )
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
            val alert = builder.create()
            // A title set after create replaces the builder's "Warning" title, so the dialog shows
            // the app name.
            alert.setTitle(getString(R.string.app_name))
            alert.show()
        }

        binding.llCreateNewAccount.setOnClickListener {
            startActivity(Intent(this, CreateNewAccountActivity::class.java))
        }
    }

}
