/*
 * Groups eight fields of one item, keeps created_at and updated_at as plain strings, and is
 * Serializable.
 */
package com.telnolin.app.ui.home.model

import java.io.Serializable

data class Data(
    val created_at: String,
    val id: Int,
    val image: String,
    val news: String,
    val news_type: String,
    val title: String,
    val type: String,
    val updated_at: String
) : Serializable
