/*
 * Holds one address record; updated_at is typed Any, so readers must cast it.
 */
package com.telnolin.app.ui.home.model.add_address

data class Data(
    val created_at: String,
    val id: Int,
    val name: String,
    val title: String,
    val updated_at: Any,
    val user_id: String,
    val wallet_address: String
)
