/*
 * Robolectric tests of the settings tab inside MainActivity, each run against a backend and a
 * wallet logged in as "Settings wallet". openSettings keeps the tab's root view, which click and
 * the tests drive by id. The checks then read MyApplication, the last dialog, the next started
 * intent or the next activity. Language and theme switches change the JVM default locale and
 * AppCompat's process-wide night mode. Both are therefore captured when the instance is built, and
 * restoreGlobals puts them back after every test.
 */
package com.telnolin.app.ui.settings

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.ui.onboarding.splash.SplashScreenActivity
import com.telnolin.app.ui.setting.SettingsFragment
import com.telnolin.app.ui.setting.AboutUsActivity
import com.telnolin.app.ui.setting.AnnouncementActivity
import com.telnolin.app.ui.setting.MessageActivity
import com.telnolin.app.ui.setting.PrivacyPolicySettingActivity
import com.telnolin.app.ui.setting.view_model.SettingsVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private lateinit var main: MainActivity
    private lateinit var settings: View
    /**
     * Read when JUnit builds the instance, which is before openSettings runs, so these are the
     * values from before any switch.
     */
    private val locale = Locale.getDefault()
    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    @Before
    fun openSettings() {
        Harness.startBackend()
        Harness.loggedIn("Settings wallet")
        main = Harness.start(MainActivity::class.java)
        // requireView throws when the fragment has no view, so this fails if the tab never came
        // up.
        settings = main.openTab<SettingsFragment>(R.id.nav_settings).requireView()
    }

    @After
    fun restoreGlobals() {
        Locale.setDefault(locale)
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    private fun click(id: Int) = settings.findViewById<View>(id).performClick()

    @Test
    fun j27_unlockTogglesExcludeEachOtherAndLanguageRestarts() {
        Harness.waitUntil("the wallet name") { settings.text(R.id.tvWalletNameSetting) == "Settings wallet" }
        val biometric = settings.findViewById<SwitchCompat>(R.id.switchBiometric)
        val askPin = settings.findViewById<SwitchCompat>(R.id.switchAskPin)
        // Ask-PIN starts on. Turning biometric on must clear ask-PIN in both the switch and
        // MyApplication, and turning ask-PIN on must clear biometric, so at most one unlock method
        // stays on.
        assertTrue(askPin.isChecked)
        biometric.performClick()
        assertTrue(MyApplication.biometricStatus)
        assertFalse(askPin.isChecked)
        assertFalse(MyApplication.askPinStatus)
        askPin.performClick()
        assertTrue(MyApplication.askPinStatus)
        assertFalse(MyApplication.biometricStatus)

        click(R.id.llLanguageProfile)
        // The language picker is the latest dialog. Choosing Hindi must store "hi", make it the
        // default locale and finish the current screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llHindiLayout).performClick()
        assertEquals("hi", MyApplication.languageCode)
        assertEquals("hi", Locale.getDefault().language)
        assertTrue(main.isFinishing)
        // The app starts again in the phone's language; MainActivity applies the stored one.
        Locale.setDefault(locale)
        // With the qualifiers back on US English, the Hindi titles checked below can only come
        // from the stored language being applied.
        RuntimeEnvironment.setQualifiers("en-rUS")
        val again = Harness.next(MainActivity::class.java)
        assertEquals("सेटिंग्स", again.binding.mainLayout.bottomNavigation.menu.findItem(R.id.nav_settings).title.toString())
        assertTrue(Harness.texts(again.openTab<SettingsFragment>(R.id.nav_settings).requireView()).contains("भाषा"))
    }

    @Test
    fun darkModeIsStoredAndTheAppRestartsFromSplash() {
        // Confirming the theme dialog must store dark mode, set MODE_NIGHT_YES and finish
        // MainActivity, with the next start going to the splash screen.
        click(R.id.llSwitchTheme)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOkDialog).performClick()
        assertTrue(MyApplication.appDarkModeOn)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(main.isFinishing)
        assertEquals(SplashScreenActivity::class.java.name, Harness.nextIntent().component!!.className)
    }

    @Test
    fun j33_staticPagesFromSettings() {
        click(R.id.llAbout)
        assertTrue(Harness.next(AboutUsActivity::class.java).binding.tvAboutUsText.text.startsWith("Telnolin Wallet is a simple, secure"))
        click(R.id.llPrivacyPolicy)
        assertTrue(Harness.next(PrivacyPolicySettingActivity::class.java).binding.tvPrivacyPolicyText.text.contains("1. What Information We Collect"))
        click(R.id.llMessage)
        assertEquals("Message", Harness.next(MessageActivity::class.java).supportActionBar!!.title)
        assertEquals("Message", Harness.start(AnnouncementActivity::class.java).supportActionBar!!.title)
    }

    @Test
    fun helpMailAndSocialLinksOpenOutsideTheApp() {
        click(R.id.llHelp)
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // action and mailto data are read from the inner one.
        val mail = Harness.nextIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@telnolin.app", mail.dataString)

        val links = settings.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSocialLinks)
        // The links come from the backend, so the list is polled until the expected first title
        // shows before a row is clicked.
        Harness.waitUntil("the social links") { Harness.texts(links).contains("Twitter") }
        links.getChildAt(0).findViewById<View>(R.id.llSocialLayout).performClick()
        val link = Harness.nextIntent()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://twitter.com/telnolin", link.dataString)
    }

    @Test
    fun settingsViewReleasesTheLoadingStreamWhenClosed() {
        // A separate controller lets the test drive pause, stop and destroy. ViewModelProvider on
        // the fragment returns the view model held in that fragment's store.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val loading = ViewModelProvider(screen.get().openTab<SettingsFragment>(R.id.nav_settings))[SettingsVM::class.java].isLoadingSubject
        screen.pause().stop().destroy()
        // After destroy, isLoadingSubject must have no observers left, so the closed view no
        // longer watches the stream.
        assertFalse("the settings view still watches its loading stream once closed", loading.hasObservers())
    }
}
