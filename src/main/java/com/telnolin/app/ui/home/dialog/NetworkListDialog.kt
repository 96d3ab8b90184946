/*
 * Shows the network choices in a dialog with a transparent window background, set up by onCreate
 * in a fixed order: inflate the binding, resolve the host activity and SettingsVM, fill the list,
 * then wire the cancel button. Rows come from a NetworkListAdapter that is handed this dialog.
 * onNetworkSelected passes the chosen Network to addCustomTokenActivity and closes the dialog,
 * while cancel only closes it.
 */
package com.telnolin.app.ui.home.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.databinding.DialogNetworkListBinding
import com.telnolin.app.ui.home.AddCustomTokenActivity
import com.telnolin.app.ui.home.adapter.NetworkListAdapter
import com.telnolin.app.ui.home.model.network.Network
import com.telnolin.app.ui.setting.adapter.CurrencyListAdapter
import com.telnolin.app.ui.setting.view_model.SettingsVM

class NetworkListDialog(
    var activityContext: Context,
    var addCustomTokenActivity: AddCustomTokenActivity,
    var networkArray: ArrayList<Network>
) : Dialog(activityContext) {
    private var hostActivity: AddCustomTokenActivity? = null
    lateinit var binding: DialogNetworkListBinding
    private lateinit var settingVM: SettingsVM
    var adapter: CurrencyListAdapter? = null
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogNetworkListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding is lateinit, so it must be assigned above before setNetworkList and
        // setClickListener read it, or they throw.
        initViews()
        setNetworkList()
        setClickListener()
    }

    private fun setNetworkList() {
        val adapter = NetworkListAdapter(
            networkArray, this,
            activityContext
        )
        binding.rvNetworkList.layoutManager = LinearLayoutManager(activityContext)
        binding.rvNetworkList.adapter = adapter
    }

    private fun initViews() {
        // activityContext must be an AddCustomTokenActivity, or this cast throws ClassCastException.
        hostActivity = activityContext as AddCustomTokenActivity
        // Scoping the provider to the host activity returns the same SettingsVM instance that
        // activity holds.
        settingVM = ViewModelProvider(hostActivity!!)[SettingsVM::class.java]
    }

    private fun setClickListener() {
        binding.tvCancelNetwork.setOnClickListener {
            dismiss()
        }
    }

    fun onNetworkSelected(network: Network) {
        addCustomTokenActivity.onNetworkSelected(network)
        this.dismiss()
    }

}
