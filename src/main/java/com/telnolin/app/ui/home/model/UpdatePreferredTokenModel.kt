/*
 * Holds the reply to a preferred-token update: a message plus an integer success code.
 */
package com.telnolin.app.ui.home.model

data class UpdatePreferredTokenModel(
    val message: String,
    val success: Int
)
