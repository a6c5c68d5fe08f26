// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid). The served library needs
// Google Play services on a device to issue a token, so here getInstanceId never succeeded. This
// one makes the install's token itself, once, and keeps it in the app's private preferences until
// deleteInstanceId drops it; the next call then makes a new one. No push backend is reached.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

  private static final String PREFERENCES = "firebase_instance_id";
  private static final String TOKEN = "token";

  private final SharedPreferences preferences;

  private FirebaseInstanceId(Context context) {
    preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  /** The instance id of the default FirebaseApp, which must be initialised. */
  public static FirebaseInstanceId getInstance() {
    return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
  }

  /** The install's token, made on first use. */
  public Task<InstanceIdResult> getInstanceId() {
    synchronized (FirebaseInstanceId.class) {
      String token = preferences.getString(TOKEN, null);
      if (token == null) {
        // Firebase's tokens come from its servers and have another form; this one is a random UUID
        // in hex.
        token = UUID.randomUUID().toString().replace("-", "");
        preferences.edit().putString(TOKEN, token).commit();
      }
      String issued = token;
      return Tasks.forResult(() -> issued);
    }
  }

  /** Drops the token; blocks until it is gone, as the library's call does. */
  public void deleteInstanceId() throws IOException {
    synchronized (FirebaseInstanceId.class) {
      if (!preferences.edit().remove(TOKEN).commit()) {
        throw new IOException("instance id could not be deleted");
      }
    }
  }
}
