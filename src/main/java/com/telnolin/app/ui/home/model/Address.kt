package com.telnolin.app.ui.home.model

import java.io.Serializable

/**
 * The wallet header of CoinModel; only name (the wallet name) is read.
 */
data class Address(
    val name: String
) : Serializable
