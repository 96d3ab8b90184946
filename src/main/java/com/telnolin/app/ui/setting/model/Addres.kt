/*
 * Pairs an address string with a blockchain name and an account id.
 */
package com.telnolin.app.ui.setting.model

data class Addres(
    val account_id: Int,
    val address: String,
    val blockchain_name: String
)
