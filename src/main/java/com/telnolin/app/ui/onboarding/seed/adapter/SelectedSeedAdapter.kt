/*
 * Shows Seed words in a RecyclerView with one plain row per item. Only each seed's value is
 * written into the row. Unlike SeedAdapter, it has no numbering and no mode switch.
 */
package com.telnolin.app.ui.onboarding.seed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnolin.app.databinding.AdapterSelectedSeedBinding
import com.telnolin.app.ui.onboarding.seed.model.Seed

class SelectedSeedAdapter(
    var arrayList: List<Seed>,
    var context: Context
) :
    RecyclerView.Adapter<SelectedSeedAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterSelectedSeedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are read straight from arrayList by position, so the rows follow the list's current
        // order and size.
        val seed = arrayList[position]
        holder.binding.tvSeedSelected.text = seed.value
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(val binding: AdapterSelectedSeedBinding) :
        RecyclerView.ViewHolder(binding.root)


}
