/*
 * Tests of the screens opened from the Settings tab: currency, invite, backup behind PIN and
 * consent, address book, history, and a rotation check. fromSettings starts a MainActivity, opens
 * Settings and clicks a row, after which each test takes the screen that starts. Data is set up on
 * the backend first, through Harness, and every screen is then checked against the backend's own
 * answers, such as the referral code, the private key or the USD total. The list helpers find rows
 * by the text they hold and tap them with raw touch events sent through the RecyclerView.
 */
package com.telnolin.app.ui.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.ui.home.HomeFragment
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.onboarding.answered
import com.telnolin.app.ui.onboarding.login.PinActivity
import com.telnolin.app.ui.setting.SettingsFragment
import com.telnolin.app.ui.setting.AddressBookActivity
import com.telnolin.app.ui.setting.BackupActivity
import com.telnolin.app.ui.setting.BackupSecurityActivity
import com.telnolin.app.ui.setting.CurrencyUnitActivity
import com.telnolin.app.ui.setting.InviteFriendActivity
import com.telnolin.app.ui.setting.TransactionHistoryActivity
import com.telnolin.app.ui.setting.model.Account
import com.telnolin.app.ui.setting.model.Addres
import com.telnolin.app.ui.setting.model.UserAccountsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @Before
    fun backend() = Harness.startBackend()

    /** Opens a Settings row of a fresh MainActivity. */
    private fun fromSettings(row: Int) {
        // Each call starts a new MainActivity, so a test that calls it twice ends up with two.
        Harness.start(MainActivity::class.java).openTab<SettingsFragment>(R.id.nav_settings).requireView().findViewById<View>(row).performClick()
    }

    private fun row(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { Harness.texts(it).contains(text) }

    private fun tap(list: RecyclerView, child: View) {
        // The centre of the child, in the list's coordinates, because the events go to the list
        // and not to the child.
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // There is no idle after the events, so callers wait or idle on their own.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun j28_chosenCurrencyIsStoredAndUsedForAmounts() {
        val session = Harness.loggedIn()
        fromSettings(R.id.llSelectCurrency)
        val screen = Harness.next(CurrencyUnitActivity::class.java)
        val list = screen.binding.rvCurrencyUnit
        Harness.waitUntil("the rates") { Harness.texts(list).contains("EUR") }
        // The rates list must have 9 currencies.
        assertEquals(9, list.adapter!!.itemCount)
        row(list, "EUR").findViewById<View>(R.id.llCurrencyLayout).performClick()
        assertEquals("EUR", MyApplication.appCurrency)
        // Choosing a row stores both the code and the rate in MyApplication, where other screens
        // read them.
        assertEquals("0.92", MyApplication.currencyDefaultValue)
        assertEquals("Selected Currency EUR", screen.binding.tvSelectedCurrency.text.toString())

        val home = Harness.start(MainActivity::class.java).supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        // The balance is shown after a tap on ivViewBalance, and only then is the total checked.
        home.findViewById<View>(R.id.ivViewBalance).performClick()
        Harness.waitUntil("the total in euros") { home.text(R.id.tvBalanceINRHome).startsWith("€") }
        val usd = Harness.post("token_balances", session).getString("balance").toDouble()
        // The USD total times 0.92 must match the euro total within 0.01, so 100 would show as
        // €92.
        assertEquals(usd * 0.92, home.text(R.id.tvBalanceINRHome).removePrefix("€").toDouble(), 0.01)
    }

    @Test
    fun j29_inviteShowsReferralsCommissionAndShares() {
        val session = Harness.loggedIn()
        val code = Harness.post("personal_info", session).getString("cookie_id")
        // A new wallet binding to this code makes one referral.
        Harness.post("bind_sponser", Harness.newWallet("Friend").first, "sponser_id" to code)
        fromSettings(R.id.llInviteFriend)
        val invite = Harness.next(InviteFriendActivity::class.java)
        Harness.waitUntil("the referral code") { invite.binding.tvReferralInvite.text.toString() == code }
        assertEquals("1", invite.binding.tvInvitedUsersCount.text.toString())
        assertEquals("100 KSN", invite.binding.tvAllCommissionsReceived.text.toString())
        // One referral brings a commission of 100 against a target of 10000.
        assertEquals("100/10000 KSN", invite.binding.tvReceivedKokkies.text.toString())
        invite.binding.tvCopyInviteCode.performClick()
        // The share goes through a chooser, and the ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        val share = Harness.nextIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Use my referrer code : $code"))
    }

    @Test
    fun j30_backupShowsPhraseAndKeyAfterPinAndConsent() {
        val (session, words) = Harness.newWallet()
        // Logs the new wallet in, so its own phrase and key are the ones shown.
        SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(session)
        // Sets the PIN that the PIN screen checks against Harness.PIN.
        MyApplication.appPin = Harness.PIN
        fromSettings(R.id.llBackupWallet)
        val pin = Harness.next(PinActivity::class.java)
        listOf(pin.findViewById<android.widget.EditText>(R.id.etOtp1), pin.findViewById(R.id.etOtp2), pin.findViewById(R.id.etOtp3),
            pin.findViewById(R.id.etOtp4), pin.findViewById(R.id.etOtp5), pin.findViewById(R.id.etOtp6))
            .forEachIndexed { i, box -> box.setText(Harness.PIN[i].toString()) }
        val consent = Harness.next(BackupSecurityActivity::class.java)
        // The checkbox has to be ticked before Next leads to the backup.
        consent.binding.checkboxSecurity.performClick()
        consent.binding.btnNextBackupSecurity.performClick()
        val backup = Harness.next(BackupActivity::class.java)

        // The phrase is compared after trimming, so the whitespace around it does not count.
        Harness.waitUntil("the recovery phrase") { backup.binding.tvSecretKey.text.toString().trim() == words }
        backup.binding.tvCopySeed.performClick()
        assertEquals(words, clip().trim())
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast())
        backup.binding.tvPrivateKeyLayout.performClick()
        assertEquals(View.VISIBLE, backup.binding.llPrivateKeyLayout.visibility)
        // The private-key tab shows its section and hides the seed section.
        assertEquals(View.GONE, backup.binding.llSeedLayout.visibility)
        val key = Harness.post("personal_info", session).getString("private_key")
        // The key shown must match the one the backend returns for the session.
        assertEquals(key, backup.binding.tvTokenAddressBanner.text.toString())
        backup.binding.tvCopyPrivateKey.performClick()
        assertEquals(key, clip())
    }

    @Test
    fun wrongPinOrNoConsentKeepsTheBackupClosed() {
        Harness.loggedIn()
        // Opened straight with the "backup_wallet_screen" origin, so a wrong PIN is tested without
        // going through Settings.
        val pin = Harness.start(PinActivity::class.java, Intent().putExtra("intentFrom", "backup_wallet_screen"))
        val boxes = listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6)
            .map { pin.findViewById<android.widget.EditText>(it) }
        boxes.forEach { it.setText("9") }
        Harness.waitForText(pin, "Incorrect PIN, please try again")
        // A wrong PIN clears every box and keeps the screen open.
        assertTrue(boxes.all { it.text.isEmpty() })
        assertFalse(pin.isFinishing)

        val consent = Harness.start(BackupSecurityActivity::class.java)
        // Next without consent only shows a message, and no screen starts.
        consent.binding.btnNextBackupSecurity.performClick()
        Harness.waitForText(consent, "Please agree to security first")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun j31_addressBookListsOwnAccountsPerTokenAndOpensDetail() {
        val session = Harness.loggedIn()
        Harness.post("create_new_account", session, "name" to "Savings")
        fromSettings(R.id.llAddressBOok)
        val book = Harness.next(AddressBookActivity::class.java)
        val accounts = book.binding.rvUserAccounts
        Harness.waitUntil("the accounts") { Harness.texts(accounts).containsAll(listOf("Account 1", "Savings")) }
        assertTrue(row(accounts, "Savings").text(R.id.tvAccountAddress).startsWith("0x"))

        val coins = book.binding.rvCoinsListAddress
        // Scrolling to position 1 and idling lays out the TRX row, so it can be found and tapped.
        coins.scrollToPosition(1)   // BNB, TRX, ...
        Harness.idle()
        tap(coins, row(coins, "TRX"))
        // Picking TRX switches each account's address to its TRON form, which starts with "T".
        Harness.waitUntil("the TRON addresses") { row(accounts, "Savings").text(R.id.tvAccountAddress).startsWith("T") }
        tap(accounts, row(accounts, "Savings"))
        val detail = Harness.nextIntent()
        assertEquals(CoinDetailActivity::class.java.name, detail.component!!.className)
        // Tapping an account opens the coin screen with TRX as its Token.
        assertEquals("TRX", (detail.getSerializableExtra("coinModel") as Token).name)
    }

    @Test
    fun j32_historyListsATransferJustMade() {
        val session = Harness.loggedIn()
        val other = Harness.newWallet("Other").first
        val to = Harness.post("token_details", other, "token_id" to "3").getJSONArray("balances").getJSONObject(0).getString("address")
        // The backend answers success 1 for the transfer of 5 before the history is opened.
        assertEquals(1, Harness.post("v1/transfer_token", session, "token_id" to "3", "amount" to "5", "wallet_address" to to).getInt("success"))
        fromSettings(R.id.llTransactionHistory)
        val history = Harness.next(TransactionHistoryActivity::class.java)
        // The history must list the recipient's address.
        Harness.waitUntil("the transfer") { Harness.texts(history.binding.rvTransactionHistory).contains(to) }
    }

    @Test
    fun rotatedBackupAndAddressBookShowEachItemOnce() {
        val (session, words) = Harness.newWallet()
        SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(session)
        val backup = Robolectric.buildActivity(BackupActivity::class.java).setup()
        Harness.waitUntil("the recovery phrase") { backup.get().binding.tvSecretKey.text.toString().trim() == words }
        // Recreate stands for a rotation, and the new instance must still show the phrase and copy
        // it.
        backup.recreate()
        answered()
        assertEquals(words, backup.get().binding.tvSecretKey.text.toString().trim())
        backup.get().binding.tvCopySeed.performClick()
        assertEquals(words, clip().trim())

        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup()
        Harness.waitUntil("the tokens") { book.get().binding.rvCoinsListAddress.adapter != null }
        val tokens = book.get().binding.rvCoinsListAddress.adapter!!.itemCount
        book.recreate()
        answered()
        // After recreating, the token list must not grow, so each item appears once.
        assertEquals(tokens, book.get().binding.rvCoinsListAddress.adapter!!.itemCount)
    }

    @Test
    fun j31_accountWithoutAddressShowsNoneInARecycledRow() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = UserAccountsAdapter(listOf(Account(1, "Account 1", listOf(Addres(1, "0xabc", "Ethereum"))),
            Account(2, "Savings", emptyList())), context)
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 0)
        // The same holder is bound first to Account 1 and then to Savings, so nothing from the
        // first bind may stay.
        adapter.onBindViewHolder(row, 1)
        // Only "Savings" may remain, with no address text left over from Account 1.
        assertEquals(listOf("Savings"), Harness.texts(row.binding.root))
    }
}
