/*
 * Pairs an integer success code with a list of stake transactions.
 */
package com.telnolin.app.ui.bottom_menu.model

data class StakeTransactionModel(
    val success: Int,
    val transactions: List<Transaction>
)
