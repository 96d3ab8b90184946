package com.telnolin.app

import android.app.Activity
import android.content.Intent
import com.telnolin.app.ui.onboarding.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: the README's start command. Starts the backend replacement and the app from its
 * launcher, prints each screen that opens and stops when the app waits for the user. With
 * -Dwallet.pin=NNNNNN the install first holds a wallet and that PIN.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        Harness.startBackend()
        println("Backend: " + System.getProperty("wallet.api.url") + "  price stream: " + System.getProperty("wallet.stream.url"))
        System.getProperty("wallet.pin")?.let { Harness.loggedIn(); com.telnolin.app.config.MyApplication.appPin = it }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        while (true) {
            println("== " + activity.javaClass.simpleName + ": " + Harness.texts(activity).joinToString(" | "))
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var next: Intent? = null
            val end = System.currentTimeMillis() + 5000
            while (next == null && System.currentTimeMillis() < end) {
                Harness.idle()
                next = app.nextStartedActivity
            }
            if (next == null) break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        println("The app waits for the user on " + activity.javaClass.simpleName + ".")
    }
}
