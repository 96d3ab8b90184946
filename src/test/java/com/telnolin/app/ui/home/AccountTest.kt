/*
 * Robolectric tests of creating an extra account. The screen is reached as a user would reach it,
 * through Main's add menu and the Add Account screen. Results are checked both on screen and by
 * asking the backend directly. The cases cover a successful create, a refused duplicate name, the
 * coin strip's selection mark, and the screen being released after rotation.
 */
package com.telnolin.app.ui.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun backend() = Harness.startBackend()

    private fun createScreen(): CreateNewAccountActivity {
        val main = Harness.start(MainActivity::class.java)
        shadowOf(main).clickMenuItem(R.id.menu_add)
        // Each tap starts the next screen through an intent, which Harness.next creates and checks
        // by class.
        Harness.next(AddAccountActivity::class.java).binding.llCreateNewAccount.performClick()
        return Harness.next(CreateNewAccountActivity::class.java)
    }

    @Test
    fun j11_homeMenuCreatesAccount() {
        // The token is kept so the backend can be queried after the UI has created the account.
        val token = Harness.loggedIn()
        val screen = createScreen()
        screen.binding.etAccountName.setText("Savings")
        screen.binding.btnCreateNewAccount.performClick()
        Harness.waitUntil("the created message") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTextDescription)?.text == "Account created successfully"
        }
        // A successful create clears the name field.
        assertEquals("", screen.binding.etAccountName.text.toString())
        val accounts = Harness.post("user_account", token, "token_id" to "1").getJSONArray("accounts")
        // Order matters: the wallet's first account comes first, then the new one.
        assertEquals(listOf("Account 1", "Savings"), (0 until accounts.length()).map { accounts.getJSONObject(it).getString("account_name") })
    }

    @Test
    fun takenNameIsRefusedAndKept() {
        Harness.loggedIn()
        val screen = createScreen()
        // This differs from the existing "Account 1" only in case, yet it must still be refused;
        // the message echoes the name as typed.
        screen.binding.etAccountName.setText("account 1")
        screen.binding.btnCreateNewAccount.performClick()
        Harness.waitForText(screen, "An account named account 1 already exists")
        // The refused name stays in the field for editing.
        assertEquals("account 1", screen.binding.etAccountName.text.toString())
    }

    @Test
    fun tappedCoinIsTheOneMarked() {
        Harness.loggedIn()
        val screen = createScreen()
        val strip = screen.binding.rvCoinsListCreate
        // Six coins come from the backend, and tapping before they are bound would hit nothing.
        Harness.waitUntil("the coin strip") { strip.adapter?.itemCount == 6 }
        // One coin fills the strip's width; the second is scrolled to and tapped.
        val white = ContextCompat.getColor(screen, R.color.white)
        fun shown(position: Int): View {
            // Only laid-out positions have a view holder, so each lookup first scrolls its
            // position into view; the !! fails the test otherwise.
            strip.scrollToPosition(position)
            Harness.idle()
            return strip.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // A coin counts as marked when its name is drawn in white.
        fun marked(position: Int) = shown(position).findViewById<TextView>(R.id.tvNameHorizontal).currentTextColor == white
        val child = shown(1)
        // left and top are relative to the strip, which is the frame the touch events are
        // dispatched in.
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val t = SystemClock.uptimeMillis()
        // A real down/up pair sent through the strip, rather than performClick, takes the same
        // touch path a finger does.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(listOf(true, false, false), listOf(marked(1), marked(0), marked(2)))
    }

    @Test
    fun turnedCreateScreenIsReleased() {
        Harness.loggedIn()
        Robolectric.buildActivity(CreateNewAccountActivity::class.java).setup().rotatedAndReleased()
    }
}
