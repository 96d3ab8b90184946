/*
 * One seed word paired with an integer key, marked Serializable.
 */
package com.telnolin.app.ui.onboarding.seed.model

import java.io.Serializable

data class Seed(
    val key: Int,
    val value: String
) : Serializable
