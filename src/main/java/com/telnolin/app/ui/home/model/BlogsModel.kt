/*
 * Wraps a list of Data items and an integer success code as Serializable.
 */
package com.telnolin.app.ui.home.model

import java.io.Serializable

data class BlogsModel(
    val `data`: List<Data>,
    val success: Int
) : Serializable
