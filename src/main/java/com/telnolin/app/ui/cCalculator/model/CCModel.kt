/*
 * The reply to the crypto-to-crypto rate call, with real_price kept as text.
 */
package com.telnolin.app.ui.cCalculator.model

data class CCModel(
    val data: Double,
    val real_price: String,
    val success: Int
)
