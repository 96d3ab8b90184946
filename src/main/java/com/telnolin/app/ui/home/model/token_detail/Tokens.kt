/*
 * Serializable token summary; price and is_swappable are kept as strings, not numbers.
 */
package com.telnolin.app.ui.home.model.token_detail

import java.io.Serializable

data class Tokens(
    val blockchain_id: Int,
    val is_swappable: String,
    val price: String,
    val name: String
):Serializable
