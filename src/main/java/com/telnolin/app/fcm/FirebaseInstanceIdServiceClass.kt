package com.telnolin.app.fcm

import com.telnolin.app.config.MyApplication
import com.google.firebase.messaging.FirebaseMessagingService

class FirebaseInstanceIdServiceClass : FirebaseMessagingService() {
    override fun onNewToken(s: String) {
        // Each new registration token replaces the stored one.
        MyApplication.FCMAccessToken = s
        super.onNewToken(s)
    }
}
