/*
 * Holds a price and a total_price as Doubles, plus an integer success code.
 */
package com.telnolin.app.ui.home.model

data class CalculateTokenPriceModel(
    val price: Double,
    val success: Int,
    val total_price: Double
)
