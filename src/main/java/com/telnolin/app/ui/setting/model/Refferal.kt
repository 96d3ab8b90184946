/*
 * Identifies a referral by its cookie id string and nothing else.
 */
package com.telnolin.app.ui.setting.model

data class Refferal(
    val cookie_id: String
)
