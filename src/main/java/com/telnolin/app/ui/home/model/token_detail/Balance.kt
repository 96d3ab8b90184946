/*
 * Serializable balance entry with Double balance and stake_balance; only tokenId is nullable.
 */
package com.telnolin.app.ui.home.model.token_detail

import java.io.Serializable

data class Balance(
    val account_id: Int,
    val address: String,
    val tokenId: String?,
    val balance: Double,
    val stake_balance: Double,
    val name: String
):Serializable
