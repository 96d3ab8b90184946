/*
 * Shows Token entries in a RecyclerView, putting each name in tvName and loading each image into
 * ivIcon with Glide. A tapped row reports its adapter position to the ClickListener, which looks
 * up the Token itself.
 */
package com.telnolin.app.ui.cCalculator.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.LayoutTokenListBinding
import com.telnolin.app.ui.cCalculator.model.Token
import com.bumptech.glide.Glide

/**
 * tokenList is read on every bind and count, so a caller that replaces it must also notify the
 * adapter.
 */
class TokenListAAdapter(var tokenList: List<Token>, var context: Activity,var clickListener: ClickListener) : RecyclerView.Adapter<TokenListAAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutTokenListBinding) : RecyclerView.ViewHolder(binding.root)

    interface ClickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches row views itself.
        val binding: LayoutTokenListBinding = LayoutTokenListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = tokenList[position]
        holder.binding.tvName.text = model.name
        Glide.with(context).load(model.image).into(holder.binding.ivIcon)

        holder.itemView.setOnClickListener {
            clickListener.onClick(position)
        }

    }

    override fun getItemCount(): Int {
        return tokenList.size
    }
}
