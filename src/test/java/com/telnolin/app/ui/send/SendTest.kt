/*
 * Tests of sending USDT, token 3, from the coin screen, with top-level helpers that QrSendTest
 * also uses. balanceOf reads a wallet's balance from the backend, coinDetail opens a coin screen
 * built from the backend's token list, and sendScreen goes on from there to the address-and-amount
 * screen. Each test starts the backend, logs a wallet in, drives the screens through their
 * bindings and dialogs, and then checks balances and transaction lists on the backend, so what the
 * UI shows and what the backend changed are both checked. tap delivers raw touch events where a
 * test needs input to reach a view even when it is disabled.
 */
package com.telnolin.app.ui.send

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.telnolin.app.Harness
import com.telnolin.app.R
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.con_detail.SendAmountActivity
import com.telnolin.app.ui.home.con_detail.SendAmountAddressActivity
import com.telnolin.app.ui.home.con_detail.TransferAmountDetailActivity
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.telnolin.app.ui.stake.SuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A wallet's balance of one token, from the backend. */
fun balanceOf(session: String, tokenId: Int): Double =
    Harness.post("token_details", session, "token_id" to "$tokenId").getJSONArray("balances").getJSONObject(0).getDouble("balance")

/** The coin's detail screen, as a Home row opens it, once its balances have loaded. */
fun coinDetail(session: String, tokenId: Int): CoinDetailActivity {
    // Starts from the same list the app gets from token_balances, so the extra matches what a Home
    // row would pass.
    val tokens = Harness.post("token_balances", session).getJSONArray("tokens")
    // first throws NoSuchElementException when the wallet has no token with this id.
    val json = (0 until tokens.length()).map { tokens.getJSONObject(it) }.first { it.getInt("token_id") == tokenId }
    // Gson turns the JSON row into the Token model that the screen reads from the "coinModel"
    // extra.
    val token = Gson().fromJson(json.toString(), Token::class.java)
    val detail = Harness.start(CoinDetailActivity::class.java, Intent().putExtra("coinModel", token))
    // The pager's adapter is only set once the balances are in, so the test waits for that and not
    // for a fixed time.
    Harness.waitUntil("the balances") { detail.binding.viewpagerSubscription.adapter != null }
    return detail
}

/** CoinDetail "Send" for USDT (100 in a new wallet). */
fun sendScreen(session: String): SendAmountAddressActivity {
    coinDetail(session, 3).binding.llSend.performClick()
    return Harness.next(SendAmountAddressActivity::class.java)
}

/**
 * Both fields are set as given, so empty or blank strings reach the screen's checks unchanged.
 */
fun SendAmountAddressActivity.submit(address: String, amount: String) {
    binding.etEnterAddress.setText(address)
    binding.etEnterAmount.setText(amount)
    binding.btnSubmitAddress.performClick()
}

/**
 * Gives null when there is no dialog or it has no description view, so a waitUntil comparing it
 * with a string just keeps waiting.
 */
fun dialogText(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTextDescription)?.text?.toString()

/** A finger's tap: down and up on the view, so that a disabled view takes it without a click. */
private fun tap(view: View) {
    val t = SystemClock.uptimeMillis()
    // Down and up carry the same down time and fall at (1, 1), inside the view, with the up 50 ms
    // later, so together they form one complete gesture.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    // Running queued main-thread work lets whatever the tap posted happen before the next step.
    Harness.idle()
}

@RunWith(RobolectricTestRunner::class)
class SendTest {
    @Before
    fun backend() = Harness.startBackend()

    @Test
    fun j14_sendToSecondWalletFromRecentAndAddressBook() {
        val me = Harness.loggedIn()
        val other = Harness.newWallet("Other").first
        val to = Harness.post("token_balances", other).getJSONObject("address").getString("address")
        // A transfer of 1 made on the backend puts the other wallet in the recent list, which must
        // then show exactly one row.
        Harness.post("v1/transfer_token", me, "wallet_address" to to, "token_id" to "3", "amount" to "1")
        val send = sendScreen(me)
        val rows = send.binding.rvRecentAddress
        Harness.waitUntil("the recent address") { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.llRecentLayout).performClick()
        assertEquals(to, send.binding.etEnterAddress.text.toString())

        send.binding.btnAddNewAddress.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etAddressName).setText("Bob")
        dialog.findViewById<EditText>(R.id.etNotes).setText("Bob's purse")
        dialog.findViewById<View>(R.id.tvAddAddress).performClick()
        Harness.waitUntil("the saved message") { dialogText() == "Address added successfully" }
        // Tab 1 is the address book, and its rows must show the saved name and the address in
        // brackets.
        send.binding.tabSendAmount.getTabAt(1)!!.select()
        Harness.waitUntil("the address book") { Harness.texts(rows).containsAll(listOf("Bob", "($to)")) }

        send.binding.etEnterAmount.setText("25")
        send.binding.btnSubmitAddress.performClick()
        val detail = Harness.next(TransferAmountDetailActivity::class.java)
        assertEquals(to, detail.binding.tvToTransaction.text.toString())
        // The detail screen fetches a gas estimate, and the send is only pressed once that
        // estimate is shown.
        Harness.waitUntil("the gas estimate") { detail.binding.tvGasAmount.text.toString() == "USDC \$0.175" }
        detail.binding.btnSendAmountTransaction.performClick()
        Harness.next(SuccessActivity::class.java)

        // 100 − 1 − 25 = 74 for the sender, and 100 + 1 + 25 = 126 for the receiver.
        assertEquals(74.0, balanceOf(me, 3), 1e-9)
        assertEquals(126.0, balanceOf(other, 3), 1e-9)
        val sent = Harness.post("token_transactions", me, "token_id" to "3").getJSONArray("transactions").getJSONObject(0)
        val got = Harness.post("recent_transactions", other).getJSONArray("transactions").getJSONObject(0)
        assertEquals(listOf("Send", "25"), listOf(sent.getString("type"), sent.getString("amount")))
        // The receiver's newest entry is a Receive with the sender's transaction_id, so one
        // transfer shows up on both sides.
        assertEquals(listOf("Receive", sent.getString("transaction_id")), listOf(got.getString("type"), got.getString("transaction_id")))
    }

    @Test
    fun missingAddressThenMissingAmountAreReported() {
        val send = sendScreen(Harness.loggedIn())
        // An empty address with an amount of 5 must be refused for the address.
        send.submit("", "5")
        Harness.waitForText(send, "Enter Receiver Address")
        // A valid address with an amount of one space must be refused for the amount, so blank
        // counts as missing.
        send.submit("0x" + "2".repeat(40), " ")
        Harness.waitForText(send, "Enter Amount")
        assertFalse(send.isFinishing)
    }

    @Test
    fun transferOverTheBalanceIsRefusedAndNothingMoves() {
        val me = Harness.loggedIn()
        val send = sendScreen(me)
        // 100.5 is 0.5 above the 100 USDT balance, yet the detail screen still opens, because the
        // refusal only comes when the transfer is sent.
        send.submit("0x" + "3".repeat(40), "100.5")
        val detail = Harness.next(TransferAmountDetailActivity::class.java)
        detail.binding.btnSendAmountTransaction.performClick()
        Harness.waitUntil("the refusal") { dialogText() == "Insufficient USDT balance" }
        assertEquals(100.0, balanceOf(me, 3), 1e-9)
        // OK on the refusal dialog closes the detail screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOkDialog).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aSecondTapWhileTheTransferIsOnItsWaySendsNothingMore() {
        val me = Harness.loggedIn()
        sendScreen(me).submit("0x" + "6".repeat(40), "10")
        val detail = Harness.next(TransferAmountDetailActivity::class.java)
        // Both taps go through touch dispatch, so the second one still reaches the button if the
        // first has disabled it.
        tap(detail.binding.btnSendAmountTransaction)
        tap(detail.binding.btnSendAmountTransaction)
        Harness.next(SuccessActivity::class.java)
        // Any second transfer would have been sent by now; give it time to reach the backend.
        Thread.sleep(500)
        Harness.idle()
        // Only a single transfer of 10 may land: 100 − 10 = 90, with exactly one transaction.
        assertEquals(90.0, balanceOf(me, 3), 1e-9)
        assertEquals(1, Harness.post("token_transactions", me, "token_id" to "3").getJSONArray("transactions").length())
    }

    @Test
    fun savingAContactNeedsANameAndRefusesADuplicate() {
        val me = Harness.loggedIn()
        val address = "0x" + "4".repeat(40)
        // Ann is saved on the backend beforehand, so the later save through the UI is a duplicate.
        Harness.post("create_contact_address", me, "wallet_address" to address, "name" to "Ann")
        val send = sendScreen(me)
        // Typing and then clearing fires the text listener, so the add button shows the state for
        // an empty field, which is hidden.
        send.binding.etEnterAddress.setText("x")
        send.binding.etEnterAddress.setText("")
        assertEquals(View.GONE, send.binding.btnAddNewAddress.visibility)
        send.binding.etEnterAddress.setText(address)
        assertEquals(View.VISIBLE, send.binding.btnAddNewAddress.visibility)
        send.binding.btnAddNewAddress.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A save with no name stops with a toast before anything is sent.
        dialog.findViewById<View>(R.id.tvAddAddress).performClick()
        assertEquals("Please Enter Address Name", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.etAddressName).setText("Ann again")
        dialog.findViewById<View>(R.id.tvAddAddress).performClick()
        Harness.waitUntil("the refusal") { dialogText() == "This address is already saved" }
        // The backend still holds one contact after the duplicate is refused.
        assertEquals(1, Harness.post("contact_address_list", me).getJSONArray("data").length())
    }

    @Test
    fun j35_amountFirstThenAddressScreen() {
        val me = Harness.loggedIn()
        val json = Harness.post("token_details", me, "token_id" to "3").getJSONArray("balances").getJSONObject(0)
        // The amount screen takes a Balance from token_details plus the coin's name and image as
        // extras.
        val intent = Intent().putExtra("token", Gson().fromJson(json.toString(), Balance::class.java))
            .putExtra("coinName", "USDT").putExtra("image", "usdt.png")
        val amount = Harness.start(SendAmountActivity::class.java, intent)
        assertEquals("100.0", amount.binding.tvAccountBalanceSend.text.toString())
        // A click with no amount must raise the prompt instead of going on.
        amount.binding.btnSendAmount.performClick()
        Harness.waitForText(amount, "Enter Amount to send")
        amount.binding.etAmountSend.setText("5")
        amount.binding.btnSendAmount.performClick()
        val address = Harness.next(SendAmountAddressActivity::class.java)
        // The amount screen finishes as it hands over and passes the image, the coin name and the
        // amount of 5 to the address screen.
        assertTrue(amount.isFinishing)
        assertEquals("usdt.png", address.intent.getStringExtra("image"))
        assertEquals("USDT", address.binding.tvCoinNameAddress.text.toString())
        assertEquals("5", address.binding.etEnterAmount.text.toString())
    }
}
