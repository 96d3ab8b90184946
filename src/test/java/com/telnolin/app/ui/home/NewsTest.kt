/*
 * Tests for the news screen and the OpenSea shortcut. The first filters articles by tab and opens
 * one in NewsDetailActivity, and the second follows Home's OpenSea link into WebViewActivity.
 */
package com.telnolin.app.ui.home

import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.ui.home.con_detail.NewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @Before
    fun backend() = Harness.startBackend()

    @Test
    fun j17_newsTabsOpenAnArticle() {
        Harness.loggedIn()
        val news = Harness.start(NewsActivity::class.java)
        val list = news.binding.rvNews
        // The first tab lists all six articles.
        Harness.waitUntil("all articles") { list.childCount == 6 }
        // Selecting tab index 2 is expected to filter the list down to the two DeFi articles.
        news.binding.tabNews.getTabAt(2)!!.select()
        Harness.waitUntil("DeFi articles") { list.childCount == 2 }
        val titles = (0 until 2).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvNewsName).text.toString() }
        // A set is compared because the order of the two filtered articles is not fixed.
        assertEquals(setOf("Liquidity pools explained", "Staking versus lending"), titles.toSet())
        // The click goes to the row's llNewsLayout, which holds the click handler, not to the
        // title text.
        list.getChildAt(0).findViewById<android.view.View>(R.id.llNewsLayout).performClick()
        val detail = Harness.next(NewsDetailActivity::class.java)
        // The detail screen must show the title of the row that was tapped.
        assertEquals(titles[0], detail.binding.tvNewsTitle.text.toString())
        assertEquals(true, detail.binding.tvNewsDescription1.text.isNotBlank())
    }

    @Test
    fun j17_openSeaOpensInWebView() {
        Harness.loggedIn()
        Harness.start(MainActivity::class.java).home().tvOpenSea.performClick()
        val web = Harness.next(WebViewActivity::class.java)
        // Robolectric's WebView shadow records the last URL loaded, so no page is fetched.
        assertEquals("https://opensea.io", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
