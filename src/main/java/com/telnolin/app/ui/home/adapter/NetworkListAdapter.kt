/*
 * Shows each Network in networkList as a row whose name text can be tapped, and a tap sends that
 * Network back to networkListDialog through onNetworkSelected. onCreateViewHolder inflates one row
 * binding per holder. onBindViewHolder then fills it from the list entry at the bound position, so
 * the dialog, not the adapter, decides what a selection does.
 */
package com.telnolin.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterNetwokListBinding
import com.telnolin.app.ui.home.dialog.NetworkListDialog
import com.telnolin.app.ui.home.model.network.Network

class NetworkListAdapter(
    var networkList: List<Network>,
    var networkListDialog: NetworkListDialog,
    var context: Context,
) : RecyclerView.Adapter<NetworkListAdapter.ViewHolder>() {

    inner class ViewHolder( val binding: AdapterNetwokListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterNetwokListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val network = networkList[position]
        holder.binding.tvNetworkName.text = network.name
        // The listener captures the network read in this bind, so a recycled holder gets a fresh
        // listener on every bind and reports the item it shows now.
        holder.binding.tvNetworkName.setOnClickListener {
         networkListDialog.onNetworkSelected(network)
        }
    }

    /**
     * The count follows networkList. Reassigning the list needs a notify call before the view
     * shows the change.
     */
    override fun getItemCount(): Int {
        return networkList.size
    }


}
