/*
 * Wraps an integer success code with a mutable java.util.ArrayList of TokenSwap entries, so
 * callers can change the list after construction.
 */
package com.telnolin.app.ui.swap.model

import java.util.ArrayList

data class SwipeModel(
    val success: Int,
    val tokens: ArrayList<TokenSwap>
)
