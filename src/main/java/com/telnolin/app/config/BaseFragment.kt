/*
 * Base for fragments: it owns a subscription bag that is emptied when the view is destroyed, and
 * helpers to show a snackbar or toast, round doubles upward to a fixed number of decimals, look up
 * the stored currency's symbol and hide the soft keyboard. The snackbar and keyboard helpers call
 * requireActivity, so they need the fragment attached. The currency helper reads MyApplication's
 * preferences, so the application must have run onCreate first.
 */
package com.telnolin.app.config

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.telnolin.app.R
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

open class BaseFragment : Fragment() {

    /** Subscriptions the view makes while it is created; released when the view is destroyed. */
    val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Using clear rather than dispose keeps the composite usable, so subscriptions added when
        // the view is created again still run.
        disposables.clear()
        super.onDestroyView()
    }

    // Kept for the same reason as BaseActivity's: a snackbar waiting behind another is held weakly.
    private var snackbar: Snackbar? = null

    fun showSnackbar(editText: View, message: String?) {
        // If styling fails, for instance because requireActivity throws after the fragment is
        // detached, the catch shows an unstyled snackbar and does not hide the keyboard. A null
        // message fails the !! in both branches, and the exception leaves the method.
        try {
            hideKeyBoard(editText)
            val snack =  Snackbar.make(editText, message!!, Snackbar.LENGTH_LONG)
            snack.setBackgroundTint(ContextCompat.getColor(requireActivity(), R.color.background_color_purple))
            snack.show()
            snackbar = snack
        }catch (e:Exception){
            val snack =  Snackbar.make(editText, message!!, Snackbar.LENGTH_LONG)
            snack.show()
            snackbar = snack
        }
    }

    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * CEILING rounds toward positive infinity: 2.341 gives 2.35 and -2.349 gives -2.34. Trailing
     * zeros are dropped, so 3.0 formats as "3". The text has a dot in every locale, so that
     * toDouble reads it back.
     */
    fun roundOffDecimal(number: Double): Double {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }

    /**
     * The same CEILING rounding at six places: 0.1234561 gives 0.123457.
     */
    fun roundOffSixDecimal(number: Double): Double {
        val df = DecimalFormat("#.######", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }

    /**
     * At four places, 1.00001 gives 1.0001.
     */
    fun roundOffFourDecimal(number: Double): Double {
        val df = DecimalFormat("#.####", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }

    /**
     * Returns the stored currency code's symbol in the display locale, for example "$" for "USD"
     * in a US locale. Any exception, such as one for an unknown code, makes it return the stored
     * code's text instead.
     */
    fun getSelectedCurrencySymbol(context: Context): String {
        val symbol:String
        try {
            val currency = Currency.getInstance(MyApplication.appCurrency)
            // Locale.Category needs API 24, so older devices take the locale from the resource
            // configuration.
            symbol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currency.getSymbol(Locale.getDefault(Locale.Category.DISPLAY))
            } else {
                currency.getSymbol(context.resources?.configuration?.locale)
            }
            Log.e("str",symbol)
        }catch (e:Exception){
            e.printStackTrace()
            return MyApplication.appCurrency.toString()
        }
        return symbol
    }


    fun hideKeyBoard(editText: View) {
        val imeManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imeManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
