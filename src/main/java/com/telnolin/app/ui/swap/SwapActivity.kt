/*
 * Lets the user trade one token for another and previews how much they will receive. The view
 * model loads the token list, and its observer fills the first spinner. Picking a sending coin
 * stores its balance, account id and inverted price, then rebuilds the second spinner without that
 * coin. Picking a receiving coin sets finalTokenPrice, which the amount watcher multiplies by the
 * typed amount. Confirming sends the swap, and a successful reply shows a dialog that closes the
 * screen, so the shared fields must be filled in that selection order first.
 */
package com.telnolin.app.ui.swap

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.FragmentSwapBinding
import com.telnolin.app.ui.swap.model.TokenSwap
import com.telnolin.app.ui.swap.view_model.SwapVM
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class SwapActivity : BaseActivity() {

    private var coinName: String? = null
    private var image: String? = null
    lateinit var binding: FragmentSwapBinding
    /**
     * Reciprocal of the receiving coin's live price, set in spin ner two's listener.
     */
    private var secondTokenPrice = 0.0
    private lateinit var swapVM: SwapVM
    /**
     * Reciprocal of the sending coin's live price; it stays 0.0 until a coin is picked in spinner
     * one.
     */
    private var firstTokenPrice = 0.0
    /**
     * Units of the receiving token per unit of the sending token; it is recomputed only when
     * spinner two reports a selection.
     */
    private var finalTokenPrice = 0.0
    private var senderTokenId = ""
    private var receiverTokenId = ""
    private var accountId = ""

    private var senderTokenName = ""
    private var receiverTokenName = ""

    private var arrayOneSpinner = ArrayList<String>()
    /**
     * Names of every listed token, including those kept off spinner one; spinner two is built from
     * this list.
     */
    private var arrayAllToken = ArrayList<String>()
    private var arrayTwoSpinner = ArrayList<String>()

    private var walletArray = ArrayList<TokenSwap>()
    private var allTokenArray = ArrayList<TokenSwap>()

    /**
     * Set by the percentage buttons; the next-button handler reads the text field instead, through
     * a local of the same name.
     */
    var swapAmount: Double = 0.0
    private var availableBalance = 0.0

    /**
     * The view model must exist (initViews) before the token list request, and the observers
     * registered afterwards still get a reply that arrived earlier, because LiveData hands its
     * latest value to a new observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSwapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Swap")
        getIntents()
        initViews()
        setValues()
        setClickListener()
        swapVM.getSwipePrice(SessionManager(this).accessToken.toString())
        setSpinnerOneAdapter()
        responseSwapTokenPriceObserve()
        responseSwapeObserve()
        calculateSwapObserve()
        observeGetTokenList()
    }

    /**
     * Each of the three observe functions subscribes to the same loading stream, so the progress
     * bar is toggled by all three at once.
     */
    fun responseSwapTokenPriceObserve() {
        disposables.add(swapVM.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })

        // Handles the reply to the swap request: success shows the server message in a one-button
        // dialog, anything else shows it in a snackbar.
        swapVM.swapTokenPriceResponse.observe(this) {
            it?.let { response ->
                if (response.success == 1) {
                    val dialog = Dialog(this)
                    dialog.window!!.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    dialog.setContentView(R.layout.dialog_common_alert)
                    val tvCancelDialog = dialog.findViewById<TextView>(R.id.tvCancelDialog)
                    val tvOkDialog = dialog.findViewById<TextView>(R.id.tvOkDialog)
                    val tvTextDescription = dialog.findViewById<TextView>(R.id.tvTextDescription)

                    tvTextDescription.text = response.message
                    // INVISIBLE rather than GONE keeps the cancel button's space, so the layout of
                    // the dialog does not shift.
                    tvCancelDialog.visibility = View.INVISIBLE

                    tvOkDialog.setOnClickListener {
                        dialog.dismiss()
                        // A successful swap ends the screen once the user acknowledges it.
                        finish()
                    }
                    dialog.show()
                } else {
                    hideKeyboard(this)
                    showSnackBar(response.message)
                }
            }
            // Runs for every emission, null included, so the progress bar never stays visible
            // after a reply.
            binding.pbCoinDetail.visibility = View.GONE
        }
    }

    private fun getIntents() {
        coinName = intent.getStringExtra("coinName")
        image = intent.getStringExtra("image")
    }

    private fun setClickListener() {

        // With an available balance of 10 this gives 2.5; writing the field fires the text
        // watcher, which refreshes the receive preview.
        binding.tv25Per.setOnClickListener {
            swapAmount = availableBalance * 0.25
            // Going through BigDecimal prints small values in plain form, so 0.00001 shows as
            // 0.000010 instead of Double's 1.0E-5.
            binding.etYouPay.setText(BigDecimal(swapAmount.toString()).toPlainString())
        }
        binding.tv50Per.setOnClickListener {
            swapAmount = availableBalance * 0.50
            binding.etYouPay.setText(BigDecimal(swapAmount.toString()).toPlainString())
        }
        binding.tv75Per.setOnClickListener {
            swapAmount = availableBalance * 0.75
            binding.etYouPay.setText(BigDecimal(swapAmount.toString()).toPlainString())
        }
        binding.tv100Per.setOnClickListener {
            swapAmount = availableBalance


            binding.etYouPay.setText(BigDecimal(swapAmount.toString()).toPlainString())

        }
        binding.btnNextSwap.setOnClickListener {
            // Only emptiness is checked here; the trimmed text is sent to the server exactly as
            // typed.
            val swapAmount = binding.etYouPay.text.toString().trim()

            if (swapAmount.length == 0) {
                hideKeyboard(this)
                showSnackBar("Please enter swap amount")
            } else {
                val dialog = Dialog(this)
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                dialog.setContentView(R.layout.dialog_common_alert)
                val tvCancelDialog = dialog.findViewById<TextView>(R.id.tvCancelDialog)
                val tvOkDialog = dialog.findViewById<TextView>(R.id.tvOkDialog)
                val tvTextDescription = dialog.findViewById<TextView>(R.id.tvTextDescription)

                tvOkDialog.text = "Yes"
                tvTextDescription.text = "Are you sure you want to swap"

                tvCancelDialog.setOnClickListener {
                    dialog.dismiss()
                }

                tvOkDialog.setOnClickListener {
                    dialog.dismiss()

                    // Uses the ids, rate and account id left by the latest spinner selections, so
                    // they reflect whatever was picked last.
                    swapVM.swapTokenPrice(
                        SessionManager(this).accessToken.toString(),
                        senderTokenId, receiverTokenId, swapAmount, finalTokenPrice.toString(), accountId
                    )
                }

                dialog.show()


            }
        }
        binding.etYouPay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    val amountText: String? = s.toString()
                    // A lone decimal point counts as zero
                    val payAmount = (if (amountText.equals(".")) "0.0f" else amountText.toString()).toDouble()

                    if (payAmount > 0.0) {
                        // Example: a rate of 4 and a typed amount of 3 give 12, passed through
                        // roundOffSixDecimal before display.
                        val youGetPrice = roundOffSixDecimal(finalTokenPrice * payAmount)
                        binding.tvYouGet.text = BigDecimal(youGetPrice.toString()).toString()
                    } else {
                        binding.tvYouGet.text = "0"
                    }

                }
            }
        })

        // Picking a sending coin copies its balance, account id, price and id into the shared
        // fields; if two tokens share a name the last match wins.
        binding.spSwapOne.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = parent.getItemAtPosition(position).toString()

                for (coin in allTokenArray) {
                    if (item == coin.name) {
                        Glide.with(this@SwapActivity)
                            .load(coin.image)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(binding.ivCoinSwapOne)
                        binding.tvAvailableAmount.text =
                            roundOffSixDecimal(coin.token_balance).toString() + " " + coin.name + " "
                        availableBalance = roundOffSixDecimal(coin.token_balance)
                        accountId = coin.account_id
                        // A live price of 2 gives 0.5 here.
                        firstTokenPrice = 1 / coin.live.price
                        senderTokenId = coin.id.toString()
                    }
                }

                // The second spinner is rebuilt only after the fields above are set.
                setSelectedCoin(item)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Another interface callback
            }
        }

        binding.spSwapTwo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = parent.getItemAtPosition(position).toString()
                receiverTokenName = item

                // The rate is about to change, so the preview and input are reset; the empty text
                // is skipped by the watcher's isNotEmpty check.
                binding.tvYouGet.text = "0"
                binding.etYouPay.setText("")

                for (coin in allTokenArray) {

                    if (item == coin.name) {
                        Glide.with(this@SwapActivity)
                            .load(coin.image)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(binding.ivCoinSwapTwo)
                        binding.tvTokenTwoPrice.text =
                            roundOffSixDecimal(coin.token_balance).toString() + " " + coin.name
                        secondTokenPrice = 1 / coin.live.price
                        receiverTokenId = coin.id.toString()
                        // With sending price 2 and receiving price 0.5 this is 2 / 0.5 = 4, that
                        // is the sending price over the receiving price, so one sending coin
                        // previews as four receiving coins.
                        finalTokenPrice = secondTokenPrice / firstTokenPrice
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Another interface callback
            }
        }


    }

    /**
     * Rebuilds spinner two so the coin being sent cannot also be chosen as the one received; every
     * entry with that name is left out.
     */
    private fun setSelectedCoin(coin: String) {

        senderTokenName = coin

        binding.tvYouGet.text = "0"
        binding.etYouPay.setText("")

        // Cleared first so that repeated selections in spinner one do not stack up entries.
        arrayTwoSpinner.clear()

        // Built from the full token list, so names kept off the sending side can still be
        // received.
        for (data in arrayAllToken) {
            if (coin != data) {
                arrayTwoSpinner.add(data)
            }
        }

        // A wallet entry with the same name overrides the sender id taken from the full token
        // list.
        for (token in walletArray) {
            if (token.name.equals(senderTokenName)) {
                senderTokenId = token.id.toString()
            }

            if (token.name.equals(receiverTokenName)) {
            }
        }

        val dataAdapter: ArrayAdapter<String> = ArrayAdapter<String>(this, R.layout.spinner_item_text, arrayTwoSpinner)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The new adapter replaces spinner two's list; finalTokenPrice is recomputed only in
        // spinner two's listener, against the new firstTokenPrice.
        binding.spSwapTwo.setAdapter(dataAdapter)


    }

    private fun initViews() {
        swapVM = ViewModelProvider(this).get(SwapVM::class.java)
    }

    private fun setValues() {

    }

    /**
     * On a successful reply, all three lists are refilled from the response, and spinner one gets
     * a new adapter, which starts the selection chain; a failed reply only hides the keyboard.
     */
    fun observeGetTokenList() {
        disposables.add(swapVM.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })

        swapVM.swipeResponse.observe(this) {
            it?.let { response ->
                if (response.success == 1) {
                    // The lists are cleared before refilling, so a repeated reply replaces the
                    // tokens rather than adding duplicates.
                    allTokenArray.clear()
                    arrayAllToken.clear()
                    arrayOneSpinner.clear()
                    allTokenArray.addAll(response.tokens)
                    for (coin in response.tokens) {
                        arrayAllToken.add(coin.name)
                        // These tokens are left out of the sending side
                        if (coin.name != "EVA (SAN20)" && coin.name != "BOOGI (SAN20)") {
                            arrayOneSpinner.add(coin.name)
                        }
                    }

                    val dataAdapter: ArrayAdapter<String> = ArrayAdapter<String>(this, R.layout.spinner_item_text, arrayOneSpinner)
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spSwapOne.setAdapter(dataAdapter)
                } else {
                    hideKeyboard(this)
                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        }
    }

    fun responseSwapeObserve() {
    }

    fun calculateSwapObserve() {
        disposables.add(swapVM.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })

        // A successful price reply overwrites the local preview with the server's price, prefixed
        // with "=".
        swapVM.calculateSwapPriceResponse.observe(this) {
            it?.let { response ->
                if (response.success == 1) {
                    binding.tvYouGet.text = "= " + BigDecimal(roundOffSixDecimal(response.price.toDouble()).toString())
                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        }
    }

    private fun setSpinnerOneAdapter() {

    }


}
