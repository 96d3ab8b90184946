/*
 * Shows tokens as a horizontal strip of chips, each with the token's logo loaded through Glide and
 * its name. The isSelectedInAddress flag on each Token picks the chip style. The adapter only
 * reads this flag, so whoever changes it must notify the adapter for the chip's look to update.
 */
package com.telnolin.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.R
import com.telnolin.app.databinding.AdapterCoinHorizontalBinding
import com.telnolin.app.ui.home.model.Token
import com.bumptech.glide.Glide

class CoinHorizontalAdapter(
    var tokenList: List<Token>,
    var context: Context
) : RecyclerView.Adapter<CoinHorizontalAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterCoinHorizontalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterCoinHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = tokenList.get(position)
        Glide.with(context).load(item.image).into(holder.binding.ivCoinHorizontal)
        holder.binding.tvNameHorizontal.text = item.name.toString()
        // Both branches set the background and the text color, so a recycled view never keeps the
        // style of the token it showed before. A selected token gets a filled background with
        // white text; any other gets a bordered background with the primary text color.
        if (item.isSelectedInAddress){
            holder.binding.llCoinHorizontalList.setBackgroundResource(R.drawable.blue_light_filled_5dp)
            holder.binding.tvNameHorizontal.setTextColor(ContextCompat.getColor(context,R.color.white))
        }else{
            holder.binding.llCoinHorizontalList.setBackgroundResource(R.drawable.gray_light_border_5dp)
            holder.binding.tvNameHorizontal.setTextColor(ContextCompat.getColor(context,R.color.textColorPrimary))
        }
    }

    override fun getItemCount(): Int {
        return tokenList.size
    }
}
