/*
 * Pairs a list of social links with an integer success value.
 */
package com.telnolin.app.ui.setting.model

data class SocialLinksModel(
    val social_links: List<SocialLink>,
    val success: Int
)
