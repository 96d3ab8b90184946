/*
 * Body of the seed request: seed words plus a success code.
 */
package com.telnolin.app.ui.onboarding.seed.model

import java.io.Serializable

data class SeedModel(
    val seed: List<Seed>,
    val success: Int
) : Serializable
