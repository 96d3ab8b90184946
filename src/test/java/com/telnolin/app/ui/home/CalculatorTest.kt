/*
 * Robolectric tests of the currency calculator, reached from Home's shortcut. The amount typed for
 * side A is converted into side B with rates from the backend, picking another B token
 * recalculates, and the swap button exchanges both sides. A lone decimal point must not be
 * converted until digits follow it.
 */
package com.telnolin.app.ui.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.Harness
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.ui.cCalculator.CcalculatorActivity
import com.telnolin.app.ui.cCalculator.viewModel.CCalculatorVM
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    @Before
    fun backend() = Harness.startBackend()

    /** Opens the calculator from Home and waits for its default pair, BNB to TRX. */
    private fun calculator(): CcalculatorActivity {
        Harness.loggedIn()
        Harness.start(MainActivity::class.java).home().tvCCalculator.performClick()
        val calc = Harness.next(CcalculatorActivity::class.java)
        fun text(id: Int) = calc.findViewById<TextView>(id).text.toString()
        Harness.waitUntil("the default pair") { text(R.id.tvTypeA) == "BNB" && text(R.id.tvTypeB) == "TRX" }
        return calc
    }

    @Test
    fun j24_convertsAmountAndRecalculatesOnPick() {
        val calc = calculator()
        fun text(id: Int) = calc.findViewById<TextView>(id).text.toString()
        calc.findViewById<EditText>(R.id.etTypeA).setText("2")
        // 2 BNB giving 5166.66666667 TRX means about 2583.33 TRX per BNB, shown to eight decimals.
        Harness.waitUntil("2 BNB in TRX") { text(R.id.etTypeB) == "5166.66666667" }

        calc.findViewById<View>(R.id.llTypeB).performClick()
        Harness.idle()
        // The third row of the B list is USDT; 620 for 2 BNB means 310 USD each.
        calc.findViewById<RecyclerView>(R.id.rvBType).getChildAt(2).performClick()
        Harness.waitUntil("2 BNB in USDT") { text(R.id.tvTypeB) == "USDT" && text(R.id.etTypeB) == "620" }

        // With the same owner, this is the activity's own view model. Its response is watched
        // because the swap shows nothing new until a fresh rate arrives.
        val rates = ViewModelProvider(calc)[CCalculatorVM::class.java].cCResponse
        val before = rates.value
        calc.findViewById<View>(R.id.ivExchange).performClick()
        // This compares identity, so a new response counts even if it equals the old one.
        Harness.waitUntil("the rate the other way") { rates.value !== before }
        // After the swap, USDT is the source, and 620 USDT maps back to exactly 2 BNB.
        assertEquals(listOf("USDT", "620", "BNB", "2"), listOf(R.id.tvTypeA, R.id.etTypeA, R.id.tvTypeB, R.id.etTypeB).map(::text))
    }

    @Test
    fun amountStartedWithAPointWaitsForItsDigits() {
        val calc = calculator()
        fun text(id: Int) = calc.findViewById<TextView>(id).text.toString()
        val amount = calc.findViewById<EditText>(R.id.etTypeA)
        amount.setText(".")
        // A token picked while the amount is still "." waits for it too.
        calc.findViewById<View>(R.id.llTypeB).performClick()
        Harness.idle()
        calc.findViewById<RecyclerView>(R.id.rvBType).getChildAt(2).performClick()
        assertEquals("USDT", text(R.id.tvTypeB))
        amount.setText(".5")
        // ".5" is read as 0.5, and 0.5 × 310 = 155.
        Harness.waitUntil("0.5 BNB in USDT") { text(R.id.etTypeB) == "155" }
    }
}
