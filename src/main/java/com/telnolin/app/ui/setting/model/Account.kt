/*
 * Holds an account's integer id, its name, and its list of Addres entries.
 */
package com.telnolin.app.ui.setting.model

data class Account(
    val account_id: Int,
    val account_name: String,
    val address: List<Addres>
)
