/*
 * Lets the user sell an amount against the token named in the "selectedToken" extra, shows a live
 * price quote and lists past sell transactions. onCreate binds the layout, reads the extra and
 * creates HomeVM. It then requests the sell history and registers the observers, so every network
 * result comes back through a HomeVM response observed here. The amount field drives quote
 * requests, and the sell button drives a confirm dialog and then the sell request. btnBuy stays
 * disabled from confirmation until the loading stream reports false or a sell response arrives,
 * while the progress bar pbCoinDetail is shared by three loading subscriptions and all three
 * response observers.
 */
package com.telnolin.app.ui.home.adapter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivitySwapCoinBinding
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.stake.SuccessActivity
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers

class SwapCoinActivity : BaseActivity() {

    lateinit var binding: ActivitySwapCoinBinding
    var homeVM: HomeVM? = null
    /**
     * Holds the text read from the extra; it is empty only until getIntents runs.
     */
    var selectedToken:String = "";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwapCoinBinding.inflate(layoutInflater);
        setContentView(binding.root)

        initToolbar(getString(R.string.sell))
        // Order matters here: getIntents must run before setValues reads selectedToken, and
        // initViews must run before any homeVM!! use below, which would throw on a null view
        // model.
        getIntents();
        initViews()
        setClickListener()
        setValues();

        // The history result does not come back as a return value; it arrives through
        // getPurchaseTransactionsResponse, which buyBltHistoryBLTObserve observes.
        homeVM!!.getPurchaseTransactions(SessionManager(this).accessToken.toString(), "sell")
        buyBLTObserve();
        calculateBLTObserve();
        buyBltHistoryBLTObserve();
    }

    private fun setValues() {

        Glide.with(this).load("http://cdn-one.example/AdminAssets/icons/ZENEX.png").into(binding.ivCoinSwapOne);

        // Any value other than exactly "BNB" gets the TRX icon, and that includes a missing extra.
        if(selectedToken == "BNB"){
            Glide.with(this).load("https://cdn-two.example/AdminAssets/icons/BNB.png").into(binding.ivCoinSwapTwo);
        }else{
            Glide.with(this).load("https://cdn-two.example/AdminAssets/icons/TRX.png").into(binding.ivCoinSwapTwo);
        }

        binding.tvCoinNameSwapTwo.text = selectedToken
    }

    private fun getIntents() {
        // A missing extra yields null, and Kotlin's toString on null gives the text "null", so
        // selectedToken is never empty after this line.
        selectedToken = intent.getStringExtra("selectedToken").toString();
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
    }

    private fun setClickListener() {
        binding.btnBuy.setOnClickListener {
            // Only a blank amount is rejected here; otherwise the trimmed text is sent exactly as
            // typed, with no numeric check in this code.
            if(binding.etAmountSend.text.toString().trim().length == 0){
                showSnackBar("Enter Number of znx to sell")
            }else{
                val dialog = Dialog(this)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_common_alert)

                val tvCancelDialog = dialog.findViewById<TextView>(R.id.tvCancelDialog)
                val tvOkDialog = dialog.findViewById<TextView>(R.id.tvOkDialog)
                dialog.findViewById<TextView>(R.id.tvTextDescription).text = "Are you sure you want to sell ${selectedToken}"

                tvCancelDialog.setOnClickListener { dialog.dismiss() }
                tvOkDialog.setOnClickListener {
                    // Disabling the button before the request blocks a second sell while one is
                    // pending; buyBLTObserve enables it again.
                    binding.btnBuy.isEnabled = false;
                    homeVM!!.sellBLtToken(SessionManager(this).accessToken.toString(),
                        selectedToken,
                        binding.etAmountSend.text.toString().trim(),
                        1.toString()
                    )
                    dialog.dismiss()
                }
                dialog.show()
            }

        }

        binding.etAmountSend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each non-blank edit sends a fresh quote request, so typing "12" sends one request
            // for "1" and another for "12". Clearing the field sends nothing and leaves the last
            // quote on screen.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().trim().length > 0){
                    homeVM!!.calculateBLTToken(SessionManager(this@SwapCoinActivity).accessToken.toString(),
                        selectedToken,binding.etAmountSend.text.toString().trim())
                }

            }

        })
    }

    private fun buyBLTObserve() {
        // This is the only one of the three loading subscriptions that re-enables btnBuy when
        // loading ends; the other two just hide the progress bar.
        disposables.add(homeVM?.isLoadingObservable()!!
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show: Boolean? ->
                if (show!!) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                    binding.btnBuy.isEnabled = true;

                }
            })
        homeVM!!.buyBltResponse.observe(this) { it ->
             binding.btnBuy.isEnabled = true;
            if (it != null) {
                // A success value of 1 opens SuccessActivity and closes this screen. Any other
                // value shows the server message in a one-button dialog whose OK also closes this
                // screen. INVISIBLE hides the cancel button but keeps its space in the layout.
                if (it.success == 1) {
                    startActivity(Intent(this, SuccessActivity::class.java))
                    finish()
                } else {
                    val dialog = Dialog(this)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(R.layout.dialog_common_alert)

                    val tvCancelDialog = dialog.findViewById<TextView>(R.id.tvCancelDialog)
                    val tvOkDialog = dialog.findViewById<TextView>(R.id.tvOkDialog)
                    val tvTextDescription = dialog.findViewById<TextView>(R.id.tvTextDescription)
                    tvCancelDialog.visibility = View.INVISIBLE
                    tvTextDescription.text = it.message

                    tvCancelDialog.setOnClickListener { dialog.dismiss() }
                    tvOkDialog.setOnClickListener {
                        dialog.dismiss()
                        finish()
                    }
                    dialog.show()
                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        }
    }

    private fun calculateBLTObserve() {
        disposables.add(homeVM?.isLoadingObservable()!!
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show: Boolean? ->
                if (show!!) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })
        homeVM!!.calculateBltResponse.observe(this) { it ->
             if (it != null) {
                 if (it.success == 1) {
                     // Shows the quote as a number followed by the token, for example "0.000010
                     // BNB". Going through BigDecimal keeps a small Double such as 1.0E-5 out of
                     // exponent form.
                     binding.tvPayingAmount.text = (roundOffFiveDecimal(it.price!!.toDouble()).toBigDecimal().toString()+ " " + selectedToken)
                 }
             }
            binding.pbCoinDetail.visibility = View.GONE
        }
    }

    private fun buyBltHistoryBLTObserve() {
        disposables.add(homeVM?.isLoadingObservable()!!
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show: Boolean? ->
                if (show!!) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })
        homeVM!!.getPurchaseTransactionsResponse.observe(this) { it ->
            if (it != null) {
                if (it.success == 1) {
                        // Each successful emission replaces the adapter and the layout manager
                        // with new ones built from it.transactions, which must be non-null
                        // whenever success is 1.
                        var buyBLTHistoryAdapter = BuyBLTHistoryAdapter(it.transactions!!,this)
                        binding.rvBuyBltHistory.setLayoutManager(LinearLayoutManager(this));
                        binding.rvBuyBltHistory.setAdapter(buyBLTHistoryAdapter);

                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        }
    }
}
