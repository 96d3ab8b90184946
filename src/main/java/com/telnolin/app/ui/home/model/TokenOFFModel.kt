/*
 * Wraps a single token name in a mutable field that callers may reassign.
 */
package com.telnolin.app.ui.home.model

data class TokenOFFModel(
    var tokenName: String
)
