/*
 * Pairs a message with an integer success value, and both are read-only properties.
 */
package com.telnolin.app.ui.home.model

data class PurchaseBLTModel(
    val message: String,
    val success: Int
)
