/*
 * Lets the user buy BLT, paying in BNB or TRX, and shows a live price quote and a list of past
 * purchases. onCreate reads the chosen payment token from the launching intent and draws the coin
 * icons. It then asks HomeVM for the purchase history and registers observers for the buy, quote
 * and history results. Typing an amount requests a quote, and the buy button sends the purchase.
 * selectedToken is shared state: the icon, each request and the quote label all read it.
 */
package com.telnolin.app.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityBuyBltBinding
import com.telnolin.app.ui.home.adapter.BuyBLTHistoryAdapter
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.stake.SuccessActivity
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class BuyBltActivity : BaseActivity() {

    lateinit var binding: ActivityBuyBltBinding
    var homeVM: HomeVM? = null
    /**
     * Holds the payment token name sent with every quote and buy request; the two toggle buttons
     * change it.
     */
    var selectedToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyBltBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(getString(R.string.earn))
        // getIntents must run before setValues, which reads selectedToken, and initViews must run
        // before any homeVM!! call, which would otherwise throw.
        getIntents()
        initViews()
        setValues()
        setClickListener()
        // The history request goes out before its observer is registered; if these responses are
        // LiveData, the latest value is still delivered once observe is called.
        homeVM!!.getPurchaseTransactions("${SessionManager(this).accessToken}", "buy")
        buyBLTObserve()
        calculateBLTObserve()
        buyBltHistoryBLTObserve()
    }

    private fun setValues() {
        Glide.with(this).load("http://wallet.tokenicons.example/AdminAssets/icons/ZENEX.png").into(binding.ivCoinSwapOne)
        // Any token other than "BNB" gets the TRX icon.
        if (selectedToken == "BNB") {
            Glide.with(this).load("https://www.walletassets.example/AdminAssets/icons/BNB.png").into(binding.ivCoinSwapTwo)
        } else {
            Glide.with(this).load("https://www.walletassets.example/AdminAssets/icons/TRX.png").into(binding.ivCoinSwapTwo)
        }
        binding.tvCoinNameSwapTwo.text = selectedToken
    }

    private fun getIntents() {
        // The string template turns a missing extra into the text "null", so selectedToken is
        // never a Kotlin null.
        selectedToken = "${intent.getStringExtra("selectedToken")}"
        Log.e("selectedToken", selectedToken)
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
    }

    private fun setClickListener() {
        binding.tvCurrencyNameSend.setOnClickListener {
            bnbSelected()
        }
        binding.tvUSDTCurrencyRec.setOnClickListener {
            selectedToken = "TRX"
            // Clearing the field fires afterTextChanged with empty text, which sends no quote
            // request, so no quote for the old token is asked for.
            binding.etAmountSend.setText("")
            binding.tvPayingAmount.text = ""
            binding.tvCurrencyNameSend.setBackgroundResource(R.drawable.gray_border_5dp)
            binding.tvCurrencyNameSend.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            binding.tvUSDTCurrencyRec.setBackgroundResource(R.drawable.light_blue_filled_5dp)
            binding.tvUSDTCurrencyRec.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        binding.btnBuy.setOnClickListener {
            // Only an empty or blank amount is refused here; any other text is passed as is to
            // buyBLtToken.
            if (binding.etAmountSend.text.toString().trim().isEmpty()) {
                showSnackBar("Enter Number of BLT to buy")
            } else {
                homeVM!!.buyBLtToken("${SessionManager(this).accessToken}", selectedToken, binding.etAmountSend.text.toString().trim())
            }
        }

        binding.etAmountSend.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A quote is requested on every non-blank edit, so typing "25" sends one request
                // for "2" and one for "25".
                if ("$s".trim().isNotEmpty()) {
                    homeVM!!.calculateBLTToken("${SessionManager(this@BuyBltActivity).accessToken}", selectedToken, binding.etAmountSend.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun bnbSelected() {
        selectedToken = "BNB"
        binding.etAmountSend.setText("")
        binding.tvPayingAmount.text = ""
        binding.tvCurrencyNameSend.setBackgroundResource(R.drawable.light_blue_filled_5dp)
        binding.tvCurrencyNameSend.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvUSDTCurrencyRec.setBackgroundResource(R.drawable.gray_border_5dp)
        binding.tvUSDTCurrencyRec.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
    }

    private fun buyBLTObserve() {
        // Each of the three observe methods adds its own subscription to the same loading stream,
        // so all three toggle the single progress bar. The adds to disposables suggest the base
        // class clears them.
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) binding.pbCoinDetail.visibility = View.VISIBLE
            else binding.pbCoinDetail.visibility = View.GONE
        })

        homeVM!!.buyBltResponse.observe(this, Observer {
            if (it != null) {
                // Only success == 1 counts as a purchase. It opens SuccessActivity and closes this
                // screen so that Back does not return to the form.
                if (it.success == 1) {
                    startActivity(Intent(this, SuccessActivity::class.java))
                    finish()
                } else {
                    // A failed purchase shows the server message in a dialog that cannot be
                    // dismissed by tapping outside. Its Ok button also closes this screen.
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.app_name))
                    builder.setMessage(it.message)
                        .setCancelable(false)
                        .setPositiveButton("Ok") { dialog, id ->
                            dialog.dismiss()
                            finish()
                        }
                    val alert = builder.create()
                    alert.setTitle(getString(R.string.app_name))
                    alert.show()
                }
            }
            // The bar is hidden after every delivery, including a null one, whatever the loading
            // stream last reported.
            binding.pbCoinDetail.visibility = View.GONE
        })
    }

    private fun calculateBLTObserve() {
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) binding.pbCoinDetail.visibility = View.VISIBLE
            else binding.pbCoinDetail.visibility = View.GONE
        })

        homeVM!!.calculateBltResponse.observe(this, Observer {
            if (it != null) {
                if (it.success == 1) {
                    // The rounded double goes through a string into BigDecimal so the label shows
                    // plain digits: a double 1.0E-5 becomes "0.000010", giving "=0.000010 BNB".
                    // Failed quotes leave the previous text in place.
                    binding.tvPayingAmount.text = "=${BigDecimal("${roundOffFiveDecimal(it.price.toDouble())}")}" + " " + selectedToken
                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        })
    }

    private fun buyBltHistoryBLTObserve() {
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) binding.pbCoinDetail.visibility = View.VISIBLE
            else binding.pbCoinDetail.visibility = View.GONE
        })

        homeVM!!.getPurchaseTransactionsResponse.observe(this, Observer {
            if (it != null) {
                if (it.success == 1) {
                    // Each successful history response builds a new adapter and layout manager
                    // instead of updating the existing list.
                    val adapter = BuyBLTHistoryAdapter(it.transactions, this)
                    binding.rvBuyBltHistory.layoutManager = LinearLayoutManager(this)
                    binding.rvBuyBltHistory.adapter = adapter
                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        })
    }
}
