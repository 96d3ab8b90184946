package com.telnolin.app.ui.swap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnolin.app.databinding.AdapterBuyBltHistoryBinding
import com.telnolin.app.ui.home.model.recent.Transaction

/**
 * Rows follow transactionList; assigning a new list does not redraw until the adapter is notified of
 * the change.
 */
class SwapRecordAdapter(
    var transactionList: List<Transaction>,
    var context: Context
) : RecyclerView.Adapter<SwapRecordAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches row views itself; passing parent
        // still applies its layout params.
        val binding: AdapterBuyBltHistoryBinding = AdapterBuyBltHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // position must stay below transactionList.size.
            val transaction = transactionList[position]



        }
    }

    override fun getItemCount(): Int {
        // An empty transactionList yields zero rows.
        return transactionList.size
    }

    inner class ViewHolder(val binding: AdapterBuyBltHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
