/*
 * Robolectric tests of staking from a token's coin detail screen and of StakeActivity started
 * directly, each against a backend started before the test. The top-level helpers read that
 * backend through Harness.post. coinModel turns one row of the token list into the app's Token,
 * and stakeState returns balance and stake balance so a test can see what a stake moved.
 * stakingAmount walks from coin detail through the stake overview and its staking button to the
 * amount screen, where both the full flow and the limit test start. The stake tab tests in this
 * package also use stakeState.
 */
package com.telnolin.app.ui.stake

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.telnolin.app.Harness
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.home.model.token_detail.Balance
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

/** The app's Token for one of the wallet's tokens, as the token lists hand it to CoinDetail. */
fun coinModel(session: String, name: String): Token {
    val tokens = Harness.post("token_balances", session).getJSONArray("tokens")
    // first throws NoSuchElementException when no token carries this name, which fails the calling
    // test. Gson then fills Token from the row's keys.
    val json = (0 until tokens.length()).map { tokens.getJSONObject(it) }.first { it.getString("name") == name }
    return Gson().fromJson(json.toString(), Token::class.java)
}

/** Balance and stake balance of the wallet's first account for a token id. */
fun stakeState(session: String, tokenId: Int): Pair<Double, Double> {
    // Only the first entry of balances is read, so this reflects the wallet's first account.
    val b = Harness.post("token_details", session, "token_id" to "$tokenId").getJSONArray("balances").getJSONObject(0)
    return b.getDouble("balance") to b.getDouble("stake_balance")
}

@RunWith(RobolectricTestRunner::class)
class StakeFromCoinTest {
    @Before
    fun backend() = Harness.startBackend()

    private fun stakingAmount(session: String): StakingAmountActivity {
        val coin = Harness.start(CoinDetailActivity::class.java, Intent().putExtra("coinModel", coinModel(session, "ZNX")))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Harness.waitUntil("the Stake button to open staking") {
            // The click is repeated on every poll until some activity has been started. peek
            // leaves that intent queued, so Harness.next below can still take it.
            coin.binding.llStakeLayout.performClick(); app.peekNextStartedActivity() != null
        }
        val stake = Harness.next(StakeActivity::class.java)
        // A new wallet holds 1000 ZNX, shown this way once the overview has loaded.
        Harness.waitUntil("the balance page") { stake.binding.tvTotalStaking.text.toString() == "ZNX 1000.0" }
        stake.binding.btnStaking.performClick()
        return Harness.next(StakingAmountActivity::class.java)
    }

    @Test
    fun j21_stakeFromCoinDetailMovesBalanceToStake() {
        val session = Harness.loggedIn()
        val amount = stakingAmount(session)
        amount.binding.etStakeAmount.setText("1000")
        amount.binding.tv6Month.performClick()
        amount.binding.btnNextStakeAmount.performClick()

        val list = Harness.next(StakeAmountListActivity::class.java)
        assertEquals("6 Months", list.binding.tvPeriod.text.toString())
        // Projection: a flat 3 % a year on the amount.
        assertEquals(30.0, list.binding.tvEarlyEarning.text.toString().toDouble(), 1e-9)
        // From 30 a year on 1000: 30 / 12 = 2.5 a month and 30 / 365 a day, each checked to within
        // 1e-9.
        assertEquals(2.5, list.binding.tvMonthlyEarning.text.toString().toDouble(), 1e-9)
        assertEquals(30.0 / 365, list.binding.tvDailyEarning.text.toString().toDouble(), 1e-9)

        list.binding.btnNextStakeAmount.performClick()
        assertTrue("Success" in Harness.texts(Harness.next(SuccessActivity::class.java)))
        assertTrue(list.isFinishing)
        // Token id 4 is ZNX. All 1000 must have moved from balance to stake balance, and the
        // newest stake transaction must record the 6-month plan.
        assertEquals(0.0 to 1000.0, stakeState(session, 4))
        assertEquals(6, Harness.post("stake_transactions", session).getJSONArray("transactions").getJSONObject(0).getInt("month"))
    }

    @Test
    fun recreatedStakeScreenShowsItsPagesAgainAndLetsGoOfTheOldOne() {
        val session = Harness.loggedIn()
        val coin = Harness.start(CoinDetailActivity::class.java, Intent().putExtra("coinModel", coinModel(session, "ZNX")))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Harness.waitUntil("the Stake button to open staking") {
            coin.binding.llStakeLayout.performClick(); app.peekNextStartedActivity() != null
        }
        // The intent the coin detail started is replayed into a controller built here, so the
        // activity can be recreated.
        val screen = Robolectric.buildActivity(StakeActivity::class.java, Harness.nextIntent()).setup()
        val old = screen.get()
        Harness.waitUntil("the balance page") { old.binding.tvTotalStaking.text.toString() == "ZNX 1000.0" }

        // Marks the first instance's progress bar. The last assertion then shows that nothing
        // wrote to that screen after it was replaced.
        old.binding.pbCoinDetail.visibility = View.INVISIBLE
        screen.recreate()  // as on rotation
        val stake = screen.get()
        Harness.waitUntil("the balance page again") { stake.binding.tvTotalStaking.text.toString() == "ZNX 1000.0" }
        // The recreated screen must show its single page again.
        assertEquals(1, stake.binding.viewpagerStake.adapter!!.count)
        assertEquals(View.INVISIBLE, old.binding.pbCoinDetail.visibility)
    }

    @Test
    fun aTokenTheBackendNoLongerListsOpensWithNoPages() {
        val session = Harness.loggedIn()
        val json = Harness.post("token_details", session, "token_id" to "4").getJSONArray("balances").getJSONObject(0)
        // The intent is built by hand with a real ZNX balance but tokenId 99, which the backend
        // does not list.
        val stake = Harness.start(StakeActivity::class.java, Intent()
            .putExtra("balance", Gson().fromJson(json.toString(), Balance::class.java)).putExtra("coinName", "ZNX")
            .putExtra("tokenId", "99").putExtra("image", "").putExtra("selectedBannerPosition", "0"))
        Harness.waitUntil("the empty answer") { stake.binding.viewpagerStake.adapter != null }
        // Once an adapter is set, a further 500 ms idle gives any late answer time to arrive. The
        // pager must still be empty and the screen still open.
        Harness.idle(500)
        assertEquals(0, stake.binding.viewpagerStake.adapter!!.count)
        assertFalse(stake.isFinishing)
    }

    @Test
    fun stakeOverTheBalanceCannotGoOn() {
        val amount = stakingAmount(Harness.loggedIn())
        // The Next button follows the typed amount: anything above the 1000 balance, or zero,
        // disables it, while 999 enables it.
        amount.binding.etStakeAmount.setText("1000.5")
        assertFalse(amount.binding.btnNextStakeAmount.isEnabled)
        amount.binding.etStakeAmount.setText("0")
        assertFalse(amount.binding.btnNextStakeAmount.isEnabled)
        amount.binding.etStakeAmount.setText("999")
        assertTrue(amount.binding.btnNextStakeAmount.isEnabled)
    }
}
