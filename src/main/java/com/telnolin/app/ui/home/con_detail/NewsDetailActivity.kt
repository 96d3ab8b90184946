/*
 * Shows one news item passed in as a serializable Data extra: the title, text and update time go
 * into text views, and Glide loads the image into the image view.
 */
package com.telnolin.app.ui.home.con_detail

import android.os.Bundle
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityNewsBinding
import com.telnolin.app.ui.home.model.Data
import com.bumptech.glide.Glide

class NewsDetailActivity : BaseActivity() {

    lateinit var binding: ActivityNewsBinding
    var newsData: Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("News")

        // getIntents must run first because setValues dereferences newsData with !!, and a missing
        // extra already fails at the non-null cast.
        getIntents()
        setValues()
    }

    private fun setValues() {
        binding.tvNewsTitle.text = newsData!!.title
        binding.tvNewsDescription1.text = newsData!!.news
        binding.tvNewsDate.text = newsData!!.updated_at
        Glide.with(this)
            .load(newsData?.image).into(binding.ivNewsImageDetail)
    }

    private fun getIntents() {
        newsData = intent.getSerializableExtra("newsData") as Data
    }
}
