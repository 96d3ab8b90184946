package com.telnolin.app.ui.home

import android.widget.TextView
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        Harness.next(AddAccountActivity::class.java).binding.llCreateNewAccount.performClick()
        return Harness.next(CreateNewAccountActivity::class.java)
    }

    @Test
    fun j11_homeMenuCreatesAccount() {
        val token = Harness.loggedIn()
        val screen = createScreen()
        screen.binding.etAccountName.setText("Savings")
        screen.binding.btnCreateNewAccount.performClick()
        Harness.waitUntil("the created message") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTextDescription)?.text == "Account created successfully"
        }
        assertEquals("", screen.binding.etAccountName.text.toString())
        val accounts = Harness.post("user_account", token, "token_id" to "1").getJSONArray("accounts")
        assertEquals(listOf("Account 1", "Savings"), (0 until accounts.length()).map { accounts.getJSONObject(it).getString("account_name") })
    }

    @Test
    fun takenNameIsRefusedAndKept() {
        Harness.loggedIn()
        val screen = createScreen()
        screen.binding.etAccountName.setText("account 1")
        screen.binding.btnCreateNewAccount.performClick()
        Harness.waitForText(screen, "An account named account 1 already exists")
        assertEquals("account 1", screen.binding.etAccountName.text.toString())
    }
}
