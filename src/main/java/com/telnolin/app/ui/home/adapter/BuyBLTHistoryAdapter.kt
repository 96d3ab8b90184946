/*
 * Shows a list of purchase transactions, one row per Transaction, with each field written into its
 * own label as fixed caption text followed by the raw value. The adapter keeps the list it was
 * given and never changes it. getItemCount reads that list's current size, so a new list assigned
 * to transactionList needs a notify call before it is shown.
 */
package com.telnolin.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterBuyBltHistoryBinding
import com.telnolin.app.ui.home.model.Transaction

class BuyBLTHistoryAdapter(
    var transactionList: List<Transaction>,
    var context: Context
) : RecyclerView.Adapter<BuyBLTHistoryAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterBuyBltHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterBuyBltHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = transactionList.get(position)
        // Each label is built by string concatenation, so a null field shows as the text null
        // rather than failing.
        holder.binding.tvQuantity.text = "Quantity : " + item.amount
        holder.binding.tvDate.text = "Date : " + item.updated_at
        holder.binding.tvToken.text = "Token : " + item.token + " " + item.token_amount
        holder.binding.tvUsdtPrice.text = "BNB price : $" + item.usd_amount
        holder.binding.tvHashId.text = "Hash  Id : $" + item.blockHash

    }

    override fun getItemCount(): Int {
        return transactionList.size
    }
}
