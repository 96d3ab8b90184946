/*
 * Holds one social link's title, image, target url and timestamps.
 */
package com.telnolin.app.ui.setting.model

data class SocialLink(
    val created_at: String,
    val id: Int,
    val title: String,
    val image: String,
    val updated_at: String,
    val url: String
)
