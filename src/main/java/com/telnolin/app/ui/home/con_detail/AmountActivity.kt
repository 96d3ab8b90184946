/*
 * Collects the amount for a token transfer whose receiver came from a QR scan. onCreate reads the
 * wallet, receiver, account, token name and Balance extras, then shows the receiver and the
 * available balance. The send button forwards all of it to TransferAmountDetailActivity, but only
 * when the amount is not blank and the wallet address is not empty, and then closes this screen.
 */
package com.telnolin.app.ui.home.con_detail

import android.content.Intent
import android.os.Bundle
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityAssetAmountBinding
import com.telnolin.app.ui.home.model.token_detail.Balance

class AmountActivity : BaseActivity() {

    lateinit var binding: ActivityAssetAmountBinding
    var token: Balance? = null
    var walletAddress: String = ""
    var accountId: String = ""
    var tokenName: String = ""
    var scannedAddress: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Send Token")
        // Must run before setValues, which reads token and tokenName set here.
        getIntents()
        initViews()
        setValues()
        setClickListener()

    }

    private fun setValues() {
        binding.tvReceiverAddress.setText("${scannedAddress}")
        // Shows balance and name together; for example, balance 12.5 with tokenName ABC gives
        // "12.5 ABC".
        binding.tvAvailableAmountSend.setText("${token!!.balance} ${tokenName}")

    }

    private fun getIntents() {
        // Each string extra is required: a missing one makes !! throw, and the non-null Balance
        // cast fails on a missing token.
        walletAddress = intent.getStringExtra("walletAddress")!!
        scannedAddress = intent.getStringExtra("scannedAddress")!!
        accountId = intent.getStringExtra("accountId")!!
        tokenName = intent.getStringExtra("tokenName")!!
        token = intent.getSerializableExtra("token") as Balance
    }

    private fun setClickListener() {
        binding.btnAddAmount.setOnClickListener {
            // Whitespace-only input counts as empty; otherwise the trimmed text is passed on, so "
            // 5 " is sent as "5".
            if (binding.etQuantity.text.toString().trim().isEmpty()) {
                showSnackBar("Enter Amount")
            } else {
                if (walletAddress.isNotEmpty()) {
                    startActivity(
                        Intent(this, TransferAmountDetailActivity::class.java)
                            .putExtra("walletAddress", walletAddress)
                            .putExtra("scannedAddress", scannedAddress)
                            .putExtra("token", token)
                            .putExtra("tokenName", tokenName)
                            .putExtra("intentFrom", "QR_SCANNED")
                            .putExtra("amount", binding.etQuantity.text.toString().trim())
                    )
                    // finish removes this screen, so going back from the detail screen skips it.
                    finish()
                }
            }
        }
    }

    private fun initViews() {

    }
}
