/*
 * Wraps one Token together with an integer success value and a message string.
 */
package com.telnolin.app.ui.home.model.contract_model

data class ContractDetailModel(
    val success:Int,
    val message: String,
    val token: Token
)
