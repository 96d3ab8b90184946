/*
 * Robolectric tests of the stake tab, reached from the home screen's llSellZnx row. openStakeTab
 * starts a backend and a logged-in wallet, opens the tab, waits for its plans and tokens, and
 * picks ZNX on the six-month plan, so every test starts with 1000.0 ZNX available. text, type and
 * stakeAndConfirm act on the tab's root view. The tests compare the tab's fields and messages with
 * balances read back through stakeState, using token id 4 for ZNX and 2 for TRX.
 */
package com.telnolin.app.ui.stake

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.ui.bottom_menu.StakeFragment
import com.telnolin.app.ui.home.home
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StakeTabTest {
    private lateinit var session: String
    private lateinit var main: MainActivity
    private lateinit var tab: View

    @Before
    fun openStakeTab() {
        Harness.startBackend()
        session = Harness.loggedIn()
        main = Harness.start(MainActivity::class.java)
        main.home().llSellZnx.performClick()
        // first throws when no StakeFragment is attached, so the row must have switched to the
        // stake tab.
        tab = main.supportFragmentManager.fragments.first { it is StakeFragment }.requireView()
        // The available amount ends in BNB once the plans and tokens have loaded, so the
        // selections below act on filled spinners.
        Harness.waitUntil("the plans and tokens") { text(R.id.tvAvailableAmount).endsWith("BNB") }
        // ZNX (1000 in a new wallet) on the 6-month plan (1.5 % a month).
        tab.findViewById<Spinner>(R.id.spSwapOne).setSelection(2, false)
        // Passing false selects without animation. Index 1 of the durations is the six-month plan
        // named in the comment above.
        tab.findViewById<Spinner>(R.id.spDuration).setSelection(1, false)
        Harness.waitUntil("ZNX to be chosen") { text(R.id.tvAvailableAmount) == "1000.0 ZNX" }
    }

    private fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, value: String) = tab.findViewById<EditText>(id).setText(value)

    private fun stakeAndConfirm(amount: String) {
        type(R.id.etStakeAmount, amount)
        tab.findViewById<View>(R.id.btnStake).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOkDialog).performClick()
    }

    @Test
    fun j22_stakeTabStakesAndListsHistory() {
        stakeAndConfirm("200")
        // Staking 200 of 1000 leaves 800 in balance and 200 staked.
        Harness.waitUntil("the stake message") { Harness.texts(main).any { it.startsWith("Staked 200 ZNX") } }
        assertEquals(800.0 to 200.0, stakeState(session, 4))
        Harness.waitUntil("the stake history") {
            val texts = Harness.texts(tab.findViewById<View>(R.id.rvStakeHistory))
            texts.contains("Amount : 200.0 ZNX") && texts.contains("Duration : 6 Months")
        }
        // A successful stake clears the amount field.
        assertEquals("", text(R.id.etStakeAmount))
    }

    @Test
    fun projectionFollowsAmountAndPlan() {
        type(R.id.etStakeAmount, "100")
        assertEquals(109.0, text(R.id.tvYouGetStake).toDouble(), 1e-9)   // 100 + 100 × 0.015 × 6
        tab.findViewById<Spinner>(R.id.spDuration).setSelection(3, false)
        // Index 3 is the 12-month plan. 130 = 100 + 30, which is 2.5 % a month over 12 months.
        Harness.waitUntil("the 12-month projection") { text(R.id.tvYouGetStake).toDouble() == 130.0 }
        type(R.id.etStakeAmount, "")
        // An empty amount empties the projection rather than showing zero.
        assertEquals("", text(R.id.tvYouGetStake))
    }

    @Test
    fun aLonePointThenAnotherPlanLeavesTheProjectionEmpty() {
        type(R.id.etStakeAmount, ".")
        // A lone point is not a number, so changing plan while it is typed must leave the
        // projection empty. The new plan must still apply once 100 is typed.
        tab.findViewById<Spinner>(R.id.spDuration).setSelection(3, false)
        Harness.idle()
        assertEquals("", text(R.id.tvYouGetStake))
        type(R.id.etStakeAmount, "100")
        assertEquals(130.0, text(R.id.tvYouGetStake).toDouble(), 1e-9)   // the 12-month plan was taken
    }

    @Test
    fun recreatedMainScreenLetsGoOfTheOldStakeTab() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().home().llSellZnx.performClick()
        // Looks the fragment up on each call, so after recreate it returns the new tab.
        fun stakeTab() = screen.get().supportFragmentManager.fragments.first { it is StakeFragment }.requireView()
        val old = stakeTab()
        Harness.waitUntil("the plans and tokens") { old.findViewById<TextView>(R.id.tvAvailableAmount).text.endsWith("BNB") }

        val oldBar = old.findViewById<View>(R.id.pbStake)
        Harness.idle()
        // Waits until the history load has hidden the bar, then marks it INVISIBLE. The last
        // assertion shows the old tab wrote nothing to it after recreate.
        Harness.waitUntil("the stake history to load") { oldBar.visibility == View.GONE }
        oldBar.visibility = View.INVISIBLE
        screen.recreate()  // as on rotation
        val again = stakeTab()
        Harness.waitUntil("the plans and tokens again") { again.findViewById<TextView>(R.id.tvAvailableAmount).text.endsWith("BNB") }
        assertEquals(View.INVISIBLE, oldBar.visibility)
    }

    @Test
    fun stakeOverTheBalanceIsRefused() {
        // 1500 exceeds the 1000 balance, so after confirmation the refusal shows and nothing
        // moves.
        stakeAndConfirm("1500")
        Harness.waitForText(main, "Insufficient ZNX balance")
        assertEquals(1000.0 to 0.0, stakeState(session, 4))
    }

    @Test
    fun emptyOrZeroAmountIsNotSent() {
        type(R.id.etStakeAmount, "0")
        tab.findViewById<View>(R.id.btnStake).performClick()
        Harness.waitForText(main, "Please Enter Amount")
        // Zero counts as no amount: only the prompt appears, and no confirm dialog was ever shown.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun confirmWithRedeemStakesThePickedTokenAndShowsTheMessage() {
        // Index 1 of the token spinner is TRX.
        tab.findViewById<Spinner>(R.id.spSwapOne).setSelection(1, false)
        Harness.waitUntil("TRX to be chosen") { text(R.id.tvAvailableAmount) == "1000.0 TRX" }
        type(R.id.etStakeAmount, "50")
        type(R.id.etRedeemAmount, "10")
        // The confirm-with-redeem button stakes only the picked TRX. After its dialog is accepted,
        // 50 of 1000 is staked, ZNX is untouched and the redeem field is cleared.
        tab.findViewById<View>(R.id.btnConfirmStake).performClick()
        Harness.waitUntil("the confirm dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTextDescription)?.text?.startsWith("Staked 50 TRX") == true
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOkDialog).performClick()
        assertEquals(950.0 to 50.0, stakeState(session, 2))
        assertEquals(1000.0 to 0.0, stakeState(session, 4))
        assertEquals("", text(R.id.etRedeemAmount))
    }
}
