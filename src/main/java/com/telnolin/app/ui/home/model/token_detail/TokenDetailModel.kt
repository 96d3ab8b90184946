/*
 * Groups a list of Balance entries with one Tokens record, all Serializable.
 */
package com.telnolin.app.ui.home.model.token_detail

import java.io.Serializable

data class TokenDetailModel(
    val balances: List<Balance>,
    val tokens: Tokens
):Serializable
