/*
 * Pairs a success code with the list of token transactions it carries.
 */
package com.telnolin.app.ui.home.model.token_transaction

data class TokenTransactionModel(
    val success: Int,
    val transactions: List<Transaction>
)
