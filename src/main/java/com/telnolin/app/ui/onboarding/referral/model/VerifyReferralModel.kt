/*
 * Holds a message string and an integer success value as plain data.
 */
package com.telnolin.app.ui.onboarding.referral.model

data class VerifyReferralModel(
	val message: String,
	val success: Int
)
