/*
 * Holds an integer success value and a message string, both reassignable.
 */
package com.telnolin.app.ui.home.model.add_address

data class AddAddressModel(
    var success:Int,
    var message:String
)
