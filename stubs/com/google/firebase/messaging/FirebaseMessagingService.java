// Stand-in for the push service's Service base (its servers and Google Play services are not on
// these machines): the app overrides onNewToken to keep the token it is handed.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onNewToken(String token) {}
}
