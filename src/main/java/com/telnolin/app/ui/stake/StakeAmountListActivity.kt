/*
 * Shows a summary of a chosen stake (amount, coin and period in months) with earnings projected at
 * a fixed 3% a year. A button tap sends the stake request through StakeVM. A response with success
 * equal to 1 opens SuccessActivity and closes this screen, and any other response shows its
 * message in a dialog. getIntents runs before setValues because setValues parses amount, and
 * initViews runs before stakeAmountObserver uses stakeVM.
 */
package com.telnolin.app.ui.stake

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityStakeAmountListBinding
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.telnolin.app.ui.stake.view_model.StakeVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class StakeAmountListActivity : BaseActivity() {
    lateinit var binding: ActivityStakeAmountListBinding
    private var tokenId:String? = null
    var coinName: String? = null
    private var balance: Balance? = null
    private var amount: String? = null
    private var period: String? = null
    private var stakeVM: StakeVM? = null
    private var stakeAmount:Double = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStakeAmountListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Staking")
        getIntents()
        initViews()
        setOnClickListener()
        setValues()
        stakeAmountObserver()
    }

    private fun setValues() {
        binding.tvAmountStakeList.text=amount
        binding.tvCoinNameStakeList.text=coinName
        // A period of "6" shows as "6 Months".
        binding.tvPeriod.text = "$period Months"
        Log.e("amount",amount.toString())
        val yearlyEarning = amount!!.toDouble()*0.03
        val dailyAmount = yearlyEarning/365
        // Double.toString writes values below 0.001 in E notation, such as 8.2E-5. Wrapping the
        // value in BigDecimal and calling toPlainString shows the digits instead.
        val dailyEarning = BigDecimal(dailyAmount.toString())
        binding.tvDailyEarning.text = dailyEarning.toPlainString()

        val monthlyEarning = BigDecimal((yearlyEarning/12).toString())
        binding.tvMonthlyEarning.text = monthlyEarning.toPlainString()

        binding.tvEarlyEarning.text = yearlyEarning.toString()
    }

    private fun getIntents() {
        balance = intent.getSerializableExtra("balance") as Balance
        coinName= intent.getStringExtra("coinName")
        period = intent.getStringExtra("period")
        tokenId = intent.getStringExtra("tokenId")
        amount = intent.getStringExtra("amount")
    }

    private fun initViews() {
        stakeVM = ViewModelProvider(this).get(StakeVM::class.java)

    }

    private fun setOnClickListener() {
        binding.btnNextStakeAmount.setOnClickListener{
            // Every argument is turned into text, so a missing extra is sent as "null". The
            // account id comes from the Balance passed in, which getIntents guarantees is present.
            stakeVM!!.stakeAmount(SessionManager(this).accessToken.toString(),tokenId.toString(), amount.toString(),balance!!.account_id.toString(),period.toString())
        }
    }

    fun stakeAmountObserver() {
        disposables.add(stakeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
            if (isLoading) {
                binding.pbCoinDetail.visibility = View.VISIBLE
            } else {
                binding.pbCoinDetail.visibility = View.GONE
            }
        })

        stakeVM!!.stakeTokenResponse.observe(this) { model ->
            if (model != null) {
                // Only an exact 1 counts as success.
                if (model.success==1) {
                    startActivity(Intent(this, SuccessActivity::class.java))
                    finish()
                } else {
                    val title = getString(R.string.app_name)
                    showAlertDialog(title, model.message, "Ok", true)

                }
            }
            // The spinner is hidden after every response, including a null one.
            binding.pbCoinDetail.visibility = View.GONE
        }
    }
}
