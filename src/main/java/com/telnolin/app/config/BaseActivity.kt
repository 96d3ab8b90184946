package com.telnolin.app.config

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.telnolin.app.R
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Shared helpers for every screen; initToolbar needs the layout to include the toolbar.
 */
open class BaseActivity : AppCompatActivity() {

    var sessionManager: SessionManager? = null

    /** Subscriptions the screen makes while it is created; released when it is destroyed. */
    val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun initToolbar(title: String?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = title ?: ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up only closes this screen; screens that route back elsewhere override it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Material's SnackbarManager holds a snackbar that waits behind another one only weakly, so a
    // collection could drop it unseen; the screen keeps its latest one.
    private var snackbar: Snackbar? = null

    fun showSnackBar(message: String?) {
        val snack = Snackbar.make(findViewById(android.R.id.content), message ?: "", Snackbar.LENGTH_LONG)
        snack.setBackgroundTint(ContextCompat.getColor(this, R.color.background_color_purple))
        snack.show()
        snackbar = snack
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun hideKeyboard(activity: Activity) {
        val imeManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imeManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * OK only dismisses the dialog; cancelable lets back and an outside tap dismiss it too.
     */
    fun showAlertDialog(title: String, message: String?, positiveText: String, cancelable: Boolean) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_common_alert)
        dialog.setCancelable(cancelable)
        dialog.setTitle(title)
        dialog.findViewById<TextView>(R.id.tvTextDescription).text = message
        dialog.findViewById<TextView>(R.id.tvCancelDialog).visibility = View.GONE
        val ok = dialog.findViewById<TextView>(R.id.tvOkDialog)
        ok.text = positiveText
        ok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * CEILING rounds toward positive infinity, as in BaseFragment. The text is formatted with a
     * dot in every locale, so that toDouble reads it back.
     */
    private fun roundOff(number: Double, pattern: String): Double {
        val df = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }

    fun roundOffDecimal(number: Double): Double = roundOff(number, "#.##")

    fun roundOffFiveDecimal(number: Double): Double = roundOff(number, "#.#####")

    @JvmName("roundOffFiveDecimalOf")
    fun Double.roundOffFiveDecimal(): Double = roundOff(this, "#.#####")

    fun roundOffSixDecimal(number: Double): Double = roundOff(number, "#.######")

    protected open fun checkingStoragePermission(): Boolean = true

    protected open fun requestStoragePermission() {}

    /**
     * Writes the view's picture as fileName.png into Constants.APP_FOLDER_PATH. Up to API 28 the
     * storage permission is asked for first, and the user saves again once it is granted.
     */
    fun saveBitMap(context: Context, view: View, fileName: String): File? {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !checkingStoragePermission()) {
            requestStoragePermission()
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return try {
            Constants.APP_FOLDER_PATH.mkdirs()
            val file = File(Constants.APP_FOLDER_PATH, "$fileName.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Toast.makeText(context, "Saved to ${file.path}", Toast.LENGTH_SHORT).show()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Could not save the image", Toast.LENGTH_SHORT).show()
            null
        }
    }
}
