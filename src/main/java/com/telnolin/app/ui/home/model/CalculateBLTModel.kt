/*
 * Carries a calculated price as a string, with a message and success code.
 */
package com.telnolin.app.ui.home.model

data class CalculateBLTModel(
    val message: String,
    val price: String,
    val success: Int
)
