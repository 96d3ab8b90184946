/*
 * Shows Seed words in a RecyclerView, one row per item, in list order. The seedFrom value picks
 * the row style: when it equals Constants.SEED_SCREEN, each row also shows its number. Otherwise
 * the word is centred and the number box is removed from the layout.
 */
package com.telnolin.app.ui.onboarding.seed.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnolin.app.config.Constants
import com.telnolin.app.databinding.AdapterSeedBinding
import com.telnolin.app.ui.onboarding.seed.model.Seed

class SeedAdapter(
    var arrayList: List<Seed>,
    var context: Context,
    var seedFrom: String?
) :
    RecyclerView.Adapter<SeedAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterSeedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val seed = arrayList[position]
        holder.binding.tvSeed.text = seed.value

        if (seedFrom == Constants.SEED_SCREEN) {
            holder.binding.rlSeedNumber.visibility = View.VISIBLE
            // adapterPosition is zero-based, so adding 1 makes the first word show 1 and the
            // twelfth show 12.
            holder.binding.tvSeedNumber.text = "${holder.adapterPosition + 1}"
        } else {
            holder.binding.tvSeed.gravity = Gravity.CENTER
            holder.binding.rlSeedNumber.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(val binding: AdapterSeedBinding) : RecyclerView.ViewHolder(binding.root)
}
