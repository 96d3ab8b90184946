/*
 * Wraps a Rates object with an integer success code and a url that may be null.
 */
package com.telnolin.app.ui.setting.model

data class CurrencyRateModel(
    val rates: Rates,
    val success: Int,
    val url: String?
)
