/*
 * Shows recent transactions from transactionList as rows holding a destination address and a
 * creation date. Tapping a row sends that transaction's to value back to the owning
 * SendAmountAddressActivity through onAddressSelected. The adapter only displays data, and the
 * screen decides what a selection does.
 */
package com.telnolin.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterRecentAddressBinding
import com.telnolin.app.ui.home.con_detail.SendAmountAddressActivity
import com.telnolin.app.ui.home.model.recent.Transaction

class RecentAddressAdapter(
    var transactionList: List<Transaction>,
    var context: Context,
    var sendAmountAddressActivity: SendAmountAddressActivity
) : RecyclerView.Adapter<RecentAddressAdapter.ViewHolder>() {

    inner class ViewHolder( val binding: AdapterRecentAddressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterRecentAddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val transaction = transactionList[position]
        // If to is a nullable type, a null value shows in the row as the text null.
        holder.binding.tvAddressSend.text = transaction.to.toString()
        holder.binding.tvAddressDate.text = transaction.created_at
        holder.binding.llRecentLayout.setOnClickListener {
            // The raw to value is passed rather than the displayed string, so the activity gets
            // the type the model holds.
            sendAmountAddressActivity.onAddressSelected(transaction.to)
        }
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

}
