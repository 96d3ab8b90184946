/*
 * Describes one token holding: its identifiers, image, name, balance and the nested LiveStake
 * figures.
 */
package com.telnolin.app.ui.bottom_menu

data class TokenStake(

    val address_id: Int,
    val account_id: String,
    val blockchain_id: Int,
    val image: String,
    val live: LiveStake,
    val name: String,
    val token_balance: Double,
    val token_id: Int,
    val wallet_id: String
)
