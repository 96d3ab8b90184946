/*
 * Key listener for one-digit OTP fields: pressing backspace in an empty field clears the previous
 * field and moves focus to it.
 */
package com.telnolin.app.config

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.telnolin.app.R

class GenericKeyEvent internal constructor(private val currentView: EditText, private val previousView: EditText?) :
    View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // The first field, etOtp1, is skipped, so only it may be built with a null
                // previousView. Returning false in every other case lets the field handle the key
                // itself.
                if (currentView.id != R.id.etOtp1 && currentView.text.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    previousView!!.setText(null)
                    previousView.requestFocus()
                    return true
                }
            }
        }
        return false
    }
}
