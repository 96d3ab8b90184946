/*
 * Lists saved wallet addresses, each row showing the name, the creation time and the address in
 * parentheses. A tapped address is handed back to the SendAmountAddressActivity given at
 * construction through its onAddressSelected method. The adapter keeps no selection state of its
 * own.
 */
package com.telnolin.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterMyAddressBinding
import com.telnolin.app.ui.home.con_detail.SendAmountAddressActivity
import com.telnolin.app.ui.home.model.add_address.Data

class MyAddressAdapter(
    var addressList: List<Data>,
    var context: Context,
    var sendAmountAddressActivity: SendAmountAddressActivity
) : RecyclerView.Adapter<MyAddressAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterMyAddressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterMyAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = addressList.get(position)
        holder.binding.tvAddedAddressName.text = item.name
        holder.binding.tvAddedAddressDate.text = item.created_at.toString()
        holder.binding.tvAddedAddress.text = "("+item.wallet_address +")"

        // The listener captures this row's item, so a tap passes the wallet address of the entry
        // bound at that moment; the adapter does nothing else with the choice.
        holder.binding.llMyAddress.setOnClickListener {
            sendAmountAddressActivity.onAddressSelected(item.wallet_address)
        }
    }

    override fun getItemCount(): Int {
        return addressList.size
    }
}
