/*
 * Holds one stake transaction's amounts, dates and identifiers as immutable values, with dates
 * kept as text.
 */
package com.telnolin.app.ui.bottom_menu.model

/**
 * The return property is written in backticks because return is a Kotlin keyword.
 */
data class Transaction(
    val account_id: Int,
    val amount: Double,
    val created_at: String,
    val id: Int,
    val month: Int,
    val release_date: String,
    val symbol: String,
    val `return`: Double,
    val image: String ,
    val token_id: String,
    val updated_at: Any,
    val user_id: String

)
