/*
 * Shows a list of accounts in a RecyclerView, one inflated row per account with its name and first
 * address. Each bind reads arrayList by position, so swapping in a new list only shows once the
 * adapter is notified.
 */
package com.telnolin.app.ui.setting.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterUserAccountsBinding

class UserAccountsAdapter(var arrayList : List<Account>, var context : Context) : RecyclerView.Adapter<UserAccountsAdapter.ViewHolder>() {
    inner class ViewHolder(val binding : AdapterUserAccountsBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates against parent without attaching, because RecyclerView adds the row view
         * itself.
         */
        return ViewHolder(
            AdapterUserAccountsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvAccountName.text = arrayList[position].account_name
        // Only the first address is shown; an empty list clears the text a recycled row showed.
        if(arrayList[position].address.isNotEmpty()) {
            holder.binding.tvAccountAddress.text = arrayList[position].address[0].address
        } else {
            holder.binding.tvAccountAddress.text = ""
        }
    }

    override fun getItemCount(): Int {
        // The row count follows the current arrayList, so an empty list shows no rows.
        return arrayList.size
    }
}
