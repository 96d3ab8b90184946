/*
 * Holds a swap calculation result as four immutable values, with price kept as a String rather
 * than a number.
 */
package com.telnolin.app.ui.swap.model

data class CalculateSwapModel(
    val case: Int,
    val message: String,
    val price: String,
    val success: Int
)
