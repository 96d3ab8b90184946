package com.telnolin.app.ui.home

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.databinding.FragmentHomeBinding
import com.telnolin.app.ui.bottom_menu.StakeFragment
import com.telnolin.app.ui.market.MarketFragment
import com.telnolin.app.ui.refers.ReferFragment
import com.telnolin.app.ui.setting.CurrencyUnitActivity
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
        assertEquals("$1680.0", home.tvBalanceINRHome.text.toString())
        assertEquals(3, home.viewpagerSubscription.adapter!!.count)
        assertEquals("*********", home.tvBalanceUSDHome.text.toString())
        home.ivViewBalance.performClick()
        assertEquals("USD 1680.0", home.tvBalanceUSDHome.text.toString())
        home.ivViewBalance.performClick()
        assertEquals("*********", home.tvBalanceUSDHome.text.toString())

        // 100 ZNX (0.5 USD each) leave the wallet; a pull to refresh shows the new total.
        Harness.post("v1/transfer_token", token, "wallet_address" to "0x" + "1".repeat(40), "token_id" to "4", "amount" to "100")
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(home.pullToRefreshHome) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Harness.waitUntil("the refreshed total") { home.tvBalanceINRHome.text.toString() == "$1630.0" }

        val code = Harness.post("personal_info", token).getString("cookie_id")
        Harness.waitUntil("the invite code shared") {
            home.ivShareHome.performClick()
            val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("referrer code : $code")
        }
    }

    @Test
    fun totalShownInTheCurrencyChosenInSettings() {
        Harness.loggedIn()
        val units = Harness.start(CurrencyUnitActivity::class.java)
        val rows = units.binding.rvCurrencyUnit
        Harness.waitUntil("currency rows") { rows.childCount == 9 }
        rows.getChildAt(6).findViewById<View>(R.id.llCurrencyLayout).performClick()
        assertEquals("GBP", MyApplication.appCurrency)
        val main = homeWithTokens()
        // 1680 USD at 0.79 GBP per USD.
        assertEquals("£1327.2", main.home().tvBalanceINRHome.text.toString())
    }
}
