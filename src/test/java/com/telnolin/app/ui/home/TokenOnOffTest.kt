/*
 * Tests for TokenOnOffActivity, which lists one switch per token and saves the choice to the
 * backend's preffered_coins field through the Done menu item. The worked cases show the field
 * holds the tokens switched off: row 0 maps to 1 and row 2 maps to 3. A saved choice then removes
 * that token from Home's list.
 */
package com.telnolin.app.ui.home

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.Harness
import com.telnolin.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TokenOnOffTest {
    @Before
    fun backend() = Harness.startBackend()

    private fun open(): TokenOnOffActivity {
        val screen = Harness.start(TokenOnOffActivity::class.java)
        // The screen is ready once all six switch rows are laid out.
        Harness.waitUntil("token switches") { screen.binding.rvTokenOnOff.childCount == 6 }
        return screen
    }

    /**
     * getChildAt indexes laid-out rows, so this only works while all rows are on screen.
     */
    private fun RecyclerView.switch(row: Int) = getChildAt(row).findViewById<SwitchCompat>(R.id.swSwitchToken)

    private fun save(screen: TokenOnOffActivity) {
        // clickMenuItem fires the options-item callback for the Done entry, as a tap on the
        // toolbar would.
        shadowOf(screen).clickMenuItem(R.id.menu_token_on_off_done)
        // The "Token list updated" dialog appears after the save, so waiting for it orders the
        // backend check below after the save.
        Harness.waitUntil("the saved message") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTextDescription)?.text == "Token list updated"
        }
    }

    @Test
    fun j9_switchedOffTokenLeavesHome() {
        val token = Harness.loggedIn()
        val screen = open()
        // Clicking row 0's switch turns the first token off.
        screen.binding.rvTokenOnOff.switch(0).performClick()
        save(screen)
        // Only the first token is off, so the saved list is "1".
        assertEquals("1", Harness.post("token_balances", token).getString("preffered_coins"))
        // Home must now lay out five rows, with BNB gone and TRX still there.
        val home = homeWithTokens(5).home()
        val names = Harness.texts(home.rvTokenListHome)
        assertTrue(names.contains("TRX (TRC20)"))
        assertFalse(names.contains("BNB (BEP20)"))
    }

    @Test
    fun savedChoiceIsShownAndCanBeUndone() {
        val token = Harness.loggedIn()
        Harness.post("update_preffered_coins", token, "preffered_coins" to "1,3")
        val screen = open()
        val rv = screen.binding.rvTokenOnOff
        // "1,3" leaves rows 0 and 2 off and the other four on.
        assertEquals(listOf(false, true, false, true, true, true), (0 until 6).map { rv.switch(it).isChecked })
        // Turning row 2 back on removes 3 from the saved list, leaving "1".
        rv.switch(2).performClick()
        save(screen)
        assertEquals("1", Harness.post("token_balances", token).getString("preffered_coins"))
    }
}
