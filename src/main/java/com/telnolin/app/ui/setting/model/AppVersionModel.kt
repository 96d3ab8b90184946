/*
 * Carries an integer success code, a title, an integer version and updates text.
 */
package com.telnolin.app.ui.setting.model

data class AppVersionModel(
    val success: Int,
    val title: String,
    val version: Int,
    val updates:String
)
