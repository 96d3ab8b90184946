/*
 * Holds a message text and an integer success value as one immutable record.
 */
package com.telnolin.app.ui.home.model

data class CreateAccountModel(
    val message: String,
    val success: Int
)
