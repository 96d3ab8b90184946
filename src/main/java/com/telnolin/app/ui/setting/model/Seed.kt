/*
 * Holds one seed string together with an integer field named no.
 */
package com.telnolin.app.ui.setting.model

data class Seed(
    val no: Int,
    val seed: String
)
