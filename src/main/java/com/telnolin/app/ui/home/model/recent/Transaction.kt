/*
 * Describes one transaction: from and to strings, Int amount and value, and a Long block timestamp
 * beside String created and updated times.
 */
package com.telnolin.app.ui.home.model.recent

data class Transaction(
    val account_id: Int,
    val amount: Int,
    val block_timestamp: Long,
    val blockchain_id: Int,
    val created_at: String,
    val from: String,
    val id: Int,
    val to: String,
    val token_id: Int,
    val token_info: String,
    val transaction_id: String,
    val type: String,
    val updated_at: String,
    val value: Int
)
