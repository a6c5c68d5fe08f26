// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, not
// served by any registry reachable here). Breadcrumb logs, custom keys, the user id and recorded
// exceptions are kept in memory for this process and written to the Android log under the tag
// "FirebaseCrashlytics"; no report is ever uploaded.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {

  private static final String TAG = "FirebaseCrashlytics";
  // Limits the service documents: 64 custom keys, 1 KB per key/value, 64 KB of log lines.
  private static final int MAX_KEYS = 64;
  private static final int MAX_ENTRY_LENGTH = 1024;
  private static final int MAX_LOG_CHARS = 64 * 1024;

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Deque<String> logLines = new ArrayDeque<>();
  private int logChars;
  private final Map<String, String> customKeys = new LinkedHashMap<>();
  private String userId;
  private boolean collectionEnabled = true;

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
    // Kept in memory only here; Firebase persists this setting across app launches.
    collectionEnabled = enabled;
    Log.i(TAG, "Crash report collection " + (enabled ? "enabled" : "disabled"));
  }

  public synchronized void setUserId(String identifier) {
    userId = trim(identifier);
  }

  public synchronized void setCustomKey(String key, String value) {
    if (key == null) {
      throw new IllegalArgumentException("Custom attribute key must not be null.");
    }
    String trimmedKey = trim(key.trim());
    if (!customKeys.containsKey(trimmedKey) && customKeys.size() >= MAX_KEYS) {
      Log.w(TAG, "Exceeded maximum number of custom attributes (" + MAX_KEYS + ")");
      return;
    }
    customKeys.put(trimmedKey, trim(value == null ? "" : value));
  }

  public synchronized void log(String message) {
    String line = System.currentTimeMillis() + " " + message;
    logLines.addLast(line);
    logChars += line.length();
    while (logChars > MAX_LOG_CHARS && !logLines.isEmpty()) {
      logChars -= logLines.removeFirst().length();
    }
    Log.d(TAG, message);
  }

  public synchronized void recordException(Throwable throwable) {
    if (throwable == null) {
      Log.w(TAG, "A null value was passed to recordException. Ignoring.");
      return;
    }
    // Firebase stores a non-fatal report and sends it at the next app launch; here it is only
    // written to the Android log, whatever the collection setting.
    Log.w(TAG, "Non-fatal exception recorded (collection " + (collectionEnabled ? "on" : "off")
        + ", user=" + userId + ", keys=" + customKeys + ", " + logLines.size() + " log lines)",
        throwable);
  }

  private static String trim(String value) {
    return value != null && value.length() > MAX_ENTRY_LENGTH ? value.substring(0, MAX_ENTRY_LENGTH) : value;
  }
}
