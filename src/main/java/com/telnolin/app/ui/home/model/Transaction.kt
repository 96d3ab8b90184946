/*
 * Holds one transaction record; every field, amounts and timestamps included, is an unparsed
 * String, so callers convert numbers themselves.
 */
package com.telnolin.app.ui.home.model

data class Transaction(
    val account_id: String,
    val amount: String,
    val blockHash: String,
    val created_at: String,
    val id: String,
    val mode: String,
    val status: String,
    val token: String,
    val token_amount: String,
    val updated_at: String,
    val usd_amount: String,
    val user_id: String
)
