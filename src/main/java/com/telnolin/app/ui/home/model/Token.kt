/*
 * Holds one wallet token's balance, chain, live data and rate; both selection flags start true
 * unless the caller passes otherwise.
 */
package com.telnolin.app.ui.home.model

import java.io.Serializable

/**
 * Java serialization of this class also requires Live and CurrencyRate to be serializable.
 */
data class Token(
    val address_id: Int,
    val image: String,
    val blockchain_id: String,
    val blockchain: String,
    val live : Live,
    val name: String,
    val token_balance: Double,
    val token_id: Int,
    var isSelected: Boolean = true,
    var isSelectedInAddress: Boolean = true,
    val wallet_id: String,
    val rate : CurrencyRate
): Serializable {
}
