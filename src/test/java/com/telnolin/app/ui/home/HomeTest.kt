package com.telnolin.app.ui.home

import android.content.Intent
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Home tab's views. */
fun MainActivity.home(): FragmentHomeBinding =
    FragmentHomeBinding.bind(supportFragmentManager.fragments.first { it is HomeFragment }.requireView())

/** Starts the main screen and waits for Home's token list. */
fun homeWithTokens(count: Int = 6): MainActivity {
    val main = Harness.start(MainActivity::class.java)
    Harness.waitUntil("$count token rows") { main.home().rvTokenListHome.childCount == count }
    return main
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
        fun shown() = main.supportFragmentManager.fragments.single { it.id == R.id.container_body && !it.isHidden }
        assertTrue(shown() is HomeFragment)
        nav.selectedItemId = R.id.nav_market
        assertTrue(shown() is MarketFragment)
        nav.selectedItemId = R.id.nav_dapps
        assertTrue(shown() is DappsContainerFragment)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(shown() is HomeFragment)
        nav.selectedItemId = R.id.nav_earn
        assertTrue(shown() is ReferFragment)
        nav.selectedItemId = R.id.nav_settings
        assertTrue(shown() is SettingsFragment)
        nav.selectedItemId = R.id.nav_home
        main.home().llSellZnx.performClick()
        assertTrue(shown() is StakeFragment)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.nav_home, nav.selectedItemId)
        assertTrue(shown() is HomeFragment)
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun j8_portfolioTotalsHidesRefreshesAndSharesCode() {
        val token = Harness.loggedIn("Main purse")
        val main = homeWithTokens()
        val home = main.home()
        assertTrue(Harness.texts(home.rvTokenListHome).containsAll(listOf("BNB (BEP20)", "TRX (TRC20)", "ZNX (BEP20)", "ETH (BEP20)")))
        assertEquals("Main purse", home.tvWalletName.text.toString())
        assertEquals(3, home.viewpagerSubscription.adapter!!.count)
        fun balances() = listOf(home.tvBalanceINRHome.text.toString(), home.tvBalanceUSDHome.text.toString())
        val hidden = listOf("*********", "*********")
        assertEquals(hidden, balances())
        home.ivViewBalance.performClick()
        assertEquals(listOf("$1680.0", "USD 1680.0"), balances())
        home.ivViewBalance.performClick()
        assertEquals(hidden, balances())

        // 100 ZNX (0.5 USD each) leave the wallet; a pull to refresh while hidden keeps the total
        // hidden, and the eye shows the new one.
        Harness.post("v1/transfer_token", token, "wallet_address" to "0x" + "1".repeat(40), "token_id" to "4", "amount" to "100")
        val coins = ViewModelProvider(main)[HomeVM::class.java].trc20CoinsResponse
        val before = coins.value
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home.pullToRefreshHome) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Harness.waitUntil("the refreshed list") { coins.value !== before }
        assertEquals(hidden, balances())
        home.ivViewBalance.performClick()
        Harness.waitUntil("the refreshed total") { home.tvBalanceINRHome.text.toString() == "$1630.0" }

        val code = Harness.post("personal_info", token).getString("cookie_id")
        Harness.waitUntil("the invite code shared") {
            home.ivShareHome.performClick()
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("referrer code : $code")
        }
    }
}
