/*
 * Unlock tests that run with a wallet logged in by @Before. The correct six-digit PIN opens
 * MainActivity and finishes the PIN screen, a biometric lockout falls back to the PIN boxes, and a
 * wrong PIN starts nothing and clears the boxes. Resetting from AddAccountActivity, after a
 * confirm dialog and the PIN gate, logs out, clears the token and PIN, and restarts at the intro.
 */
package com.telnolin.app.ui.onboarding

import android.app.Activity
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.ui.home.AddAccountActivity
import com.telnolin.app.ui.onboarding.login.PinActivity
import com.telnolin.app.ui.onboarding.splash.AppOTPActivity
import com.telnolin.app.ui.onboarding.splash.SplashScreenActivity
import com.telnolin.app.ui.onboarding.welcome_screen.IntroSliderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnlockTest {
    @Before
    fun wallet() {
        Harness.startBackend()
        Harness.loggedIn()
    }

    /**
     * Each of the six boxes gets one digit, so pin must have at least six characters or indexing
     * throws.
     */
    private fun typePin(screen: Activity, pin: String) =
        listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6)
            .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(pin[i].toString()) }

    @Test
    fun j6_storedPinUnlocks() {
        val unlock = Harness.start(AppOTPActivity::class.java)
        // There is no submit button: filling the sixth box triggers the check.
        typePin(unlock, Harness.PIN)
        assertEquals(MainActivity::class.java.name, Harness.nextIntent().component!!.className)
        assertTrue(unlock.isFinishing)
    }

    @Test
    fun j6_biometricErrorFallsBackToPinBoxes() {
        MyApplication.askPinStatus = false
        MyApplication.biometricStatus = true
        Harness.start(SplashScreenActivity::class.java)
        Harness.waitUntil("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A lockout error from the prompt must send the user to the PIN boxes instead of leaving
        // them stuck.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        assertEquals(AppOTPActivity::class.java.name, Harness.nextIntent().component!!.className)
    }

    @Test
    fun wrongPinStaysLockedAndClearsBoxes() {
        val unlock = Harness.start(AppOTPActivity::class.java)
        typePin(unlock, "654321")
        Harness.idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        Harness.waitForText(unlock, "Incorrect PIN, please try again")
        // After a wrong PIN, the last box is emptied for a new attempt.
        assertEquals("", unlock.findViewById<EditText>(R.id.etOtp6).text.toString())
    }

    @Test
    fun j12_resetWipesWalletAndRestartsOnboarding() {
        // Reset asks for confirmation, and only the dialog's positive button continues.
        Harness.start(AddAccountActivity::class.java).findViewById<View>(R.id.llResetWalletAccount).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A PIN gate has to be passed before the wallet is wiped.
        val gate = Harness.next(PinActivity::class.java)
        typePin(gate, Harness.PIN)
        Harness.next(IntroSliderActivity::class.java)
        // After the reset the session holds no login and no token, and the stored PIN is cleared.
        assertFalse(SessionManager(gate).isLoggedIn)
        assertNull(SessionManager(gate).accessToken)
        assertEquals("", MyApplication.appPin)
    }
}
