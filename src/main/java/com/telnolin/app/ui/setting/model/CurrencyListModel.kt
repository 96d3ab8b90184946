/*
 * Mutable record of a currency name, its price as text, and a flag URL.
 */
package com.telnolin.app.ui.setting.model

data class CurrencyListModel(
    var currencyName:String,
    var price:String,
    var flagUrl:String
)
