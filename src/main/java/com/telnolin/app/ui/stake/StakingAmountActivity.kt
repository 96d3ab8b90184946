/*
 * Collects how much of one token to stake and for how long, then forwards that choice to
 * StakeAmountListActivity. onCreate must read the launch extras before filling the views, since
 * setValues dereferences the balance with !!. The amount field's watcher enables Next only for a
 * value above zero and no more than availableAmount. The four period views act as a single choice:
 * each one writes period and restyles all four. Next passes the balance, coin name, token id,
 * trimmed amount and period on, then closes this screen.
 */
package com.telnolin.app.ui.stake

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityStakingAmountBinding
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.bumptech.glide.Glide

class StakingAmountActivity : BaseActivity() {
    lateinit var binding: ActivityStakingAmountBinding
    private var balance: Balance? = null
    var coinName: String? = null
    private var image: String? = null
    var tokenId: String? = null
    private var tokenPrice: String? = null
    /**
     * Upper limit for the amount watcher; it stays 0.0 until setValues copies in the passed
     * balance.
     */
    var availableAmount = 0.0
    /**
     * Sent as a string of months; "3" goes forward if no period view is tapped.
     */
    var period = "3"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStakingAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Staking")
        // Must run before setValues, which reads balance with !! and would throw if it were still
        // null.
        getIntents()
        initViews()
        setValues()
        setOnClickListener()
    }

    private fun setValues() {
        // Caches the balance so the text watcher can compare each typed amount against it without
        // reading the Balance again.
        availableAmount = balance!!.balance
        binding.tvTotalStakingAmount.text = "$coinName $availableAmount"
        binding.tvCoinNameStakeAmount.text = coinName
        binding.tvCoinNameStakeAmountBel.text = coinName
        Glide.with(this).load(image).into(binding.ivCoinImageStakeAmount)
    }

    private fun initViews() {}
    private fun getIntents() {
        // The cast is non-null, so launching without a "balance" extra fails here rather than
        // later.
        balance = intent.getSerializableExtra("balance") as Balance
        coinName = intent.getStringExtra("coinName")
        image = intent.getStringExtra("image")
        tokenId = intent.getStringExtra("tokenId")
        tokenPrice = intent.getStringExtra("tokenPrice")
    }

    private fun setOnClickListener() {
        binding.btnNextStakeAmount.setOnClickListener {
            // Only emptiness is checked here; the watcher below is what keeps Next disabled for
            // zero or over-balance amounts.
            if (binding.etStakeAmount.text.toString().trim().isEmpty()) {
                hideKeyboard(this)
                showSnackBar("Enter Amount ")
            } else {
                // The amount travels as the trimmed text, not a parsed number, so the next screen
                // receives it exactly as typed.
                startActivity(
                    Intent(this, StakeAmountListActivity::class.java)
                        .putExtra("balance", balance)
                        .putExtra("coinName", coinName)
                        .putExtra("tokenId", tokenId)
                        .putExtra("amount", binding.etStakeAmount.text.toString().trim())
                        .putExtra("period", period)
                )
                // Closes this screen, so going back from the list screen skips past it.
                finish()
            }
        }
        // The period listeners share one pattern: set period, give the tapped view the filled
        // background and white text, and reset the other three to the bordered style.
        binding.tv3Month.setOnClickListener {
            period = "3"
            binding.tv3Month.setBackgroundResource(R.drawable.light_blue_filled_5dp)
            binding.tv6Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv9Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv12Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv3Month.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tv6Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv9Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv12Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        }
        binding.tv6Month.setOnClickListener {
            period = "6"
            binding.tv3Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv6Month.setBackgroundResource(R.drawable.light_blue_filled_5dp)
            binding.tv9Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv12Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv3Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv6Month.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tv9Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv12Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        }
        binding.tv9Month.setOnClickListener {
            period = "9"
            binding.tv3Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv6Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv9Month.setBackgroundResource(R.drawable.light_blue_filled_5dp)
            binding.tv12Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv3Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv6Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv9Month.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tv12Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        }
        binding.tv12Month.setOnClickListener {
            period = "12"
            binding.tv3Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv6Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv9Month.setBackgroundResource(R.drawable.text_color_primary_border_5dp)
            binding.tv12Month.setBackgroundResource(R.drawable.light_blue_filled_5dp)
            binding.tv3Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv6Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv9Month.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tv12Month.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        binding.etStakeAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                var amountText = s.toString()
                // An empty field changes nothing, so the button keeps whatever state it had before
                // the text was cleared.
                if (amountText.isNotEmpty()) {
                    // A leading decimal point gets a zero so the value parses
                    if (amountText.indexOf(".") == 0) amountText = "0$amountText"
                    // Both bounds are inclusive and exclusive as written: with availableAmount
                    // 10.0, "0.5" and "10" enable Next, while "0" and "12" disable it and grey it
                    // out.
                    if (amountText.toDouble() <= availableAmount && amountText.toDouble() > 0.0) {
                        binding.btnNextStakeAmount.isEnabled = true
                        binding.btnNextStakeAmount.setBackgroundResource(R.drawable.light_blue_filled_5dp)
                    } else {
                        binding.btnNextStakeAmount.isEnabled = false
                        binding.btnNextStakeAmount.setBackgroundResource(R.drawable.gray_filled_5dp)
                    }
                }
            }
        })
    }
}
