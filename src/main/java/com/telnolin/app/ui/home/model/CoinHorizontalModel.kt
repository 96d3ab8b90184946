/*
 * Mutable coin entry whose isSelected flag and other fields can be changed in place.
 */
package com.telnolin.app.ui.home.model

data class CoinHorizontalModel(
    var id: String,
    var image: String,
    var tokenId: Int,
    var isSelected: Boolean
)
