/*
 * Carries a message string and an integer success value, with generated data-class equality and
 * copy.
 */
package com.telnolin.app.ui.home.model

data class SendAmountModel(
    val message: String,
    val success: Int
)
