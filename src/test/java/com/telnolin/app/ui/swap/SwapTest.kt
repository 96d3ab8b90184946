/*
 * Robolectric tests of SwapActivity opened from the coin detail of token id 3. The swap pays USDT
 * (100 held, 1 USD) for ZNX (1000 held, 0.5 USD), so each USDT buys 2 ZNX. usdtToZnx and
 * chooseUsdtToZnx bring the screen to that pair, and confirm types an amount and accepts the
 * confirmation dialog. The tests check the computed amount, the result dialog and balances read
 * back for token ids 3 and 4.
 */
package com.telnolin.app.ui.swap

import android.view.View
import com.telnolin.app.Harness
import com.telnolin.app.R
import com.telnolin.app.ui.send.balanceOf
import com.telnolin.app.ui.send.coinDetail
import com.telnolin.app.ui.send.dialogText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SwapTest {
    @Before
    fun backend() = Harness.startBackend()

    /** CoinDetail "Swap", paying USDT (100, 1 USD) for ZNX (0.5 USD). */
    private fun usdtToZnx(session: String): SwapActivity {
        val detail = coinDetail(session, 3)
        assertEquals(View.VISIBLE, detail.binding.llSwap.visibility)
        detail.binding.llSwap.performClick()
        return chooseUsdtToZnx(Harness.next(SwapActivity::class.java))
    }

    private fun chooseUsdtToZnx(swap: SwapActivity): SwapActivity {
        // Six entries mean the token list has loaded. Index 2 then picks USDT in the first spinner
        // and ZNX in the second.
        Harness.waitUntil("the tokens") { swap.binding.spSwapOne.adapter?.count == 6 }
        swap.binding.spSwapOne.setSelection(2)
        // The trailing space belongs to the expected text.
        Harness.waitUntil("USDT chosen") { swap.binding.tvAvailableAmount.text.toString() == "100.0 USDT " }
        swap.binding.spSwapTwo.setSelection(2)
        Harness.waitUntil("ZNX chosen") { swap.binding.tvTokenTwoPrice.text.toString() == "1000.0 ZNX" }
        return swap
    }

    private fun confirm(swap: SwapActivity, amount: String) {
        swap.binding.etYouPay.setText(amount)
        swap.binding.btnNextSwap.performClick()
        assertEquals("Are you sure you want to swap", dialogText())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOkDialog).performClick()
    }

    @Test
    fun j20_swapUsdtForZnx() {
        val me = Harness.loggedIn()
        val swap = usdtToZnx(me)
        swap.binding.etYouPay.setText("10")
        // 10 × 1 / 0.5 = 20 ZNX, shown before confirming.
        assertEquals("20.0", swap.binding.tvYouGet.text.toString())
        confirm(swap, "10")
        Harness.waitUntil("the swap message") { dialogText() == "Swapped 10 USDT for 20 ZNX" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOkDialog).performClick()
        // Dismissing the result closes the screen. USDT goes from 100 to 90 and ZNX from 1000 to
        // 1020.
        assertTrue(swap.isFinishing)
        assertEquals(90.0, balanceOf(me, 3), 1e-9)
        assertEquals(1020.0, balanceOf(me, 4), 1e-9)
    }

    @Test
    fun commaLocaleShowsAFractionalAmount() {
        Harness.inCommaLocale {
            val swap = usdtToZnx(Harness.loggedIn())
            swap.binding.etYouPay.setText("0.25")
            // Inside Harness.inCommaLocale, the point-typed 0.25 must still be read, giving 0.25 ×
            // 2 = 0.5.
            assertEquals("0.5", swap.binding.tvYouGet.text.toString())
        }
    }

    @Test
    fun recreatedSwapLeavesTheOldScreenAlone() {
        val me = Harness.loggedIn()
        coinDetail(me, 3).binding.llSwap.performClick()
        // The intent the coin detail started is replayed into a controller built here, so the
        // screen can be recreated.
        val screen = Robolectric.buildActivity(SwapActivity::class.java, Harness.nextIntent()).setup()
        val old = screen.get()
        Harness.waitUntil("the tokens") { old.binding.spSwapOne.adapter?.count == 6 }
        screen.recreate()
        val swap = chooseUsdtToZnx(screen.get())
        // Marks the destroyed screen's progress bar; nothing may write to it any more.
        old.binding.pbCoinDetail.visibility = View.INVISIBLE
        confirm(swap, "10")
        Harness.waitUntil("the swap message") { dialogText() == "Swapped 10 USDT for 20 ZNX" }
        assertEquals(View.INVISIBLE, old.binding.pbCoinDetail.visibility)
    }

    @Test
    fun emptyOrTooLargeSwapIsRefused() {
        val me = Harness.loggedIn()
        val swap = usdtToZnx(me)
        swap.binding.btnNextSwap.performClick()
        // No amount gives a prompt. 150 is more than the 100 USDT held, so after confirmation the
        // swap is refused and both balances stay as they were.
        Harness.waitForText(swap, "Please enter swap amount")
        confirm(swap, "150")
        Harness.waitForText(swap, "Insufficient USDT balance")
        assertEquals(100.0, balanceOf(me, 3), 1e-9)
        assertEquals(1000.0, balanceOf(me, 4), 1e-9)
    }
}
