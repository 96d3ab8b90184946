/*
 * Carries a message string and an integer success value together.
 */
package com.telnolin.app.ui.stake.model

data class StakeTokenModel(

	val message: String,
	val success: Int
)
