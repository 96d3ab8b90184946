/*
 * Carries a gas_charges amount as a Double alongside an integer success code.
 */
package com.telnolin.app.ui.home.model

data class CalculateGasModel(
    val gas_charges: Double,
    val success: Int
)
