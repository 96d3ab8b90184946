/*
 * Describes one token with identifying strings, a Double balance and a nested Live price pair;
 * SwipeModel carries a list of these.
 */
package com.telnolin.app.ui.swap.model

data class TokenSwap(
    val id: Int,
    val image: String,
    val live: Live,
    val name: String,
    val blockchain: String,
    val account_id: String,
    val token_balance: Double
)
