/*
 * Wraps one mutable news string, and its equality and hashCode follow that text.
 */
package com.telnolin.app.ui.home.model

data class NewsModel(
    var news: String
)
