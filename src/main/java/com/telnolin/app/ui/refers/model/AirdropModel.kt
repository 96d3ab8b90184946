package com.telnolin.app.ui.refers.model

/**
 * Response of get_airdrop. data holds the airdrops or the products, depending on the type asked for.
 */
data class AirdropModel(
    val success: Int,
    val data: List<Airdrop>,
    val message: String?
)
