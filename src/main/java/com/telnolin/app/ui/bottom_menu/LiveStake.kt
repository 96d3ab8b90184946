/*
 * Immutable pair of a change figure and a price, nested in TokenStake.
 */
package com.telnolin.app.ui.bottom_menu

data class LiveStake(
    val change: Double,
    val price: Double
)
