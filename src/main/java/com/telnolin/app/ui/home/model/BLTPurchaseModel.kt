/*
 * Holds a purchase response: an integer success code and its Transaction list.
 */
package com.telnolin.app.ui.home.model

data class BLTPurchaseModel(
    val success: Int,
    val transactions: List<Transaction>
)
