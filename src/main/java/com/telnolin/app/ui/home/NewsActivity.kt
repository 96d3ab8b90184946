/*
 * Shows a tabbed list of news posts fetched through the shared home view model, one request per
 * selected category. onCreate wires the pieces in a fixed order: it creates the view model, adds
 * four tabs, sends the first request for "all", and then attaches the tab listener and the
 * observers. Two streams from the view model drive the screen: an Rx loading flag toggles the
 * progress bar, and the blogs LiveData replaces the list or shows the empty-state text. Each tab
 * change sends a new request, and the same observer renders its result.
 */
package com.telnolin.app.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityNews2Binding
import com.telnolin.app.ui.home.adapter.NewsAdapter
import com.telnolin.app.ui.home.model.NewsModel
import com.telnolin.app.ui.home.view_model.HomeVM
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers

class NewsActivity : BaseActivity() {

    /**
     * Stays null until initViews runs, so every !! access depends on initViews being called first
     * in onCreate.
     */
    var homeVM: HomeVM? = null
    lateinit var binding: ActivityNews2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNews2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("News")
        // Must come before the first getBlogs call, because homeVM is dereferenced with !! there.
        initViews()
        // Tab positions 0 to 3 are the positions matched in setListeners, so reordering these
        // calls changes which category each label requests.
        binding.tabNews.addTab(binding.tabNews.newTab().setText("Home"))
        binding.tabNews.addTab(binding.tabNews.newTab().setText("NFT"))
        binding.tabNews.addTab(binding.tabNews.newTab().setText("DeFi"))
        binding.tabNews.addTab(binding.tabNews.newTab().setText("Play to Earn"))

        // The first request goes out before the observer is attached; LiveData hands an observer
        // its latest value when it becomes active, so a result that arrives early still reaches
        // getBlogsObserve.
        homeVM!!.getBlogs(SessionManager(this).accessToken.toString(), "all")
        setListeners()
        setNewsAdapter()
        getBlogsObserve()
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
    }

    private fun setNewsAdapter() {
        val newsList = ArrayList<NewsModel>()
        newsList.add(NewsModel(""))
        newsList.add(NewsModel(""))
        newsList.add(NewsModel(""))
    }

    private fun setListeners() {
        // The listener is attached only after the tabs exist, so the automatic selection of the
        // first added tab never reaches it, and the explicit "all" request above is the only
        // initial load.
        binding.tabNews.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any position outside 0 to 3 sends no request. The "Play to Earn"
                // tab at position 3 asks for the "promotion" category, not a name matching its
                // label.
                when (tab?.position) {
                    0 -> {
                        homeVM!!.getBlogs(SessionManager(this@NewsActivity).accessToken.toString(), "all")
                    }
                    1 -> {
                        homeVM!!.getBlogs(SessionManager(this@NewsActivity).accessToken.toString(), "nft")
                    }
                    2 -> {
                        homeVM!!.getBlogs(SessionManager(this@NewsActivity).accessToken.toString(), "defi")
                    }
                    3 -> {
                        homeVM!!.getBlogs(SessionManager(this@NewsActivity).accessToken.toString(), "promotion")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tapping the current tab again does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    fun getBlogsObserve() {
        // Switches to the main thread before touching the progress bar, because the loading flag
        // may be emitted on a background thread.
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
            if (isLoading) {
                binding.pbNews.visibility = View.VISIBLE
            } else {
                binding.pbNews.visibility = View.GONE
            }
        })
        // Every response builds a fresh adapter and layout manager. A null model or any success
        // value other than 1 hides the list and shows the no-news text instead.
        homeVM!!.blogsResponse.observe(this, { model ->
            if (model != null) {
                if (model.success == 1) {
                    val newsAdapter =
                        NewsAdapter(model.data, this)
                    binding.rvNews.layoutManager = LinearLayoutManager(this)
                    binding.rvNews.adapter = newsAdapter
                    binding.tvNoNewsFound.visibility = View.GONE
                    binding.rvNews.visibility = View.VISIBLE
                } else {
                    binding.tvNoNewsFound.visibility = View.VISIBLE
                    binding.rvNews.visibility = View.GONE
                }
            } else {
                binding.tvNoNewsFound.visibility = View.VISIBLE
                binding.rvNews.visibility = View.GONE
            }
            // Runs for every outcome, so the spinner is hidden even if the loading stream has not
            // yet emitted false.
            binding.pbNews.visibility = View.GONE
        })
    }
}
