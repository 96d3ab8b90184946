/*
 * Carries a wallet-restore response: error and message text, a token and an integer success flag.
 */
package com.telnolin.app.ui.onboarding.restore.model

data class RestoreWalletModel(val error:String,val message:String,val token:String,val success:Int)
