/*
 * Pairs a list of Network entries with an integer success value.
 */
package com.telnolin.app.ui.home.model.network

data class NetworkListModel(
    val networks: List<Network>,
    val success: Int
)
