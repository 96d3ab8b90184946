package com.telnolin.app.config

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.telnolin.app.R

/**
 * Attach one per OTP box. nextView is the box that takes focus once this one fills.
 */
class GenericTextWatcher(
    private val currentView: View,
    private val nextView: View?
) : TextWatcher {
    /**
     * Required by TextWatcher and left empty.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Only etOtp1 to etOtp6 react. Focus moves only when the text length is exactly 1, so a
     * two-character paste or a cleared box leaves focus where it is. For these ids, a null
     * nextView throws on the first typed character.
     */
    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        when (currentView.id) {
            R.id.etOtp1 -> if (text.length == 1) {
                // Move focus to the next field when one character is input
                nextView!!.requestFocus()
            }

            R.id.etOtp2 -> if (text.length == 1) {
                // Move focus to the next field when one character is input
                nextView!!.requestFocus()
            }

            R.id.etOtp3 -> if (text.length == 1) {
                // Move focus to the next field when one character is input
                nextView!!.requestFocus()
            }

            R.id.etOtp4 -> if (text.length == 1) {
                // Move focus to the next field when one character is input
                nextView!!.requestFocus()
            }

            R.id.etOtp5 -> if (text.length == 1) {
                // Move focus to the next field when one character is input
                nextView!!.requestFocus()
            }

            R.id.etOtp6 -> if (text.length == 1) {
                // Move focus to the next field when one character is input
                nextView!!.requestFocus()
            }
        }
    }
}
