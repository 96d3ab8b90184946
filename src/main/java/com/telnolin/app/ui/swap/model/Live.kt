/*
 * Pairs a price with its change, both Doubles; TokenSwap embeds one as its live field.
 */
package com.telnolin.app.ui.swap.model

data class Live(
    val change: Double,
    val price: Double
)
