/*
 * Pairs an integer success field with a list of Transaction records.
 */
package com.telnolin.app.ui.home.model.recent

data class RecentAddressModel(
    val success: Int,
    val transactions: List<Transaction>
)
