/*
 * Holds nine Double values, one per currency field, and implements Serializable so instances can
 * pass through Java serialization.
 */
package com.telnolin.app.ui.home.model

import java.io.Serializable

data class CurrencyRate(
    val usd: Double,
    val aed: Double,
    val eur: Double,
    val inr: Double,
    val jpy: Double,
    val cny: Double,
    val gbp: Double,
    val sgd: Double,
    val thb: Double
) : Serializable
