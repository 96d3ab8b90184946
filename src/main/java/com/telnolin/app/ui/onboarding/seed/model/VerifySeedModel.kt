/*
 * Body of the createWallet request: a success code and a token.
 */
package com.telnolin.app.ui.onboarding.seed.model

data class VerifySeedModel(
    val success: Int,
    val token: String
)
