/*
 * Holds one rate as a nullable string for each of nine currency codes, so any of them may be null.
 */
package com.telnolin.app.ui.setting.model

data class Rates(
    val AED: String?,
    val CNY: String?,
    val EUR: String?,
    val GBP: String?,
    val INR: String?,
    val JPY: String?,
    val SGD: String?,
    val THB: String?,
    val USD: String?
)
