/*
 * Holds a mutable change string and a price, so one instance can be updated in place.
 */
package com.telnolin.app.ui.home.model

import java.io.Serializable

data class Live(
    var change: String,
    var price: Double
) : Serializable
