/*
 * Binds Token rows the same way as TokenListAAdapter, but takes any Context for Glide and reports
 * taps through onClickB.
 */
package com.telnolin.app.ui.cCalculator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.LayoutTokenListBinding
import com.telnolin.app.ui.cCalculator.model.Token
import com.bumptech.glide.Glide

class TokenListBAdapter(var tokenList: List<Token>, var context: Context,var clickListener: ClickListener) : RecyclerView.Adapter<TokenListBAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutTokenListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The callback is named onClickB, not onClick, so one class can implement both adapters'
     * listeners and still tell the lists apart.
     */
    interface ClickListener {
        fun onClickB(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: LayoutTokenListBinding = LayoutTokenListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = tokenList[position]
        holder.binding.tvName.text = model.name
        // Glide loads the image string asynchronously into the recycled ivIcon view.
        Glide.with(context).load(model.image).into(holder.binding.ivIcon)

        holder.itemView.setOnClickListener {
            clickListener.onClickB(position)
        }

    }

    override fun getItemCount(): Int {
        return tokenList.size
    }
}
