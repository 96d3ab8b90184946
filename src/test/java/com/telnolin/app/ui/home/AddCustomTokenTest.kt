/*
 * Robolectric tests of the custom-token form, opened from the token on/off screen. Typing a
 * contract address starts a lookup that fills the form, the network picker dialog changes the
 * target network, and the done menu item submits. An unknown contract and a missing one are both
 * reported without changing the form or opening the result dialog.
 */
package com.telnolin.app.ui.home

import android.widget.TextView
import com.telnolin.app.Harness
import com.telnolin.app.R
import com.telnolin.app.ui.home.dialog.NetworkListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddCustomTokenTest {
    @Before
    fun backend() = Harness.startBackend()

    private fun open(): AddCustomTokenActivity {
        Harness.loggedIn()
        val tokens = Harness.start(TokenOnOffActivity::class.java)
        tokens.binding.llAddCustomToken.performClick()
        val screen = Harness.next(AddCustomTokenActivity::class.java)
        // BEP20 is the first network the form shows once its list has loaded, and each test starts
        // only after that.
        Harness.waitUntil("the first network") { screen.binding.tvNetworkName.text.toString() == "BEP20" }
        return screen
    }

    @Test
    fun j10_lookupFillsTokenThenSubmitForAnotherNetwork() {
        val screen = open()
        val b = screen.binding
        // Setting the text alone starts the lookup; no button is pressed.
        b.etCoinAddress.setText("0x55d398326f99059ff775485246999027b3197955")
        Harness.waitUntil("the token found") { b.etSymbol.text.toString() == "USDT" }
        assertEquals("Tether USD", b.etNewCoinName.text.toString())
        assertEquals("18", b.etDecimal.text.toString())

        b.tvNetworkName.performClick()
        val networks = (ShadowDialog.getLatestDialog() as NetworkListDialog).binding.rvNetworkList
        // Lets the dialog's list bind its rows before they are read.
        Harness.idle()
        assertEquals(listOf("BEP20", "TRC20"), Harness.texts(networks))
        // The second row is TRC20, as asserted just above.
        networks.getChildAt(1).findViewById<TextView>(R.id.tvNetworkName).performClick()
        assertEquals("TRC20", b.tvNetworkName.text.toString())

        shadowOf(screen).clickMenuItem(R.id.menu_add_coin_done)
        Harness.waitUntil("the request accepted") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTextDescription)?.text == "Token request submitted"
        }
    }

    @Test
    fun unknownContractIsReportedAndFillsNothing() {
        val screen = open()
        val name = screen.binding.etNewCoinName.text.toString()
        screen.binding.etCoinAddress.setText("0xdeadbeef")
        Harness.waitForText(screen, "Token not found")
        // The name field keeps whatever it held before the failed lookup.
        assertEquals(name, screen.binding.etNewCoinName.text.toString())
    }

    @Test
    fun submitWithoutContractAsksForIt() {
        val screen = open()
        shadowOf(screen).clickMenuItem(R.id.menu_add_coin_done)
        Harness.waitForText(screen, "Enter Address")
        // The latest dialog may be absent or left over from before, so only one that is showing
        // fails the test.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
    }
}
