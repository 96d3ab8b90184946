/*
 * Robolectric tests for the main screen's Home tab and the token picker, run against the backend
 * that @Before starts for each test, with a wallet logged in before any screen opens. The helpers
 * shared across files work together: home() binds the views of whichever HomeFragment is attached,
 * homeWithTokens() starts MainActivity and blocks until the token list has laid out its rows, and
 * rotatedAndReleased() recreates an activity and waits for the old one to be garbage collected.
 * The tests cover bottom-tab switching and back handling, masked and refreshed balances,
 * invite-code sharing, leaks after rotation, the NFT progress bar and price text in a comma
 * locale.
 */
package com.telnolin.app.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.databinding.FragmentHomeBinding
import com.telnolin.app.ui.bottom_menu.StakeFragment
import com.telnolin.app.ui.daps.DappsContainerFragment
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.market.MarketFragment
import com.telnolin.app.ui.refers.ReferFragment
import com.telnolin.app.ui.setting.SettingsFragment
import com.telnolin.app.ui.setting.view_model.AirdropProductVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.lang.ref.WeakReference

/** The Home tab's views. */
fun MainActivity.home(): FragmentHomeBinding =
    FragmentHomeBinding.bind(supportFragmentManager.fragments.first { it is HomeFragment }.requireView())

/** Starts the main screen and waits for Home's token list. */
fun homeWithTokens(count: Int = 6): MainActivity {
    val main = Harness.start(MainActivity::class.java)
    // childCount counts rows the RecyclerView has laid out, not adapter items. The default of 6 is
    // the full list these tests expect, and TokenOnOffTest passes 5 after switching one token off.
    Harness.waitUntil("$count token rows") { main.home().rvTokenListHome.childCount == count }
    return main
}

/** Turns the phone, as a rotation does, and waits until the screen it replaced can be collected. */
fun <T : Activity> ActivityController<T>.rotatedAndReleased(): T {
    // A WeakReference keeps the test itself from holding the old activity. A strong reference here
    // would make the wait below never end.
    val old = WeakReference(get())
    recreate()
    // System.gc() runs inside the poll because a single call does not guarantee collection. The
    // wait only fails if something still reachable, such as a listener or a longer-lived object,
    // keeps the old activity alive.
    Harness.waitUntil("the turned-away screen released") { System.gc(); old.get() == null }
    // After recreate() the controller hands back the new instance, not the one captured above.
    return get()
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun backend() = Harness.startBackend()

    @Test
    fun j7_tabsStakeShortcutAndBack() {
        Harness.loggedIn()
        val main = Harness.start(MainActivity::class.java)
        val nav = main.binding.mainLayout.bottomNavigation
        // single() throws unless exactly one fragment in container_body is visible, so each check
        // also proves the previous tab was hidden rather than left on top.
        fun shown() = main.supportFragmentManager.fragments.single { it.id == R.id.container_body && !it.isHidden }
        assertTrue(shown() is HomeFragment)
        nav.selectedItemId = R.id.nav_market
        assertTrue(shown() is MarketFragment)
        nav.selectedItemId = R.id.nav_dapps
        assertTrue(shown() is DappsContainerFragment)
        // Back from a non-Home tab is expected to return to Home instead of closing the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(shown() is HomeFragment)
        nav.selectedItemId = R.id.nav_earn
        assertTrue(shown() is ReferFragment)
        nav.selectedItemId = R.id.nav_settings
        assertTrue(shown() is SettingsFragment)
        nav.selectedItemId = R.id.nav_home
        // The ZNX shortcut on Home swaps StakeFragment into the same container, so shown() sees it
        // like a tab.
        main.home().llSellZnx.performClick()
        assertTrue(shown() is StakeFragment)
        main.onBackPressedDispatcher.onBackPressed()
        // Back from the stake screen must also move the bottom bar's selection back to Home, not
        // only the fragment.
        assertEquals(R.id.nav_home, nav.selectedItemId)
        assertTrue(shown() is HomeFragment)
        assertFalse(main.isFinishing)
        // Back from Home is the one back that finishes MainActivity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun j8_portfolioTotalsHidesRefreshesAndSharesCode() {
        // loggedIn returns the session token, which is used below to call the backend directly
        // under the same account.
        val token = Harness.loggedIn("Main purse")
        val main = homeWithTokens()
        val home = main.home()
        assertTrue(Harness.texts(home.rvTokenListHome).containsAll(listOf("BNB (BEP20)", "TRX (TRC20)", "ZNX (BEP20)", "ETH (BEP20)")))
        assertEquals("Main purse", home.tvWalletName.text.toString())
        // The banner pager has three pages.
        assertEquals(3, home.viewpagerSubscription.adapter!!.count)
        fun balances() = listOf(home.tvBalanceINRHome.text.toString(), home.tvBalanceUSDHome.text.toString())
        // Both balance fields start masked, and the eye icon toggles them.
        val hidden = listOf("*********", "*********")
        assertEquals(hidden, balances())
        home.ivViewBalance.performClick()
        // Both fields show the USD total of 1680.0, one prefixed with "$" and one with "USD ".
        assertEquals(listOf("$1680.0", "USD 1680.0"), balances())
        home.ivViewBalance.performClick()
        assertEquals(hidden, balances())

        // 100 ZNX (0.5 USD each) leave the wallet; a pull to refresh while hidden keeps the total
        // hidden, and the eye shows the new one.
        Harness.post("v1/transfer_token", token, "wallet_address" to "0x" + "1".repeat(40), "token_id" to "4", "amount" to "100")
        // ViewModelProvider(main) returns the activity-scoped HomeVM, so the wait below only ends
        // if Home's refresh posts its new list through this same instance.
        val coins = ViewModelProvider(main)[HomeVM::class.java].trc20CoinsResponse
        val before = coins.value
        // The private listener is read by reflection because setRefreshing(true) does not notify
        // the OnRefreshListener. Calling onRefresh() directly is what a pull gesture triggers.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home.pullToRefreshHome) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The identity check (!==) passes as soon as a new response object is posted, even if its
        // content equals the old one.
        Harness.waitUntil("the refreshed list") { coins.value !== before }
        assertEquals(hidden, balances())
        home.ivViewBalance.performClick()
        // Worked number: 100 ZNX at 0.5 USD each is 50, so 1680.0 − 50 = 1630.0. The wait allows
        // the total to be recalculated after the eye is tapped.
        Harness.waitUntil("the refreshed total") { home.tvBalanceINRHome.text.toString() == "$1630.0" }

        // cookie_id holds the account's invite code, the same value the share text must contain.
        val code = Harness.post("personal_info", token).getString("cookie_id")
        // The click is repeated inside the wait because the code may not have loaded by the first
        // tap. Each attempt consumes the next started activity.
        Harness.waitUntil("the invite code shared") {
            home.ivShareHome.performClick()
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Sharing starts a chooser, and the actual send intent with the text travels inside it
            // as EXTRA_INTENT.
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("referrer code : $code")
        }
    }

    @Test
    fun j8_turnedHomeIsReleased() {
        Harness.loggedIn()
        // buildActivity(...).setup() is used instead of Harness.start so the controller is kept
        // for recreate().
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waiting for the three banners makes sure Home has finished loading, including its pager
        // adapter, before the rotation.
        Harness.waitUntil("the banners") { controller.get().home().viewpagerSubscription.adapter?.count == 3 }
        // This fails if anything still references the replaced MainActivity after rotation.
        controller.rotatedAndReleased()
    }

    @Test
    fun j8_nftTabStopsItsProgressOnReply() {
        Harness.loggedIn()
        val main = homeWithTokens()
        val home = main.home()
        // The activity-scoped AirdropProductVM is the one whose personal-info reply the NFT tab is
        // expected to wait on.
        val info = ViewModelProvider(main)[AirdropProductVM::class.java].personalInfoResponse
        // The first load must finish first, so the tap below triggers a second request that can be
        // told apart by identity.
        Harness.waitUntil("the invite code") { info.value != null }
        val before = info.value
        home.tvNFTHome.performClick()
        // The progress bar must appear at once on tap, before any reply.
        assertEquals(View.VISIBLE, home.pbHome.visibility)
        Harness.waitUntil("the personal info") { info.value !== before }
        // Once the new reply is posted, the progress bar must be gone rather than spinning
        // forever.
        assertEquals(View.GONE, home.pbHome.visibility)
    }

    @Test
    fun j8_tokenPickerShowsPricesInACommaLocale() {
        Harness.loggedIn()
        // The block runs under a comma-decimal locale, yet the expected texts below use dots, so
        // price formatting must not follow the locale's separator.
        Harness.inCommaLocale {
            // The picker alone, as Android restores it into a new process: MainActivity, which
            // applies the app's language, has not run.
            val list = Harness.start(TokenListActivity::class.java, Intent().putExtra("intentFrom", "Send")).binding.rvTokenList
            Harness.waitUntil("the token rows") { list.childCount == 6 }
            // Rows are collected in view order but looked up by token name, so the test does not
            // depend on list order.
            val rows = (0 until 6).map { Harness.texts(list.getChildAt(it)) }
            // Worked numbers: 1000.0 TRX × $0.12 = $120.0, and the INR line is the USD price ×
            // 75.52, so 0.12 × 75.52 = 9.0624.
            assertEquals(listOf("Details", "$120.0", "TRX (TRC20)", "$0.12", "INR  : 9.0624", "1000.0"), rows.first { "TRX (TRC20)" in it })
            // Same rule: 0.01 BTC × $65000.0 = $650.0, and 65000 × 75.52 = 4908800.0 INR.
            assertEquals(listOf("Details", "$650.0", "BTC (BEP20)", "$65000.0", "INR  : 4908800.0", "0.01"), rows.first { "BTC (BEP20)" in it })
        }
    }
}
