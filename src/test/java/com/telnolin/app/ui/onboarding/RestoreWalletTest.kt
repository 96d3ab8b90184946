/*
 * Tests for restoring a wallet from its words. restoreScreen() walks from Login's restore button
 * through CreateMPinActivity, where no name is given, to RestoreWalletActivity, reusing the
 * helpers from CreateWalletTest. The tests check that a known phrase opens MainActivity with that
 * account and PIN, that an unknown phrase is refused without logging in, and that the screen
 * releases its loading stream when closed.
 */
package com.telnolin.app.ui.onboarding

import android.content.Intent
import android.widget.EditText
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.ui.onboarding.login.CreateMPinActivity
import com.telnolin.app.ui.onboarding.login.LoginActivity
import com.telnolin.app.ui.onboarding.restore.RestoreWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestoreWalletTest {
    @Before
    fun backend() = Harness.startBackend()

    private fun restoreScreen(): RestoreWalletActivity {
        click(Harness.start(LoginActivity::class.java), R.id.btnRestoreWallet)
        // The restore variant of the PIN screen has no name field, so null skips it, and 246810
        // becomes the PIN.
        setPin(Harness.next(CreateMPinActivity::class.java), null, "246810", "246810")
        return Harness.next(RestoreWalletActivity::class.java)
    }

    @Test
    fun j4_restoreWalletFromItsWords() {
        // The second part of newWallet's pair is the phrase of a freshly created account named
        // "Restored".
        val words = Harness.newWallet("Restored").second
        val restore = restoreScreen()
        restore.findViewById<EditText>(R.id.etRestoreSeedText).setText(words)
        click(restore, R.id.btnVerifySeed)
        assertOpened(MainActivity::class.java)
        // The session now belongs to the restored account, so its name reads back as "Restored".
        assertEquals("Restored", Harness.post("personal_info", SessionManager(restore).accessToken).getString("name"))
        // The PIN entered on the restore path is the one kept.
        assertEquals("246810", MyApplication.appPin)
    }

    @Test
    fun unknownWordsAreRejected() {
        val restore = restoreScreen()
        val field = restore.findViewById<EditText>(R.id.etRestoreSeedText)
        val words = "apple brave cloud delta eagle flame grape honey igloo jelly koala lemon"
        // With eleven of the twelve words, the verify button stays disabled.
        field.setText(words.substringBeforeLast(" "))
        assertFalse(restore.findViewById<android.view.View>(R.id.btnVerifySeed).isEnabled)
        field.setText(words)
        click(restore, R.id.btnVerifySeed)
        // The refusal arrives from the backend, so the test waits for its message to appear among
        // the screen's texts.
        Harness.waitUntil("the answer") { "No wallet found for this seed phrase" in Harness.texts(restore) }
        assertStays()
        // A refused phrase leaves the app logged out and the screen open.
        assertFalse(SessionManager(restore).isLoggedIn)
        assertFalse(restore.isFinishing)
    }

    @Test
    fun restoreScreenReleasesTheLoadingStreamWhenClosed() {
        // The screen is given the PIN through the "otp" extra, as CreateMPinActivity's restore
        // path would pass it.
        assertLoadingReleasedOnClose(RestoreWalletActivity::class.java, Intent().putExtra("otp", "246810"))
    }
}
