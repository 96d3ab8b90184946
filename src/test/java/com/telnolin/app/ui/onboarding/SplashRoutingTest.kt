package com.telnolin.app.ui.onboarding

import com.telnolin.app.Harness
import com.telnolin.app.config.MyApplication
import com.telnolin.app.ui.onboarding.splash.AppOTPActivity
import com.telnolin.app.ui.onboarding.splash.SplashScreenActivity
import com.telnolin.app.ui.onboarding.welcome_screen.IntroSliderActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    @Before
    fun backend() = Harness.startBackend()

    @Test
    fun j1_newInstallGoesToIntro() {
        val splash = Harness.start(SplashScreenActivity::class.java)
        Harness.next(IntroSliderActivity::class.java)
        assertTrue(splash.isFinishing)
        assertTrue(MyApplication.FCMAccessToken!!.isNotEmpty())
    }

    @Test
    fun j1_storedWalletAsksForPin() {
        Harness.loggedIn()
        Harness.start(SplashScreenActivity::class.java)
        Harness.next(AppOTPActivity::class.java)
    }
}
