/*
 * Tests for where SplashScreenActivity sends the user, set up through MyApplication's static flags
 * before the splash starts. A new install goes to the intro and fetches a push token, a failing
 * push service still reaches the intro, and a logged-in wallet asks for the PIN. With the PIN off,
 * the splash opens MainActivity directly, once even when dark mode is stored, or after a
 * fingerprint when biometrics are on. A newer app version holds the user on an update dialog, and
 * the push service stores a new token.
 */
package com.telnolin.app.ui.onboarding

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.fcm.FirebaseInstanceIdServiceClass
import com.telnolin.app.ui.onboarding.splash.AppOTPActivity
import com.telnolin.app.ui.onboarding.splash.SplashScreenActivity
import com.telnolin.app.ui.onboarding.welcome_screen.IntroSliderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    @Before
    fun backend() = Harness.startBackend()

    @Test
    fun j1_newInstallGoesToIntro() {
        val splash = Harness.start(SplashScreenActivity::class.java)
        Harness.next(IntroSliderActivity::class.java)
        assertTrue(splash.isFinishing)
        // Reaching the intro on a new install also means a non-empty push token has been fetched.
        assertTrue(MyApplication.FCMAccessToken!!.isNotEmpty())
    }

    /** The push service cannot be reached (offline, no store services): its token task fails. */
    @Implements(FirebaseMessaging::class, isInAndroidSdk = false)
    class PushServiceUnreachable {
        /**
         * This shadow replaces FirebaseMessaging.getToken with a task that has already failed with
         * an IOException, as when the service is unreachable.
         */
        @Implementation
        fun getToken(): Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
    }

    @Test
    @Config(shadows = [PushServiceUnreachable::class])
    fun j1_routesWithoutAPushToken() {
        val splash = Harness.start(SplashScreenActivity::class.java)
        Harness.next(IntroSliderActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun j1_storedWalletAsksForPin() {
        Harness.loggedIn()
        Harness.start(SplashScreenActivity::class.java)
        // With a stored wallet and the PIN left on, the splash opens the PIN boxes.
        Harness.next(AppOTPActivity::class.java)
    }

    @Test
    fun noLockOpensMainDirectly() {
        Harness.loggedIn()
        // Turning askPinStatus off skips the PIN screen.
        MyApplication.askPinStatus = false
        Harness.start(SplashScreenActivity::class.java)
        assertEquals(MainActivity::class.java.name, Harness.nextIntent().component!!.className)
    }

    @Test
    fun storedDarkThemeOpensMainOnceInNightMode() {
        Harness.loggedIn()
        MyApplication.askPinStatus = false
        MyApplication.appDarkModeOn = true
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        // The process-wide default is saved and forced to day mode, so the night mode seen below
        // can only come from the stored setting. The finally block restores it for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        try {
            // The launcher action and category make this look like a start from the home screen.
            Harness.start(SplashScreenActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            val main = Harness.next(MainActivity::class.java)
            Harness.idle(5000)
            // Nothing more is started within five seconds, so applying night mode did not open
            // MainActivity a second time.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            // The night bit of the opened MainActivity's configuration must be set.
            assertEquals(Configuration.UI_MODE_NIGHT_YES, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } finally {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    @Test
    fun biometricOnAsksForFingerprintFirst() {
        Harness.loggedIn()
        MyApplication.askPinStatus = false
        // With biometrics on, a fingerprint prompt comes before MainActivity.
        MyApplication.biometricStatus = true
        Harness.start(SplashScreenActivity::class.java)
        Harness.waitUntil("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Success on the shadow prompt is what lets the splash continue to MainActivity.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MainActivity::class.java.name, Harness.nextIntent().component!!.className)
    }

    @Test
    fun newerServerVersionBlocksWithUpdateDialog() {
        // With the property set to 15, the splash is expected to treat the app as outdated. The
        // finally block clears it so other tests are unaffected.
        System.setProperty("wallet.app.version", "15")
        try {
            val splash = Harness.start(SplashScreenActivity::class.java)
            Harness.waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(Harness.texts(dialog.window!!.decorView).contains("Update Available"))
            // Three idle seconds with nothing started show the dialog blocks any routing.
            Harness.idle(3000)
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            dialog.findViewById<View>(R.id.tvCancelUpdate).performClick()
            // Cancelling the update closes the splash.
            assertTrue(splash.isFinishing)
        } finally {
            System.clearProperty("wallet.app.version")
        }
    }

    @Test
    fun j34_newPushTokenIsStored() {
        // The service is created through Robolectric and onNewToken is called directly, as the
        // push library would.
        Robolectric.buildService(FirebaseInstanceIdServiceClass::class.java).create().get().onNewToken("push-2")
        assertEquals("push-2", MyApplication.FCMAccessToken)
    }
}
