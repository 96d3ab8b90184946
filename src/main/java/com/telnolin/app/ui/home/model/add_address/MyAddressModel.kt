/*
 * Pairs a list of Data address records with an integer success value.
 */
package com.telnolin.app.ui.home.model.add_address

data class MyAddressModel(
    val data: List<Data>,
    val success: Int
)
