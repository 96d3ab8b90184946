package com.telnolin.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.WalletBackend
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/**
 * Runs the app as a phone would against the backend replacement: one backend per JVM, the main
 * looper driven by hand, and each started screen created as Android would create it.
 */
object Harness {
    const val PIN = "123456"
    private val http = OkHttpClient()
    private val screens = mutableListOf<WeakReference<Activity>>()

    /** Call first in each test: starts the backend once and points the app's API and price-stream settings at it. */
    fun startBackend() {
        // As on a phone, so that Retrofit and OkHttp answer on the main looper and log to Logcat.
        System.setProperty("java.vm.name", "Dalvik")
        // Robolectric leaves an earlier test's screens alive; unhook them from AppCompat so that a
        // night-mode change in this test does not recreate them.
        screens.mapNotNull { it.get() as? AppCompatActivity }.forEach { it.delegate.onDestroy() }
        screens.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { screens += WeakReference(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        ensureBackend()
    }

    private fun ensureBackend() {
        if (System.getProperty("wallet.api.url") == null) {
            val backend = WalletBackend.start(0)
            System.setProperty("wallet.api.url", backend.apiUrl())
            System.setProperty("wallet.stream.url", backend.streamUrl())
        }
    }

    /** Runs block with the phone set to a locale that writes decimals with a comma, then sets it back. */
    fun inCommaLocale(block: () -> Unit) {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            block()
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** Lets timers and posted callbacks (network answers among them) run for a moment. */
    fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(10)
    }

    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            idle()
        }
    }

    /**
     * Waits for a text to show on the screen. A snackbar shows only once an earlier one, perhaps
     * an earlier test's, has been dismissed, so one idle is not enough.
     */
    fun waitForText(activity: Activity, text: String) = waitUntil("\"$text\" on screen") { texts(activity).contains(text) }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The next screen the app started, waiting for it if need be. */
    fun nextIntent(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitUntil("a screen to start") { next = app.nextStartedActivity; next != null }
        return next!!
    }

    /** Creates the next screen the app started, which must be of class cls. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = nextIntent()
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Every visible text under the view, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** A form post to the backend, as the app sends it. */
    fun post(path: String, token: String? = null, vararg fields: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(System.getProperty("wallet.api.url") + path).post(body)
        if (token != null) request.header("x-access-token", token)
        http.newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()) }
    }

    /** Registers a new wallet on the backend; returns its session token and words. */
    fun newWallet(name: String = "Test wallet"): Pair<String, String> {
        ensureBackend()
        val words = JSONObject(http.newCall(Request.Builder().url(System.getProperty("wallet.api.url") + "get_register_seed").build())
            .execute().use { it.body()!!.string() }).getJSONArray("seed")
        val seed = (0 until words.length()).joinToString(" ") { words.getJSONObject(it).getString("value") }
        val token = post("register", null, "seed" to seed, "pin" to PIN, "name" to name).getString("token")
        return token to seed
    }

    /** This install holds a wallet and its PIN, as after creating it. */
    fun loggedIn(name: String = "Test wallet"): String {
        val token = newWallet(name).first
        SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(token)
        MyApplication.appPin = PIN
        return token
    }
}
