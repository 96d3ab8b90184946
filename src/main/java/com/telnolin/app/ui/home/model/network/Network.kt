package com.telnolin.app.ui.home.model.network

/**
 * One blockchain from blockchain_list. id is sent as blockchain_id; name is what the list shows.
 */
data class Network(
    val id: Int,
    val name: String
)
