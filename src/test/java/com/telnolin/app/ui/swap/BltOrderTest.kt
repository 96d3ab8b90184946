/*
 * Robolectric tests of buying and selling ZNX for BNB on BuyBltActivity and SwapCoinActivity, both
 * started with a selectedToken extra of BNB. Each test logs a wallet in and drives the amount, the
 * button and the confirmation. It then checks the price text, SuccessActivity and the order
 * history against balances read back afterwards, where token id 4 is ZNX and 1 is BNB. balanceOf,
 * dialogText and rotatedAndReleased come from other test files.
 */
package com.telnolin.app.ui.swap

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telnolin.app.Harness
import com.telnolin.app.R
import com.telnolin.app.ui.home.BuyBltActivity
import com.telnolin.app.ui.home.adapter.SwapCoinActivity
import com.telnolin.app.ui.home.rotatedAndReleased
import com.telnolin.app.ui.send.balanceOf
import com.telnolin.app.ui.send.dialogText
import com.telnolin.app.ui.stake.SuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Buying and selling the app's token (ZNX, 0.5 USD) for BNB (310 USD): 100 ZNX = 0.16129... BNB, shown rounded up. */
@RunWith(RobolectricTestRunner::class)
class BltOrderTest {
    @Before
    fun backend() = Harness.startBackend()

    /**
     * JUnit builds a new instance for each test, so the setClass call in the last test changes
     * only that test's intent.
     */
    private val bnb = Intent().putExtra("selectedToken", "BNB")

    @Test
    fun j18_buyZnxWithBnbAndSeeTheOrder() {
        val me = Harness.loggedIn()
        val buy = Harness.start(BuyBltActivity::class.java, bnb)
        buy.binding.btnBuy.performClick()
        // With no amount typed, buying shows this prompt first.
        Harness.waitForText(buy, "Enter Number of BLT to buy")
        buy.binding.etAmountSend.setText("100")
        // 100 × 0.5 / 310 = 0.16129..., shown as 0.1613.
        Harness.waitUntil("the price") { buy.binding.tvPayingAmount.text.toString() == "=0.1613 BNB" }
        buy.binding.btnBuy.performClick()
        Harness.next(SuccessActivity::class.java)
        assertEquals(1100.0, balanceOf(me, 4), 1e-9)
        // ZNX goes from 1000 to 1100, and BNB goes down from 1 by the unrounded cost.
        assertEquals(1 - 100 * 0.5 / 310, balanceOf(me, 1), 1e-9)
        val history = Harness.start(BuyBltActivity::class.java, bnb).binding.rvBuyBltHistory
        Harness.waitUntil("the order") { Harness.texts(history).contains("Quantity : 100") }
    }

    @Test
    fun buyingForMoreBnbThanHeldIsRefused() {
        val me = Harness.loggedIn()
        val buy = Harness.start(BuyBltActivity::class.java, bnb)
        buy.binding.etAmountSend.setText("1000")
        buy.binding.btnBuy.performClick()
        // 1000 ZNX at 0.5 costs 500 / 310 ≈ 1.61 BNB, more than the 1 held, so the order is
        // refused and neither balance moves.
        Harness.waitUntil("the refusal") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Insufficient BNB balance"
        }
        assertEquals(1.0, balanceOf(me, 1), 1e-9)
        assertEquals(1000.0, balanceOf(me, 4), 1e-9)
    }

    private fun sell(amount: String): SwapCoinActivity {
        val sell = Harness.start(SwapCoinActivity::class.java, bnb)
        sell.binding.etAmountSend.setText(amount)
        Harness.waitUntil("the price") { sell.binding.tvPayingAmount.text.endsWith(" BNB") }
        sell.binding.btnBuy.performClick()
        // Selling asks for confirmation before it is sent.
        assertEquals("Are you sure you want to sell BNB", dialogText())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOkDialog).performClick()
        return sell
    }

    @Test
    fun j19_sellZnxForBnbAndSeeTheOrder() {
        val me = Harness.loggedIn()
        val sell = sell("100")
        assertEquals("0.1613 BNB", sell.binding.tvPayingAmount.text.toString())
        Harness.next(SuccessActivity::class.java)
        assertEquals(900.0, balanceOf(me, 4), 1e-9)
        // Selling 100 ZNX leaves 900 and adds 0.16129... BNB to the 1 held.
        assertEquals(1 + 100 * 0.5 / 310, balanceOf(me, 1), 1e-9)
        val history = Harness.start(SwapCoinActivity::class.java, bnb).binding.rvBuyBltHistory
        Harness.waitUntil("the order") { Harness.texts(history).contains("Quantity : 100") }
    }

    @Test
    fun sellingEmptyOrMoreThanHeldIsRefused() {
        val me = Harness.loggedIn()
        val empty = Harness.start(SwapCoinActivity::class.java, bnb)
        empty.binding.btnBuy.performClick()
        Harness.waitForText(empty, "Enter Number of znx to sell")
        sell("1500")
        // 1500 is more than the 1000 ZNX held, so it is refused after confirmation.
        Harness.waitUntil("the refusal") { dialogText() == "Insufficient ZNX balance" }
        assertEquals(1000.0, balanceOf(me, 4), 1e-9)
    }

    @Test
    fun turnedSellScreenIsReleased() {
        Harness.loggedIn()
        val sell = Robolectric.buildActivity(SwapCoinActivity::class.java, bnb.setClass(RuntimeEnvironment.getApplication(), SwapCoinActivity::class.java)).setup()
        // Waiting for the history adapter means loading has started before rotatedAndReleased runs
        // on the controller.
        Harness.waitUntil("the order history") { sell.get().binding.rvBuyBltHistory.adapter != null }
        sell.rotatedAndReleased()
    }
}
