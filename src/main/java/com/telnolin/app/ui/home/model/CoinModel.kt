/*
 * Serializable response with a balance string, an Address, preferred coins as one string, tokens
 * and a success code.
 */
package com.telnolin.app.ui.home.model

import java.io.Serializable

data class CoinModel(
    val balance: String,
    val address: Address,
    val success: Int,
    val preffered_coins: String,
    val tokens: List<Token>
) : Serializable
