/*
 * Carries only a message string and an integer success code, and data class equality compares
 * both.
 */
package com.telnolin.app.ui.swap.model

data class SwapTokenPriceModel(
    val message: String,
    val success: Int
)
