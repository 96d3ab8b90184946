/*
 * Wraps a single list of Banner values, and data-class equality compares that list element by
 * element.
 */
package com.telnolin.app.ui.home.model

data class HomeBannerModel(
    val banners: List<Banner>
)
