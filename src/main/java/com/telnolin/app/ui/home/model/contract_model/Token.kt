/*
 * Holds name, symbol and decimals as strings, so decimals needs parsing before arithmetic.
 */
package com.telnolin.app.ui.home.model.contract_model

data class Token(
    val decimals: String,
    val name: String,
    val symbol: String
)
