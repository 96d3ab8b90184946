/*
 * Holds a read-only message and an integer success value, and its generated componentN functions
 * allow destructuring both.
 */
package com.telnolin.app.ui.home.model

data class SubmitTokenRequestModel(
    val message: String,
    val success: Int
)
