/*
 * Pairs a response message with an integer success code.
 */
package com.telnolin.app.config

data class BaseResponseModel(val message: String, val success: Int)
