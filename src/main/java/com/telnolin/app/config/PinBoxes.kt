package com.telnolin.app.config

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Joins the six one-digit boxes (etOtp1..etOtp6, in order): a digit moves focus on, delete on an
 * empty box goes back. Once all six hold a digit the entry is checked against the stored PIN; a
 * match calls onMatch, a miss says so, clears the boxes and puts focus back on the first.
 */
fun BaseActivity.setUpPinBoxes(vararg boxes: EditText, onMatch: () -> Unit) {
    val checkPin = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (boxes.any { it.text.length != 1 }) return
            if (boxes.joinToString("") { it.text } == MyApplication.appPin) {
                onMatch()
            } else {
                showSnackBar("Incorrect PIN, please try again")
                boxes.forEach { it.text.clear() }
                boxes.first().requestFocus()
            }
        }
    }
    boxes.forEachIndexed { i, box ->
        // The last box is its own next view, since GenericTextWatcher always moves focus.
        box.addTextChangedListener(GenericTextWatcher(box, boxes.getOrElse(i + 1) { box }))
        box.setOnKeyListener(GenericKeyEvent(box, boxes.getOrNull(i - 1)))
        box.addTextChangedListener(checkPin)
    }
    boxes.first().requestFocus()
}
