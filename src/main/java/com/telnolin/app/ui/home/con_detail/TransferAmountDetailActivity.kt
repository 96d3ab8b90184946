/*
 * Shows the details of one token transfer, taken from intent extras: sender address, amount,
 * recipient and, when opened from a coin's detail, a transaction id. On start it asks HomeVM for a
 * gas estimate. When opened to send, it also offers a button that asks HomeVM to make the
 * transfer. HomeVM's shared loading stream drives one progress bar, and two LiveData deliver the
 * gas result and the send result. A successful send opens SuccessActivity and closes this screen,
 * and a failed one shows an alert whose OK button closes it.
 */
package com.telnolin.app.ui.home.con_detail

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityTransferAmountDetailBinding
import com.telnolin.app.ui.home.model.CalculateGasModel
import com.telnolin.app.ui.home.model.SendAmountModel
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.stake.SuccessActivity
import io.reactivex.android.schedulers.AndroidSchedulers

class TransferAmountDetailActivity :BaseActivity() {
    lateinit var binding: ActivityTransferAmountDetailBinding
    /**
     * Created in initViews and force-unwrapped everywhere else, so nothing that uses it may run
     * before initViews.
     */
    var homeVM: HomeVM? = null
    private var token: Balance? = null
    var walletAddress: String = ""
    var intentFrom: String = ""
    var tokenName: String = ""
    var amount: String = ""
    /**
     * Stays empty unless intentFrom is COIN_DETAIL, which keeps the transaction id row from being
     * shown.
     */
    var transactionId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTransferAmountDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initToolbar("Transaction")
        // Order matters. getIntents fills the fields that setValues and the gas request read, and
        // initViews creates homeVM before it is dereferenced.
        getIntents()
        initViews()
        setValues()

        // Requested for every intentFrom, including COIN_DETAIL where no send button appears. The
        // answer lands in responseCalculateGas, and LiveData passes its latest value to the
        // observer that observeGasPrice attaches afterwards.
        homeVM!!.calculateGasPrice(
            SessionManager(this).accessToken.toString(),
            tokenName,
            amount,
            walletAddress
        )
        setClickListener()
        transferCoinObserve()
        observeGasPrice()



    }

    private fun setValues() {

        // Only these two values show the button, so COIN_DETAIL or any other value leaves the
        // screen read-only.
        if (intentFrom == "SEND" || intentFrom == "QR_SCANNED") {
            binding.btnSendAmountTransaction.setVisibility(View.VISIBLE)
        } else {
            binding.btnSendAmountTransaction.setVisibility(View.GONE)

        }

        // Throws if the token extra was absent.
        binding.tvFromTransaction.setText(token!!.address)

        // For example, amount "2.5" and tokenName "X" show as "2.5 X".
        binding.tvAmountTransaction.setText(amount + " " + tokenName)
        binding.tvToTransaction.setText(walletAddress)

        Log.e("transactionId", transactionId + "    lfjsldkfjsdjf")
        Log.e("TRANSACTION", intentFrom + "    TRANSACTION")

        // Shown only for a non-empty id, so the row is revealed only in the COIN_DETAIL case.
        if (transactionId.length > 0) {
            binding.llTransactionIdLayout.setVisibility(View.VISIBLE)

            binding.tvTransactionId.setText(transactionId)

        }


    }

    private fun getIntents() {
        // The walletAddress, tokenName, amount and intentFrom extras are required, and a missing
        // one throws here. The token extra may be null, but setValues then throws.
        token = intent.getSerializableExtra("token") as Balance?
        walletAddress = intent.getStringExtra("walletAddress")!!
        tokenName = intent.getStringExtra("tokenName")!!
        amount = intent.getStringExtra("amount")!!

        intentFrom = intent.getStringExtra("intentFrom")!!

        // The scanned address replaces walletAddress, yet the walletAddress extra must still be
        // present because it is read with !! first.
        if (intentFrom == "QR_SCANNED") {
            walletAddress = intent.getStringExtra("scannedAddress")!!
        }

        if (intentFrom == "COIN_DETAIL") {
            // COIN_DETAIL requires the transaction_id extra, and the screen throws without it.
            transactionId = intent.getStringExtra("transaction_id")!!
        }

    }

    private fun setClickListener() {
        binding.ivCopyTransactionId.setOnClickListener {
            // A blank id copies nothing and shows no toast.
            if (binding.tvTransactionId.getText().toString().trim().length > 0) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "InviteCode",
                        binding.tvTransactionId.getText().toString().trim()
                    )
                )
                showToast("Copied to Clipboard")
            }
        }


        binding.btnSendAmountTransaction.setOnClickListener {

            // Off until the answer comes, so a second tap cannot send the transfer again.
            binding.btnSendAmountTransaction.isEnabled = false
            // The reply arrives in sendAmountResponse, and the observer in transferCoinObserve
            // decides whether the button comes back.
            homeVM!!.sendAmount(
                SessionManager(this).accessToken.toString(),
                walletAddress,
                token?.tokenId.toString(),
                amount,
                token!!.account_id.toString()
            )

        }

    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)


    }

    private fun transferCoinObserve() {

        // This subscription and the one in observeGasPrice drive the same progress bar.
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbTransferAmount.setVisibility(View.VISIBLE)
                } else {
                    binding.pbTransferAmount.setVisibility(View.GONE)
                }
            })


        homeVM!!.sendAmountResponse.observe(this, Observer { model: SendAmountModel? ->


            if (model != null) {
                // Only success equal to 1 counts as a completed transfer, and any other value
                // shows the server's message in the alert.
                if (model.success == 1) {


                  startActivity(Intent(this, SuccessActivity::class.java))

                    finish()

                } else {
                    // Reuses the common alert layout with its cancel button hidden, leaving OK as
                    // the only choice.
                    val dialog = Dialog(this)
                    dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(R.layout.dialog_common_alert)
                    val tvCancelDialog = dialog.findViewById<TextView>(R.id.tvCancelDialog)
                    val close = dialog.findViewById<TextView>(R.id.tvOkDialog)
                    val tvDescription = dialog.findViewById<TextView>(R.id.tvTextDescription)
                    tvCancelDialog.setVisibility(View.INVISIBLE)
                    tvDescription.setText(model.message)
                    // OK closes the whole screen, so after a failed send the user has to open it
                    // again to retry.
                    close.setOnClickListener { view: View? ->
                        finish()
                        dialog.dismiss()
                    }

                    dialog.show()


                }
            }


            // Runs for every emission, including null, so the spinner never stays up after a
            // response. The button comes back unless the transfer went through.
            binding.pbTransferAmount.setVisibility(View.GONE)
            binding.btnSendAmountTransaction.isEnabled = model?.success != 1

        })


    }

    private fun observeGasPrice() {
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbTransferAmount.setVisibility(View.VISIBLE)
                } else {
                    binding.pbTransferAmount.setVisibility(View.GONE)
                }
            })


        homeVM!!.responseCalculateGas.observe(this, Observer { model: CalculateGasModel? ->


            if (model != null) {
                // On failure or a null model, tvGasAmount keeps the text it had before.
                if (model.success == 1) {


                    // For example, gas_charges 0.42 is shown as "USDC $0.42".
                    binding.tvGasAmount.setText("USDC \$" + model.gas_charges)

                }
            }


            // Hides the bar on every gas emission, whatever the outcome.
            binding.pbTransferAmount.setVisibility(View.GONE)

        })


    }


}
