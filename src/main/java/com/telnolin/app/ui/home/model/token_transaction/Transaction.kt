/*
 * Holds one token transfer record: its parties, amount, token, chain, transaction id and
 * timestamps. The amount is kept as a String, while value is a Double.
 */
package com.telnolin.app.ui.home.model.token_transaction

data class Transaction(
    val account_id: Int,
    val block_timestamp: Long,
    val blockchain_id: Int,
    val created_at: String,
    val from: String,
    val id: Int,
    val to: String,
    val amount: String,
    val token_id: Int,
    val token_info: String,
    val transaction_id: String,
    val type: String,
    val mode: String,
    val updated_at: String,
    val value: Double
)
