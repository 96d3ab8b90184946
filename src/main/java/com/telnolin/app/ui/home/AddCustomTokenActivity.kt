/*
 * Lets the user request a custom token: pick a network, type or paste a contract address, and
 * submit the address, name, symbol and decimals through HomeVM. onCreate creates the view model,
 * requests the network list and registers the observers, and the first network returned becomes
 * the default selection. Each edit of the address asks HomeVM for contract details on the selected
 * network's id, and a successful reply fills the name, symbol and decimals. The done menu item
 * checks the fields and submits them, and a successful reply is shown in a one-button dialog. Each
 * of the three observer methods subscribes to the same loading stream and drives the same progress
 * bar.
 */
package com.telnolin.app.ui.home

import android.app.Dialog
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityAddCustomTokenBinding
import com.telnolin.app.ui.home.dialog.NetworkListDialog
import com.telnolin.app.ui.home.model.network.Network
import com.telnolin.app.ui.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

class AddCustomTokenActivity : BaseActivity() {
    lateinit var binding: ActivityAddCustomTokenBinding
    /**
     * Null until initViews runs; every use dereferences it with !!, so initViews must run first in
     * onCreate.
     */
    var homeVM: HomeVM? = null
    var selectedNetworkModel: Network? = null
    /**
     * The selected network's id as text, kept in step with selectedNetworkModel; it stays empty
     * until the list loads or a network is picked, and contract lookups send whatever it holds.
     */
    var blockChainId: String = ""
    /**
     * Filled from the network list response and handed to NetworkListDialog; the dialog gets an
     * empty list if it is opened before the response arrives.
     */
    var networkArray: ArrayList<Network> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCustomTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Add Custom Token")
        initViews()
        // homeVM is set by initViews above, so this call and the observers below can dereference
        // it.
        homeVM!!.getNetworkList()
        getNetworkListObserve()
        submitNetworkRequestObserve()
        contractDetailObserve()
        setListener()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_coin_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_add_coin_done -> {
                // After submitting, control still passes to super, and its result is returned.
                submitRequest()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * call for submit data
     */
    private fun submitRequest() {
        // Fields are checked in order: network, address, symbol, name, decimals. The first empty
        // one shows a snackbar and stops the submit. Values are not trimmed, so a field holding
        // only spaces counts as filled.
        hideKeyboard(this)

        val address: String = binding.etCoinAddress.getText().toString()

        val symbol: String = binding.etSymbol.getText().toString()

        val name: String = binding.etNewCoinName.getText().toString()

        val decimal: String = binding.etDecimal.getText().toString()

        if (selectedNetworkModel == null) {
            showSnackBar("Select Network")
        } else if (address.isEmpty()) {
            showSnackBar("Enter Address")
        } else if (symbol.isEmpty()) {
            showSnackBar("Enter Symbol")
        } else if (name.isEmpty()) {
            showSnackBar("Enter Name")
        } else if (decimal.isEmpty()) {
            showSnackBar("Enter Decimal")
        } else {
            homeVM!!.submitTokenRequest(
                SessionManager(this).accessToken.toString(),
                address,
                name,
                symbol,
                decimal,
                selectedNetworkModel!!.id.toString()
            )

        }
    }

    private fun setListener() {
        binding.tvNetworkName.setOnClickListener {
            // The dialog receives the list as it is now.
            NetworkListDialog(this, this, networkArray).show()
        }

        binding.llPasteContract.setOnClickListener {
            try {
                // If there is no clip, the !! throws and the catch only prints it, so the field
                // stays unchanged; an empty paste is ignored as well.
                val clipboard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val item = clipboard.primaryClip!!.getItemAt(0)
                val pasteData = item.text.toString()
                if (pasteData.isNotEmpty()) {
                    binding.etCoinAddress.setText(pasteData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.etCoinAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every change, including each keystroke and a paste, so each non-empty change
            // sends one lookup; it uses whatever blockChainId holds at that moment.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {

                    homeVM!!.getContractDetail(
                        SessionManager(this@AddCustomTokenActivity).accessToken.toString(),
                        blockChainId,
                        s.toString()
                    )
                }
            }

        })
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)

    }

    fun getNetworkListObserve() {
        // The subscription is added to disposables held by BaseActivity.
        disposables.add(homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCustomToken.setVisibility(View.VISIBLE)
                } else {
                    binding.pbCustomToken.setVisibility(View.GONE)
                }
            })

        homeVM!!.networkListResponse
            .observe(this, Observer { model ->
                if (model != null) {
                    if (model.success == 1) {
                        // New networks are appended to the list; the first element then becomes
                        // the default, setting the same three fields as onNetworkSelected.
                        networkArray.addAll(model.networks)

                        binding.tvNetworkName.setText(networkArray.get(0).name)
                        blockChainId = networkArray.get(0).id.toString()
                        selectedNetworkModel = networkArray.get(0)
                    }
                }
                // The bar is hidden after every reply, whether it succeeded or not.
                binding.pbCustomToken.setVisibility(View.GONE)
            })
    }

    fun submitNetworkRequestObserve() {
        disposables.add(homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCustomToken.setVisibility(View.VISIBLE)
                } else {
                    binding.pbCustomToken.setVisibility(View.GONE)
                }
            })

        homeVM!!.submitTokenRequestResponse
            .observe(this, Observer { submitTokenRequestModel ->
                if (submitTokenRequestModel != null) {
                    if (submitTokenRequestModel.success == 1) {

                        val dialog = Dialog(this)
                        // A transparent window background lets the layout's own background show,
                        // with no default dialog frame around it.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.dialog_common_alert)

                        val tvCancelDialog = dialog.findViewById<TextView>(R.id.tvCancelDialog)
                        val tvOkDialog = dialog.findViewById<TextView>(R.id.tvOkDialog)
                        val tvTextDescription =
                            dialog.findViewById<TextView>(R.id.tvTextDescription)

                        tvTextDescription.setText(submitTokenRequestModel.message)

                        // INVISIBLE rather than GONE keeps the cancel button's space, so the OK
                        // button stays where the layout puts it; a reply that is not a success
                        // shows no dialog.
                        tvCancelDialog.setVisibility(View.INVISIBLE)

                        tvCancelDialog.setOnClickListener { dialog.dismiss() }

                        tvOkDialog.setOnClickListener { dialog.dismiss() }
                        dialog.show()
                    }
                }
                binding.pbCustomToken.setVisibility(View.GONE)
            })
    }

    fun contractDetailObserve() {
        disposables.add(homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCustomToken.setVisibility(View.VISIBLE)
                } else {
                    binding.pbCustomToken.setVisibility(View.GONE)
                }
            })

        homeVM!!.contractDetailResponse
            .observe(this, Observer { model ->
                if (model != null) {
                    if (model.success == 1) {

                        // A successful lookup overwrites anything the user has already typed in
                        // name, symbol and decimals.
                        binding.etNewCoinName.setText(model.token.name)

                        binding.etSymbol.setText(model.token.symbol)

                        binding.etDecimal.setText(model.token.decimals)

                    } else {
                        // On failure the keyboard is hidden before the server message is shown in
                        // the snackbar.
                        hideKeyboard(this)
                        showSnackBar(model.message)
                    }
                }
                binding.pbCustomToken.setVisibility(View.GONE)
            })
    }

    /**
     * Updates the same three fields as the default selection does; an address already typed is not
     * looked up again until it is edited.
     */
    fun onNetworkSelected(network: Network) {
        binding.tvNetworkName.setText(network.name)
        blockChainId = network.id.toString()
        selectedNetworkModel = network
    }

}
