/*
 * Lists the news items in newsList, filling each row with the title, body text, creation date and
 * an image. Glide loads the image from the item's image value into ivNewsImage. Tapping a row
 * starts NewsDetailActivity and passes the whole Data item as an Intent extra, so the detail
 * screen gets the same object the row showed.
 */
package com.telnolin.app.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterNewsBinding
import com.telnolin.app.ui.home.con_detail.NewsDetailActivity
import com.telnolin.app.ui.home.model.Data
import com.bumptech.glide.Glide

class NewsAdapter(
    var newsList: List<Data>,
    var context: Context,
) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    inner class ViewHolder( val binding: AdapterNewsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterNewsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val newsItem = newsList[position]
        holder.binding.tvNewsName.text = newsItem.title
        holder.binding.tvNewsDescription.text = newsItem.news
        holder.binding.tvDateNews.text = newsItem.created_at
        // Glide is bound to the adapter's context, not the row view, so requests follow that
        // context's lifecycle. Loading into the same ImageView replaces any earlier request for a
        // recycled row.
        Glide.with(context)
            .load(newsItem.image)
            .into(holder.binding.ivNewsImage)
        // The activity is started from the adapter's context, which has to be able to launch
        // activities.
        holder.binding.llNewsLayout.setOnClickListener {
            // The "newsData" key must match the key NewsDetailActivity reads.
            context.startActivity(Intent(context, NewsDetailActivity::class.java).putExtra("newsData",newsItem))

        }
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

}
