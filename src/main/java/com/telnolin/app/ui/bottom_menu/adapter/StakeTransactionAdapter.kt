/*
 * Shows a list of Transaction records in a RecyclerView, one row per item. onCreateViewHolder
 * inflates the row binding and wraps it in a ViewHolder. onBindViewHolder reads the Transaction at
 * that position, writes the amount, duration and release date text, and then loads the image.
 * getItemCount returns the list size, which sets the range of positions passed to binding.
 */
package com.telnolin.app.ui.bottom_menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterStakeTransactionBinding
import com.telnolin.app.ui.bottom_menu.model.Transaction
import com.bumptech.glide.Glide
import java.util.ArrayList

/**
 * Both properties are public vars; after replacing transactionList the adapter must be notified
 * so that the count and bindings stay in step.
 */
class StakeTransactionAdapter(
    var transactionList: ArrayList<Transaction>,
    var context: Context
) :
    RecyclerView.Adapter<StakeTransactionAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterStakeTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        val binding = AdapterStakeTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = transactionList[position]
        holder.binding.tvAmountStake.text = "Amount : " + transaction.amount + " " + transaction.symbol
        holder.binding.tvStakeDuration.text = "Duration : " + transaction.month + " Months"
        holder.binding.tvCreatedAt.text = "Release Date : " + transaction.release_date + " "

        // Glide ties the load to the context's lifecycle, and a new request on a reused image view
        // replaces the previous one.
        Glide.with(context).load(transaction.image).into(holder.binding.ivTransitions)

    }

    override fun getItemCount(): Int {
        return transactionList.size
    }
}
