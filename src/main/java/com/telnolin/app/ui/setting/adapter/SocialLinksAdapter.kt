/*
 * Lists social links as rows with a title and a Glide-loaded icon. Tapping a row opens its url
 * with whichever app handles ACTION_VIEW. The rows come straight from socialLinks, and the adapter
 * keeps no other state.
 */
package com.telnolin.app.ui.setting.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterSocialLinksBinding
import com.telnolin.app.ui.setting.model.SocialLink
import com.bumptech.glide.Glide

class SocialLinksAdapter(
    var socialLinks: MutableList<SocialLink>, var context: Context
) : RecyclerView.Adapter<SocialLinksAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterSocialLinksBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterSocialLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = socialLinks.get(position)

        holder.binding.tvLinkName.setText(data.title)
        holder.binding.llSocialLayout.setOnClickListener {

            var url = data.url
            if (!data.url.startsWith("http://") && !data.url.startsWith("https://"))
                 url = "http://" + data.url;
            // If no installed app handles this Uri, startActivity throws
            // ActivityNotFoundException, and nothing here catches it.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(i)
        }
        Glide.with(context).load(data.image).into(holder.binding.ivSocialImage)
    }

    override fun getItemCount(): Int {
        return socialLinks.size
    }
}
