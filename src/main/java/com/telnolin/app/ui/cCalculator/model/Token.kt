/*
 * One listed token: its id, display name, and Glide-loaded image.
 */
package com.telnolin.app.ui.cCalculator.model

data class Token(
    val id: Int,
    val image: String,
    val name: String
)
