/*
 * Wraps the token list returned by getTokenList.
 */
package com.telnolin.app.ui.cCalculator.model

data class TokenModel(
    val tokens: List<Token>
)
