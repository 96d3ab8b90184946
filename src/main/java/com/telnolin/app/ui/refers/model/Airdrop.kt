package com.telnolin.app.ui.refers.model

/**
 * One row of the Refer screen's airdrop/product list. Every field may be missing from the JSON.
 * Dates are shown as sent; rating is out of 5.
 */
data class Airdrop(
    val id: Int?,
    val type: String?,
    val title: String?,
    val description: String?,
    val image: String?,
    val project: String?,
    val start_date: String?,
    val end_date: String?,
    val reward: String?,
    val winners: String?,
    val rating: Float?,
    val link: String?
)
