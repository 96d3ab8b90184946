/*
 * Holds one banner's id, caption, image string and created/updated time strings.
 */
package com.telnolin.app.ui.home.model

data class Banner(
    val caption: String,
    val created_at: String,
    val id: Int,
    val image: String,
    val updated_at: String
)
