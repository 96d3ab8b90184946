/*
 * Collects an amount to send for one token. The Balance, coin name and image come from the
 * launching Intent and fill the account name, balance, currency label and coin image. Two toggle
 * labels switch the selected currency between the coin and USDT and restyle both labels. The send
 * button requires a non-blank amount, then passes the token, coin name, image and trimmed amount
 * to SendAmountAddressActivity and finishes.
 */
package com.telnolin.app.ui.home.con_detail

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivitySendAmountBinding
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.bumptech.glide.Glide

class SendAmountActivity : BaseActivity() {

    lateinit var binding: ActivitySendAmountBinding
    var token: Balance? = null
    var coinName = ""
    var image = ""
    /**
     * Starts empty and is set only by the two currency toggles.
     */
    var selectedCurrencyType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySendAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Send")
        // Must come before setValues, which dereferences token with !!.
        getIntents()
        setValues()
        setClickListener()
    }

    private fun setClickListener() {
        binding.btnSendAmount.setOnClickListener {
            // Whitespace-only input counts as empty, so an amount of "  " shows the snackbar.
            if (binding.etAmountSend.text.toString().trim().isEmpty()) {
                showSnackBar("Enter Amount to send")
            } else {
                val intent = Intent(this, SendAmountAddressActivity::class.java)
                    .putExtra("token", token)
                    .putExtra("coinName", coinName)
                    .putExtra("image", image)
                    .putExtra("amount", binding.etAmountSend.text.toString().trim())
                startActivity(intent)
                // Finishing removes this screen from the back stack, so pressing back on the
                // address screen skips it.
                finish()
            }
        }

        // Selecting the coin fills its label blue with white text and resets the USDT label to a
        // gray border; the USDT handler below does the reverse.
        binding.tvCurrencyNameSend.setOnClickListener {
            selectedCurrencyType = coinName
            binding.tvSelectedCurrencyRec.text = selectedCurrencyType
            binding.tvCurrencyNameSend.setBackgroundResource(R.drawable.light_blue_filled_5dp)
            binding.tvCurrencyNameSend.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvUSDTCurrencyRec.setBackgroundResource(R.drawable.gray_border_5dp)
            binding.tvUSDTCurrencyRec.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorPrimary
                )
            )
        }

        binding.tvUSDTCurrencyRec.setOnClickListener {
            selectedCurrencyType = getString(R.string.usdt)
            binding.tvCurrencyNameSend.setBackgroundResource(R.drawable.gray_border_5dp)
            binding.tvCurrencyNameSend.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColorPrimary
                )
            )
            binding.tvUSDTCurrencyRec.setBackgroundResource(R.drawable.light_blue_filled_5dp)
            binding.tvUSDTCurrencyRec.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvSelectedCurrencyRec.text = selectedCurrencyType
        }
    }

    private fun setValues() {
        binding.tvSelectedCurrencyRec.text = coinName
        binding.tvAccountNameSend.text = token!!.name
        binding.tvCurrencyNameSend.text = coinName
        // Shows the balance through toString, with no formatting.
        binding.tvAccountBalanceSend.text = token!!.balance.toString()
        Glide.with(this).load(image).into(binding.ivCoinImageSend)

    }

    private fun getIntents() {
        token = intent.getSerializableExtra("token") as Balance?
        coinName = intent.getStringExtra("coinName")!!
        // Both string extras are asserted non-null and throw if they are missing.
        image = intent.getStringExtra("image")!!
    }
}
