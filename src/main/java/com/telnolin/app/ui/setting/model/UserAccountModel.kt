/*
 * Wraps a list of Account entries with an integer success value.
 */
package com.telnolin.app.ui.setting.model

data class UserAccountModel(
    val accounts : List<Account>, val success: Int
)
