/*
 * Stores each new Firebase Cloud Messaging registration token in MyApplication.FCMAccessToken as
 * Firebase issues it.
 */
package com.telnolin.app.fcm

import com.telnolin.app.config.MyApplication
import com.google.firebase.messaging.FirebaseMessagingService

class FirebaseInstanceIdServiceClass : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        MyApplication.FCMAccessToken = token
        super.onNewToken(token)
    }
}
