// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not
// served by any registry reachable here). It is the base of the app's push service: an intent with
// action "com.google.firebase.MESSAGING_EVENT" delivered to the service becomes onMessageReceived,
// one with action "com.google.firebase.messaging.NEW_TOKEN" (extra "token") becomes onNewToken.
// Nothing connects to a push backend; intents come from whoever starts the service (e.g. a test).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

  private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
  private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
  private static final String EXTRA_TOKEN = "token";

  public void onMessageReceived(RemoteMessage message) {
  }

  public void onNewToken(String token) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
        Bundle extras = intent.getExtras();
        onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
      } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
        onNewToken(intent.getStringExtra(EXTRA_TOKEN));
      }
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }
}
