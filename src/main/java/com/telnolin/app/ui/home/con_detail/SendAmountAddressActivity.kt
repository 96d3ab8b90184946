/*
 * Lets the user choose a receiver address and an amount of one token, then passes both to
 * TransferAmountDetailActivity. onCreate reads the extras, gets HomeVM, fills labels, wires
 * listeners and tabs, and requests the recent-address list. Each tab asks HomeVM for a different
 * list, and the LiveData observers put whichever response arrives into the one RecyclerView
 * rvRecentAddress, so the latest response replaces the shown list. The progress bar pbCoinDetail
 * is switched by four subscriptions to the same loading observable and is also hidden by every
 * response observer.
 */
package com.telnolin.app.ui.home.con_detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.Constants
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivitySendAmountAddressBinding
import com.telnolin.app.ui.home.adapter.MyAddressAdapter
import com.telnolin.app.ui.home.adapter.RecentAddressAdapter
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.telnolin.app.ui.home.view_model.HomeVM
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class SendAmountAddressActivity : BaseActivity() {

    lateinit var binding: ActivitySendAmountAddressBinding
    /**
     * Passed on to the QR scanner and the transfer screen; tvMax reads its balance and needs it to
     * be non-null.
     */
    private var token: Balance? = null

    private var coinName = ""
    private var image = ""

    /**
     * Null until initViews runs, so any call through it must come after initViews.
     */
    var homeVM: HomeVM? = null

    /**
     * The order matters: getIntents fills coinName before setValues uses it, and initViews creates
     * homeVM before the first request and the observers use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendAmountAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Send")
        getIntents()
        initViews()
        setValues()
        setClickListener()

        // The first tab added becomes selected before the listener exists, so no onTabSelected
        // fires for "Recent"; the explicit request below loads that first list.
        addTabs()

        homeVM!!.getRecentAddress(SessionManager(this).accessToken.toString())

        // LiveData hands the latest value to an observer once it becomes active, so a response to
        // the request above is still delivered even though observers are registered after it.
        getMyAddressObserve()
        recentAddressObserve()
        addAddressObserve()
        calculateTokenPriceObserve()
    }

    private fun addTabs() {
        binding.tabSendAmount.addTab(binding.tabSendAmount.newTab().setText("Recent"))
        binding.tabSendAmount.addTab(binding.tabSendAmount.newTab().setText("Address Book"))
        binding.tabSendAmount.addTab(binding.tabSendAmount.newTab().setText("My Account"))
        // Each selection starts a fresh request; the matching observer then swaps the adapter on
        // the shared list.
        binding.tabSendAmount.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        homeVM!!.getRecentAddress(SessionManager(this@SendAmountAddressActivity).accessToken.toString())
                    }
                    1 -> {
                        homeVM!!.getMyAddress(
                            SessionManager(this@SendAmountAddressActivity).accessToken.toString()
                        )
                    }
                    2 -> {
                        homeVM!!.getBlogs(
                            SessionManager(this@SendAmountAddressActivity).accessToken.toString(),
                            Constants.DEFI
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the current tab does nothing, so the list is only refreshed by switching
            // tabs.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun setValues() {
        binding.tvCoinNameAddress.text = coinName
        binding.etEnterAmount.hint = "Enter $coinName"
        binding.tvAmountHeader.text = "Amount $coinName"
        // SendAmountActivity hands on the amount typed there first.
        intent.getStringExtra("amount")?.let { binding.etEnterAmount.setText(it) }
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this)[HomeVM::class.java]
    }

    /**
     * The intent must carry non-null "coinName" and "image" strings; "token" may be absent and
     * leaves token null.
     */
    private fun getIntents() {
        token = intent.getSerializableExtra("token") as Balance?
        coinName = intent.getStringExtra("coinName")!!
        Log.e("coinNameSend", coinName)
        image = intent.getStringExtra("image")!!
    }

    private fun setClickListener() {
        binding.btnAddNewAddress.setOnClickListener {
            showAddAddressDialog()
        }
        // Only opens the scanner when a token is present, and passes the image along.
        binding.ivScanQR.setOnClickListener {
            token?.let { selectedToken ->
                startActivity(
                    Intent(this, QrScannerActivity::class.java)
                        .putExtra("token", selectedToken)
                        .putExtra("coinName", coinName)
                        .putExtra("image", image)
                )
            }
        }

        binding.tvMax.setOnClickListener {
            // Uses the balance's own toString, so the field gets the number exactly as that value
            // prints it.
            binding.etEnterAmount.setText(token!!.balance.toString())
        }

        binding.btnSubmitAddress.setOnClickListener {
            hideKeyboard(this)
            // Checks run in order: an empty address is reported before an empty amount. Only
            // emptiness after trimming is checked; the amount is sent untrimmed and as text.
            when {
                binding.etEnterAddress.text.toString().trim().isEmpty() -> {
                    showSnackBar("Enter Receiver Address")
                }

                binding.etEnterAmount.text.toString().trim().isEmpty() -> {
                    showSnackBar("Enter Amount")
                }

                else -> {
                    startActivity(
                        Intent(this, TransferAmountDetailActivity::class.java)
                            .putExtra(
                                "walletAddress",
                                binding.etEnterAddress.text.toString().trim()
                            )
                            .putExtra("token", token)
                            .putExtra("tokenName", coinName)
                            .putExtra("intentFrom", "SEND")
                            .putExtra("amount", binding.etEnterAmount.text.toString())
                    )
                    // Closing this screen means Back from the transfer screen does not return
                    // here.
                    finish()
                }
            }
        }

        binding.llPasteAddress.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Stops quietly when the clipboard holds nothing; only the first item of the clip is
            // used.
            val pasteData: ClipData = clipboard.primaryClip ?: return@setOnClickListener

            val text = pasteData.getItemAt(0).text.toString()
            if (text.isNotEmpty()) {
                binding.etEnterAddress.setText(text)
            }
        }

        binding.llCopyAddress.setOnClickListener {
            if (binding.etReceiverAddress.text.toString().trim().isNotEmpty()) {
                val clipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("InviteCode", binding.etReceiverAddress.text.toString().trim())
                clipboard.setPrimaryClip(clip)
                showToast("Copied to Clipboard")
            }
        }

        // Unlike ivScanQR, this starts the scanner even if token is null, sends no image and
        // closes this screen.
        binding.llScanQRCodeAddress.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    QrScannerActivity::class.java
                ).putExtra("token", token)
                    .putExtra("coinName", coinName)
            )
            finish()
        }

        binding.etEnterAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The add-address button shows only while the address field has any text, so the
            // dialog opens with whatever address has been typed or pasted.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()){
                    binding.btnAddNewAddress.visibility = View.VISIBLE
                } else {
                    binding.btnAddNewAddress.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * The address is read once when the dialog opens; editing the field afterwards does not change
     * what gets saved. The outcome is shown by addAddressObserve, not here.
     */
    private fun showAddAddressDialog() {
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_add_address)

        val etAddressName = dialog.findViewById(R.id.etAddressName) as EditText
        val etNotes = dialog.findViewById(R.id.etNotes) as EditText

        val tvAddressDialog = dialog.findViewById(R.id.tvAddressDialog) as TextView
        val tvAddAddress = dialog.findViewById(R.id.tvAddAddress) as TextView

        val address = binding.etEnterAddress.text.toString().trim()
        tvAddressDialog.text = address

        val notes = etNotes.text.toString()

        Log.e("addressName", "$notes    fjsdfjfjf")

        tvAddAddress.setOnClickListener {
            // An address name is required; notes may be empty and are sent as typed.
            if (etAddressName.text.toString().isEmpty()) {
                showToast("Please Enter Address Name")
            } else {
                hideKeyboard(this)
                // The dialog closes before the request starts, so a failure is reported through
                // the alert from addAddressObserve rather than in the dialog.
                dialog.dismiss()
                homeVM!!.addAddress(
                    SessionManager(this).accessToken.toString(),
                    address,
                    etAddressName.text.toString(),
                    etNotes.text.toString()
                )
            }
        }
        dialog.show()
    }

    @SuppressLint("CheckResult")
    fun getMyAddressObserve() {

        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })

        // Only success == 1 replaces the list; any other code, or a null response, leaves the
        // current adapter in place while the spinner is still hidden.
        homeVM!!.myAddressResponse.observe(this) {
            if (it != null) {
                if (it.success == 1) {
                    val adapter = MyAddressAdapter(it.data, this, this)
                    binding.rvRecentAddress.layoutManager = LinearLayoutManager(this)
                    binding.rvRecentAddress.adapter = adapter
                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    fun recentAddressObserve() {

        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })

        // Recent entries come from the response's transactions field rather than data, fed to a
        // different adapter on the same RecyclerView.
        homeVM!!.getRecentAddressResponse.observe(this) {
            if (it != null) {
                if (it.success == 1) {
                    val adapter = RecentAddressAdapter(it.transactions, this, this)
                    binding.rvRecentAddress.layoutManager = LinearLayoutManager(this)
                    binding.rvRecentAddress.adapter = adapter
                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    fun addAddressObserve() {

        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })

        // On success == 1 a fixed message is shown; any other code shows the server's message.
        // Keyboard and spinner are cleared in every case, including a null response.
        homeVM!!.addAddressResponse.observe(this) {
            if (it != null) {
                if (it.success == 1) {
                    showAlertDialog(
                        getString(R.string.app_name),
                        "Address added successfully",
                        "Ok",
                        true
                    )
                } else {
                    showAlertDialog(
                        getString(R.string.app_name),
                        it.message,
                        "Ok",
                        true
                    )
                }
            }
            hideKeyboard(this)
            binding.pbCoinDetail.visibility = View.GONE
        }
    }

    /**
     * Setting the text also fires the address TextWatcher, so a selected address makes the
     * add-address button visible.
     */
    fun onAddressSelected(to: String) {
        binding.etEnterAddress.setText(to)
    }

    @SuppressLint("CheckResult")
    private fun calculateTokenPriceObserve() {

        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })

        // On success the price from roundOffFiveDecimal is turned into a string, wrapped in
        // BigDecimal and shown with a USDT suffix; any other code blanks the label, and a null
        // response leaves it unchanged.
        homeVM!!.calculateTokenPriceResponse.observe(this) {
            if (it != null) {
                if (it.success == 1) {
                    binding.tvTokenValue.text =
                        "value = ${BigDecimal(it.price.roundOffFiveDecimal().toString())} USDT"
                } else {
                    binding.tvTokenValue.text =
                        ""
                }
            }
            binding.pbCoinDetail.visibility = View.GONE
        }
    }
}
