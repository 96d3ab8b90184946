/*
 * Pairs a month count with a return value; backticks allow the keyword return as a property name.
 */
package com.telnolin.app.ui.bottom_menu

data class StakingPlan(

    val month: Int,
    val `return`: Double
)
