/*
 * Groups a name, a cookie id and amount, a private key, a referral list, a seed list and a success
 * code.
 */
package com.telnolin.app.ui.setting.model

data class PersonalInfoModel(
    val cookie_amount: Int,
    val cookie_id: String,
    val private_key: String,
    val name: String,
    val refferals: List<Refferal>,
    val seeds: List<Seed>,
    val success: Int
)
