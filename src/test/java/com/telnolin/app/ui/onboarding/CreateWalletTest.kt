/*
 * Robolectric tests for the onboarding screens, together with top-level helpers that
 * RestoreWalletTest also uses. Each flow is driven by clicks and then checked against the next
 * started intent, MyApplication's stored PIN, the session and the backend's personal_info reply.
 * The tests cover the intro slider, wallet creation from Login through the phrase, referral and
 * security consent to MainActivity, binding another wallet's referral code, and rejection of
 * missing consent, mismatched PINs and a phrase confirmed in the wrong order. They also check that
 * a shown phrase survives rotation and that each screen stops observing its view model's loading
 * stream once destroyed.
 */
package com.telnolin.app.ui.onboarding

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.retrofit.APIClient
import com.telnolin.app.ui.onboarding.login.CreateMPinActivity
import com.telnolin.app.ui.onboarding.login.LoginActivity
import com.telnolin.app.ui.onboarding.login.PrivacyPolicyActivity
import com.telnolin.app.ui.onboarding.login.SecurityActivity
import com.telnolin.app.ui.onboarding.referral.ReferralActivity
import com.telnolin.app.ui.onboarding.seed.SeedActivity
import com.telnolin.app.ui.onboarding.seed.SeedConfirmActivity
import com.telnolin.app.ui.onboarding.seed.model.Seed
import com.telnolin.app.ui.onboarding.seed.view_model.OnBoardingVM
import com.telnolin.app.ui.onboarding.welcome_screen.IntroSliderActivity
import okhttp3.OkHttpClient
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
import org.robolectric.shadows.ShadowDialog

internal fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

/**
 * This consumes the next started intent and fails if none was started or it targets another class.
 */
internal fun assertOpened(cls: Class<*>) = assertEquals(cls.name, Harness.nextIntent().component!!.className)

/** Waits until no request of the app is open, then lets its answer reach the screen. */
internal fun answered() {
    // The app's shared Retrofit client is assumed to use OkHttp, and its dispatcher counts every
    // call the app has in flight.
    val calls = (APIClient.getClient().callFactory() as OkHttpClient).dispatcher()
    // A call is finished only when it is neither running nor queued. Checking just one count would
    // miss calls waiting for a free slot.
    Harness.waitUntil("the answers") { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
    // OkHttp callbacks post to the main looper, so idling afterwards delivers the answers to the
    // views.
    Harness.idle()
}

/** Opens a screen and closes it as back would: its view model's loading stream is watched no more. */
internal fun assertLoadingReleasedOnClose(cls: Class<out ComponentActivity>, intent: Intent) {
    // setClass changes the passed intent itself, which is why callers hand in a fresh
    // Intent(extras) copy each time.
    val screen = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup()
    // The loading stream is captured before destroy so it can still be checked after the activity
    // is gone.
    val loading = ViewModelProvider(screen.get())[OnBoardingVM::class.java].isLoadingSubject()
    // pause, stop and destroy follow the same lifecycle order as closing with back.
    screen.pause().stop().destroy()
    assertFalse("${cls.simpleName} still watches its loading stream once closed", loading.hasObservers())
}

/**
 * This returns null only if no activity was started since the last one was consumed.
 */
internal fun assertStays() = assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

/** Fills CreateMPinActivity (name is null on the restore variant) and submits. */
internal fun setPin(screen: Activity, name: String?, pin: String, confirm: String) {
    // On the restore variant the wallet-name field is not filled.
    name?.let { screen.findViewById<EditText>(R.id.etWalletName).setText(it) }
    screen.findViewById<EditText>(R.id.etMPin).setText(pin)
    screen.findViewById<EditText>(R.id.etConfirmMPin).setText(confirm)
    click(screen, R.id.btnCreateWallet)
}

@RunWith(RobolectricTestRunner::class)
class CreateWalletTest {
    @Before
    fun backend() = Harness.startBackend()

    /** Taps the shuffled word on the confirm screen, as a finger would. */
    private fun tap(screen: Activity, word: String) {
        val list = screen.findViewById<RecyclerView>(R.id.rvConfirmSeedList)
        // The row is the first one whose texts contain the word, so a repeated word would always
        // tap its first row.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { word in Harness.texts(it) }
        // The coordinates are the row's centre in the list's own coordinates, because row.left and
        // row.top are relative to the list.
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        // The DOWN and UP events are dispatched to the list so they pass through its touch
        // handling, unlike performClick.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // UP follows DOWN after 20 ms at the same point, which reads as a tap, not a long press or
        // drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        Harness.idle(400) // a pause between taps, or two taps make a double tap
    }

    @Test
    fun j2_introPagesThenLoginChoice() {
        val intro = Harness.start(IntroSliderActivity::class.java)
        val pager = intro.findViewById<ViewPager2>(R.id.vpIntroSlider)
        val skip = intro.findViewById<View>(R.id.tvSkip)
        val done = intro.findViewById<View>(R.id.tvDone)
        // Four pages, each with one indicator dot.
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(4, intro.findViewById<android.view.ViewGroup>(R.id.indicatorLayout).childCount)
        // On the first page only Skip is visible.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(skip.visibility, done.visibility))
        listOf("Your crypto wallet", "Send and receive", "Swap", "Stake and earn").forEachIndexed { page, heading ->
            pager.currentItem = page
            Harness.idle()
            assertTrue(heading in Harness.texts(pager))
        }
        // On the last page Done replaces Skip.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(skip.visibility, done.visibility))
        done.performClick()
        Harness.next(LoginActivity::class.java)
        // The intro finishes itself, so back from Login does not return to it.
        assertTrue(intro.isFinishing)
    }

    @Test
    fun j3_createWalletEndToEnd() {
        click(Harness.start(LoginActivity::class.java), R.id.btnCreateWallet)
        val terms = Harness.next(PrivacyPolicyActivity::class.java)
        // Continue only proceeds after all three terms checkboxes are ticked.
        listOf(R.id.cbOne, R.id.cbTwo, R.id.cbThree).forEach { terms.findViewById<CheckBox>(it).isChecked = true }
        click(terms, R.id.btnContinue)
        setPin(Harness.next(CreateMPinActivity::class.java), "My wallet", Harness.PIN, Harness.PIN)
        // The PIN is held in MyApplication.appPin once the create step succeeds.
        assertEquals(Harness.PIN, MyApplication.appPin)
        val seed = Harness.next(SeedActivity::class.java)
        // The phrase arrives asynchronously as twelve words.
        Harness.waitUntil("the phrase") { seed.findViewById<RecyclerView>(R.id.rvSeedList).adapter?.itemCount == 12 }
        click(seed, R.id.btnCopySeed)
        // Copying puts the whole phrase on the clipboard as space-separated words, and that string
        // is what the later checks compare against.
        val phrase = (seed.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        click(seed, R.id.btnWrittenDown)
        val confirm = Harness.next(SeedConfirmActivity::class.java)
        // The words are tapped in the phrase's order, which the confirm screen requires, as
        // phraseConfirmedOutOfOrderIsRejected shows.
        phrase.split(" ").forEach { tap(confirm, it) }
        click(confirm, R.id.btnVerifySeed)
        val referral = Harness.next(ReferralActivity::class.java)
        // Verifying the phrase creates the account and stores its access token in the session,
        // which is then used here to read it back.
        val info = Harness.post("personal_info", SessionManager(referral).accessToken)
        assertEquals("My wallet", info.getString("name"))
        val seeds = info.getJSONArray("seeds")
        // The backend keeps the twelve seeds in phrase order, so joining them with spaces
        // reproduces the copied phrase.
        assertEquals(phrase, (0 until seeds.length()).joinToString(" ") { seeds.getJSONObject(it).getString("seed") })
        click(referral, R.id.btnSkipReferral)
        val security = Harness.next(SecurityActivity::class.java)
        security.findViewById<CheckBox>(R.id.checkboxSecurity).isChecked = true
        click(security, R.id.btnNextSecurity)
        assertOpened(MainActivity::class.java)
    }

    @Test
    fun j5_bindReferralCodeThenConsent() {
        // newWallet returns a pair whose first part is the sponsor's token, used here only to read
        // the sponsor's invite code.
        val code = Harness.post("personal_info", Harness.newWallet("Sponsor").first).getString("cookie_id")
        // A second wallet is logged in, so the code binds one account to another.
        val token = Harness.loggedIn()
        val referral = Harness.start(ReferralActivity::class.java)
        referral.findViewById<EditText>(R.id.etReferral).setText(code)
        click(referral, R.id.btnVerifyReferral)
        // The reply arrives asynchronously, so the test waits until the result dialog is showing.
        Harness.waitUntil("the answer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(Harness.texts(dialog.window!!.decorView).contains("Referral code applied"))
        // Only the dialog's positive button moves on to the security screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val security = Harness.next(SecurityActivity::class.java)
        // The backend stores the applied code as the account's sponser_id.
        assertEquals(code, Harness.post("personal_info", token).getString("sponser_id"))
        security.findViewById<CheckBox>(R.id.checkboxSecurity).isChecked = true
        click(security, R.id.btnNextSecurity)
        assertOpened(MainActivity::class.java)
    }

    @Test
    fun securityConsentIsRequired() {
        val security = Harness.start(SecurityActivity::class.java)
        // With the consent box left unticked, the button must start nothing and show a message
        // instead.
        click(security, R.id.btnNextSecurity)
        Harness.idle()
        assertStays()
        Harness.waitForText(security, "Please agree to security first")
    }

    @Test
    fun pinMismatchOnCreateIsRejected() {
        val screen = Harness.start(CreateMPinActivity::class.java, Intent().putExtra("intentFrom", "create_wallet_screen"))
        // The two PINs differ only in their last two digits.
        setPin(screen, "My wallet", "123456", "123465")
        Harness.idle()
        assertStays()
        Harness.waitForText(screen, "PIN and confirm PIN do not match")
        // A rejected PIN must not be stored.
        assertEquals("", MyApplication.appPin)
    }

    @Test
    fun phraseConfirmedOutOfOrderIsRejected() {
        // The phrase is passed in as extras, so no backend phrase is involved.
        val words = "apple brave cloud delta eagle flame grape honey igloo jelly koala lemon".split(" ")
        // Seed positions are numbered from 1.
        val intent = Intent().putExtra("seedArrayList", ArrayList(words.mapIndexed { i, w -> Seed(i + 1, w) }))
            .putExtra("otp", Harness.PIN).putExtra("walletName", "My wallet")
        val confirm = Harness.start(SeedConfirmActivity::class.java, intent)
        // Tapping in reverse order puts every word in the wrong place.
        words.reversed().forEach { tap(confirm, it) }
        click(confirm, R.id.btnVerifySeed)
        Harness.idle(500)
        assertStays()
        Harness.waitForText(confirm, "Seed Do not match")
        // A rejected phrase must not create a session.
        assertNull(SessionManager(confirm).accessToken)
    }

    @Test
    fun j3_phraseShownStaysAfterRotation() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeedActivity::class.java)
            .putExtra("otp", Harness.PIN).putExtra("walletName", "My wallet")
        // The controller is kept so the same activity can be recreated below.
        val seed = Robolectric.buildActivity(SeedActivity::class.java, intent).setup()
        Harness.waitUntil("the phrase") { seed.get().findViewById<RecyclerView>(R.id.rvSeedList).adapter?.itemCount == 12 }
        click(seed.get(), R.id.btnCopySeed)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val phrase = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // Recreate stands in for a rotation. answered() waits for any request the new instance
        // makes, so a regenerated phrase would show up in the copy below.
        seed.recreate()
        answered()
        click(seed.get(), R.id.btnCopySeed)
        // The phrase must be the same one shown before the rotation.
        assertEquals(phrase, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun onboardingScreensReleaseTheLoadingStreamWhenClosed() {
        val words = ArrayList("apple brave cloud delta eagle flame grape honey igloo jelly koala lemon".split(" ").mapIndexed { i, w -> Seed(i + 1, w) })
        val extras = Intent().putExtra("otp", Harness.PIN).putExtra("walletName", "My wallet")
        // Intent(extras) copies the shared extras, because the helper calls setClass on the intent
        // it receives.
        assertLoadingReleasedOnClose(SeedActivity::class.java, Intent(extras))
        assertLoadingReleasedOnClose(SeedConfirmActivity::class.java, Intent(extras).putExtra("seedArrayList", words))
        // ReferralActivity is opened with no extras.
        assertLoadingReleasedOnClose(ReferralActivity::class.java, Intent())
    }
}
