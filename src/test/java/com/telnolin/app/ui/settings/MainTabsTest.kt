/*
 * Tests of MainActivity's bottom tabs: the market list and its live price stream, the earn tab's
 * referral code and lists, and the dapps browser. start brings up the backend, logs a wallet in
 * and starts MainActivity fresh for each test, and openTab switches tabs through the bottom
 * navigation and returns the fragment. The price tests overwrite a token's live price with −1.0
 * and wait for the stream to write it again, so a changed value proves that a tick arrived. One
 * test detaches and reattaches fragments to check that replies arriving while a view is gone still
 * reach the new view, and that the stream stops and starts again with the view.
 */
package com.telnolin.app.ui.settings

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.ui.daps.DappsContainerFragment
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.market.MarketFragment
import com.telnolin.app.ui.refers.ReferFragment
import com.telnolin.app.ui.setting.view_model.AirdropProductVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens a bottom tab of a MainActivity and returns its fragment. */
inline fun <reified T : Fragment> MainActivity.openTab(item: Int): T {
    // Setting selectedItemId goes through the navigation's own selection, the same path a user's
    // tap on the tab takes.
    binding.mainLayout.bottomNavigation.selectedItemId = item
    // Picks the first fragment of type T, and throws NoSuchElementException if none is attached.
    return supportFragmentManager.fragments.first { it is T } as T
}

/**
 * Reads the text of a child TextView, and fails if no view has that id.
 */
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    // JUnit makes a new instance for each test, so every test gets its own session and
    // MainActivity.
    private lateinit var session: String
    private lateinit var main: MainActivity

    @Before
    fun start() {
        Harness.startBackend()
        session = Harness.loggedIn()
        main = Harness.start(MainActivity::class.java)
    }

    @Test
    fun j23_marketListsTokensAndFollowsThePriceStream() {
        val market = main.openTab<MarketFragment>(R.id.nav_market)
        val list = market.requireView().findViewById<RecyclerView>(R.id.rvMarketFragment)
        Harness.waitUntil("the token list") { Harness.texts(list).contains("BNB") }
        // Only looks through the rows that are laid out, and throws if no row has the name.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { it.text(R.id.tvCoinName) == name }
        assertTrue(row("BNB").text(R.id.tvCoinPrice).startsWith("USD : 310"))
        assertEquals("busd", market.selectedCurrencyType)
        // Subscriptions are built per token against the selected quote, and busd is the default,
        // so BNB's stream name is bnbbusd@miniTicker/.
        assertTrue(market.coinList.contains("bnbbusd@miniTicker/"))

        // On the BNB tab prices are in BNB: BNB 1, TRX 0.12 / 310, rounded up; TRX fell 0.6 % in 24 h.
        market.requireView().findViewById<TabLayout>(R.id.tabMarket).getTabAt(2)!!.select()
        Harness.waitUntil("BNB-quoted ticks") {
            // BNB in BNB is 1.0, and TRX is 0.12 / 310 ≈ 0.000387, shown as 0.001.
            row("BNB").text(R.id.tvCoinPrice) == "USD : 1.0" && row("TRX").text(R.id.tvCoinPrice) == "USD : 0.001"
        }
        assertEquals(-0.6, row("TRX").text(R.id.ivCoinPriceChange).toDouble(), 0.01)

        // Spots lists the BEP20 tokens only.
        market.requireView().findViewById<View>(R.id.tvSpots).performClick()
        // BNB must stay on the list while TRX leaves it.
        Harness.waitUntil("the BEP20 list") { Harness.texts(list).contains("BNB") && !Harness.texts(list).contains("TRX") }
    }

    /** Marks the token's live price and waits for the price stream to write it again. */
    private fun tick(market: MarketFragment, name: String): Double {
        val token = market.tokenArray.first { it.name == name }
        // −1.0 is a value no tick will carry, so any change means the stream wrote the price.
        token.live.price = -1.0
        Harness.waitUntil("a $name price tick") { token.live.price != -1.0 }
        return token.live.price
    }

    /** Lets the app run for a while of real time, for the price stream's ticks. */
    private fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        // Idles over and over until the real time has passed, because the ticks come in real time
        // and not on the looper's clock.
        while (System.currentTimeMillis() < end) Harness.idle()
    }

    @Test
    fun marketTicksApplyInACommaLocale() {
        Harness.inCommaLocale {
            val market = main.openTab<MarketFragment>(R.id.nav_market)
            Harness.waitUntil("the token list") { market.tokenArray.any { it.name == "TRX" } }
            // In a locale whose decimal separator is a comma, the tick must still come out as 0.12
            // and the change as −0.6.
            assertEquals(0.12, tick(market, "TRX"), 1e-9)
            assertEquals(-0.6, market.tokenArray.first { it.name == "TRX" }.live.change.toDouble(), 0.01)
        }
    }

    /** Tab views destroyed and made again while MainActivity lives, as in a back stack. */
    @Test
    fun recreatedTabViewsObserveOnceAndTheStreamFollowsTheView() {
        val fragments = main.supportFragmentManager
        // Earn's view goes before its referral code arrives.
        val earn = main.openTab<ReferFragment>(R.id.nav_earn)
        // Detaching destroys the view but keeps the fragment and its ViewModel, so the reply
        // arrives while there is no view.
        fragments.beginTransaction().detach(earn).commitNow()
        val info = ViewModelProvider(earn)[AirdropProductVM::class.java].personalInfoResponse
        Harness.waitUntil("the referral code's reply") { info.value != null }
        // The new view must show the code from the reply that is already there, since no new
        // request is awaited.
        fragments.beginTransaction().attach(earn).commitNow()
        val code = Harness.post("personal_info", session).getString("cookie_id")
        Harness.waitUntil("the referral code") { earn.requireView().text(R.id.tvReferalCode) == code }

        val market = main.openTab<MarketFragment>(R.id.nav_market)
        Harness.waitUntil("the token list") { market.tokenArray.any { it.name == "TRX" } }
        // A first tick shows the stream is live before the view goes.
        tick(market, "TRX")
        fragments.beginTransaction().detach(market).commitNow()
        // The 500 ms lets any tick already on its way land before the marker is set.
        run(500)
        val trx = market.tokenArray.first { it.name == "TRX" }
        trx.live.price = -1.0
        run(3500)
        // Even 3.5 s without a view brings no tick, so the stream closed with the view.
        assertEquals("no ticks once the view is gone", -1.0, trx.live.price, 0.0)
        val coins = ViewModelProvider(market)[HomeVM::class.java].trc20CoinsResponse
        val before = coins.value
        fragments.beginTransaction().attach(market).commitNow()
        // Identity (!==) spots a new list value even if its contents are equal, which shows the
        // list is fetched again on reattach.
        Harness.waitUntil("the list again") { coins.value !== before }
        assertEquals(0.12, tick(market, "TRX"), 1e-9)
    }

    @Test
    fun j25_earnTabShowsReferralCodeAndLists() {
        val code = Harness.post("personal_info", session).getString("cookie_id")
        val earn = main.openTab<ReferFragment>(R.id.nav_earn).requireView()
        Harness.waitUntil("the referral code") { earn.text(R.id.tvReferalCode) == code }
        earn.findViewById<View>(R.id.rlCopy).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast())

        val list = earn.findViewById<View>(R.id.rvAirProduct)
        // Airdrop and marketing fill the same list, so the switch must replace the airdrops rather
        // than add to them.
        earn.findViewById<View>(R.id.tvAirdrop).performClick()
        Harness.waitUntil("the airdrops") { Harness.texts(list).contains("ZNX launch airdrop") }
        earn.findViewById<View>(R.id.tvMarketing).performClick()
        Harness.waitUntil("the products") { Harness.texts(list).contains("Telnolin Pay") }
        assertFalse(Harness.texts(list).contains("ZNX launch airdrop"))
        earn.findViewById<View>(R.id.tvInvite).performClick()
        // Invite shows its own section and hides the airdrop one.
        assertEquals(View.VISIBLE, earn.findViewById<View>(R.id.rlInvite).visibility)
        assertEquals(View.GONE, earn.findViewById<View>(R.id.rlAirDrop).visibility)
    }

    private fun dapps(): View = main.openTab<DappsContainerFragment>(R.id.nav_dapps).requireView()

    @Test
    fun j26_dappsBrowserLoadsTheTypedAddress() {
        val view = dapps()
        val web = shadowOf(view.findViewById<WebView>(R.id.webViewDapps))
        // Before anything is typed the browser has loaded its default search page.
        assertEquals("https://www.google.com/", web.lastLoadedUrl)
        val box = view.findViewById<EditText>(R.id.etSearchDapps)
        box.setText("https://pancakeswap.finance/")
        // An address typed with its scheme is loaded as typed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://pancakeswap.finance/", web.lastLoadedUrl)
        // Links open inside the browser.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view.findViewById(R.id.webViewDapps), "https://app.uniswap.org/"))
        assertEquals("https://app.uniswap.org/", web.lastLoadedUrl)
    }

    @Test
    fun dappsSearchesForWordsAndCompletesAnAddress() {
        val view = dapps()
        val web = shadowOf(view.findViewById<WebView>(R.id.webViewDapps))
        val box = view.findViewById<EditText>(R.id.etSearchDapps)
        box.setText("pancake swap")
        view.findViewById<View>(R.id.ivSearchDapps).performClick()
        // Text that is not an address becomes a search query, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=pancake%20swap", web.lastLoadedUrl)
        box.setText("pancakeswap.finance")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://pancakeswap.finance", web.lastLoadedUrl)
    }

    @Test
    fun dappsEmptyAddressAsksForText() {
        val view = dapps()
        // With an empty box the search icon only shows a message, and the page stays as it was.
        view.findViewById<View>(R.id.ivSearchDapps).performClick()
        Harness.waitForText(main, "Enter Search Text")
        assertEquals("https://www.google.com/", shadowOf(view.findViewById<WebView>(R.id.webViewDapps)).lastLoadedUrl)
    }
}
