// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served
// by any registry reachable here). Defaults come from the app's own defaults XML resource
// (<defaultsMap><entry><key/><value/></entry></defaultsMap>). No remote template can be reached, so
// a fetch succeeds with no remote values and the active config is whatever the defaults hold.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {

  public static final String DEFAULT_VALUE_FOR_STRING = "";
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

  private static final Set<String> TRUE_VALUES =
      new HashSet<>(Arrays.asList("1", "true", "t", "yes", "y", "on"));
  private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

  private final Context context;
  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private Map<String, String> fetched;
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  public static FirebaseRemoteConfig getInstance() {
    FirebaseApp app = FirebaseApp.getInstance();
    synchronized (INSTANCES) {
      FirebaseRemoteConfig config = INSTANCES.get(app.getName());
      if (config == null) {
        config = new FirebaseRemoteConfig(app.getApplicationContext());
        INSTANCES.put(app.getName(), config);
      }
      return config;
    }
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> parsed;
    try {
      parsed = readDefaults(resourceId);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(parsed);
    }
    return Tasks.forResult(null);
  }

  /** Defaults from a map; each value is kept as its string form, as the library keeps it. */
  public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    synchronized (this) {
      this.defaults.clear();
      for (Map.Entry<String, Object> entry : defaults.entrySet()) {
        Object value = entry.getValue();
        this.defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
      }
    }
    return Tasks.forResult(null);
  }

  /** Succeeds with an empty remote template: no backend is reachable from this build. */
  public synchronized Task<Void> fetch() {
    fetched = new HashMap<>();
    return Tasks.forResult(null);
  }

  /** Makes the last fetched template active; false when nothing new was fetched. */
  public synchronized Task<Boolean> activate() {
    if (fetched == null) {
      return Tasks.forResult(false);
    }
    active.clear();
    active.putAll(fetched);
    fetched = null;
    return Tasks.forResult(true);
  }

  public Task<Boolean> fetchAndActivate() {
    fetch();
    return activate();
  }

  public String getString(String key) {
    String value = rawValue(key);
    return value != null ? value : DEFAULT_VALUE_FOR_STRING;
  }

  public boolean getBoolean(String key) {
    String value = rawValue(key);
    return value != null ? TRUE_VALUES.contains(value.trim().toLowerCase()) : DEFAULT_VALUE_FOR_BOOLEAN;
  }

  public long getLong(String key) {
    String value = rawValue(key);
    if (value != null) {
      try {
        return Long.parseLong(value.trim());
      } catch (NumberFormatException ignored) {
        // Not a number: falls through to the static default, as for a missing key.
      }
    }
    return DEFAULT_VALUE_FOR_LONG;
  }

  private synchronized String rawValue(String key) {
    String value = active.get(key);
    return value != null ? value : defaults.get(key);
  }

  private Map<String, String> readDefaults(int resourceId) throws Exception {
    Map<String, String> values = new HashMap<>();
    XmlResourceParser parser = context.getResources().getXml(resourceId);
    try {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
          if ("entry".equals(tag)) {
            key = null;
            value = null;
          }
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) {
            key = parser.getText();
          } else if ("value".equals(tag)) {
            value = parser.getText();
          }
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            values.put(key, value != null ? value : "");
          }
          tag = null;
        }
      }
    } finally {
      parser.close();
    }
    return values;
  }
}
