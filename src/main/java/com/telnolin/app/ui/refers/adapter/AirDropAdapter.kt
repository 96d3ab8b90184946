/*
 * Binds each Airdrop to an item row and hides the reward, winners and invite rows unless the
 * adapter's type is exactly "airdrop"; any other type gets the product look. The same type
 * switches the button caption. A tap on the button sends the item's link to whichever app handles
 * ACTION_VIEW. Missing text fields fall back to an empty string or "-", and a missing rating falls
 * back to 0.
 */
package com.telnolin.app.ui.refers.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnolin.app.databinding.ItemAirProductBinding
import com.telnolin.app.ui.refers.model.Airdrop

/**
 * Lists airdrops (type "airdrop": reward, winners and invite hint shown) or products (type
 * "product": those rows hidden). Join Now opens the item's link in the browser.
 */
class AirDropAdapter(
    var list: List<Airdrop>, var context: Context, var type: String
) : RecyclerView.Adapter<AirDropAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemAirProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAirProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val b = holder.binding
        val isAirdrop = type == "airdrop"

        b.tvTitle.text = data.title.orEmpty()
        b.tvdescription.text = data.description.orEmpty()
        b.tvProject.text = data.project.orEmpty()
        b.tvStart.text = "Start"
        b.tvStartDate.text = data.start_date ?: "-"
        b.tvEnd.text = "End"
        b.tvEndDate.text = data.end_date ?: "-"
        b.rb.rating = data.rating ?: 0f
        Glide.with(context).load(data.image).into(b.ivIcon)

        val airdropOnly = if (isAirdrop) View.VISIBLE else View.GONE
        b.tvReward.text = "Reward"
        b.tvRewardText.text = data.reward ?: "-"
        b.tvWinner.text = "Winners"
        b.tvWinnerText.text = data.winners ?: "-"
        b.tvInvite.text = "Invite friends to raise your chance of winning"
        // Visibility is set both ways on every bind because a recycled row may still carry the
        // previous item's state.
        listOf(b.tvReward, b.tvRewardText, b.tvWinner, b.tvWinnerText, b.tvInvite).forEach { it.visibility = airdropOnly }

        b.tvJoinNow.text = if (isAirdrop) "Join Now" else "View Product"
        // The button is hidden for a null or blank link, so a tap reaches the listener below only
        // when there is a link, which the !! relies on.
        b.tvJoinNow.visibility = if (data.link.isNullOrBlank()) View.GONE else View.VISIBLE
        b.tvJoinNow.setOnClickListener {
            var url = data.link!!.trim()
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // If no app can open the link, the tap only logs the stack trace.
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
