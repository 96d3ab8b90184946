/*
 * Shows past transactions in the recent-address row layout, one row per Transaction with its
 * destination and creation time. The list is only read here, so after transactions is replaced the
 * rows change only once the adapter is notified.
 */
package com.telnolin.app.ui.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterRecentAddressBinding
import com.telnolin.app.ui.home.model.recent.Transaction

class TransactionHistoryAdapter(
    var transactions: List<Transaction>, var context: Context
) : RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterRecentAddressBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterRecentAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = transactions.get(position)
        // to is shown in its toString() form, and created_at is set exactly as received, with no
        // date formatting.
        holder.binding.tvAddressSend.setText(data.to.toString())
        holder.binding.tvAddressDate.setText(data.created_at)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }
}
