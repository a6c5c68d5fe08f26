// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served by any
// registry reachable here): a push message read from the extras of the delivered intent. Keys
// "from" and "google.message_id" are the sender and id, "gcm.notification.title"/"body" the
// notification, and every other key that is not reserved ("google.*", "gcm.*", "from",
// "collapse_key", "message_type") is a data entry.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

  private final Bundle bundle;
  private Map<String, String> data;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public String getFrom() {
    return bundle.getString("from");
  }

  public String getMessageId() {
    String id = bundle.getString("google.message_id");
    return id != null ? id : bundle.getString("message_id");
  }

  public Map<String, String> getData() {
    if (data == null) {
      Map<String, String> values = new HashMap<>();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String && !isReserved(key)) {
          values.put(key, (String) value);
        }
      }
      data = Collections.unmodifiableMap(values);
    }
    return data;
  }

  public Notification getNotification() {
    String title = bundle.getString("gcm.notification.title");
    String body = bundle.getString("gcm.notification.body");
    // Firebase decides by the gcm.n.e flag; this stub gives a notification whenever a title or
    // body key is present.
    return title != null || body != null ? new Notification(title, body) : null;
  }

  private static boolean isReserved(String key) {
    return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
        || key.equals("collapse_key") || key.equals("message_type");
  }

  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
