// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served
// by any registry reachable here). Defaults come from the app's own defaults XML resource
// (<defaultsMap><entry><key/><value/></entry></defaultsMap>). The project's console, which no build
// here can reach, is the file remote_config.properties beside this class: a fetch delivers its
// values, and once activated they are read before the defaults, as the library reads them.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class FirebaseRemoteConfig {

  public static final String DEFAULT_VALUE_FOR_STRING = "";
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

  private static final Set<String> TRUE_VALUES =
      new HashSet<>(Arrays.asList("1", "true", "t", "yes", "y", "on"));
  private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

  private final FirebaseApp app;
  private final Context context;
  private final Map<String, String> defaults = new HashMap<>();
  private Map<String, String> console = readConsole();
  private final Map<String, String> active = new HashMap<>();
  private Map<String, String> fetched;
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig(FirebaseApp app) {
    this.app = app;
    this.context = app.getApplicationContext();
  }

  public static FirebaseRemoteConfig getInstance() {
    FirebaseApp app = FirebaseApp.getInstance();
    synchronized (INSTANCES) {
      FirebaseRemoteConfig config = INSTANCES.get(app.getName());
      // an app initialised anew (a new process) starts with nothing fetched or activated
      if (config == null || config.app != app) {
        config = new FirebaseRemoteConfig(app);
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

  /** Delivers the console's values; they take effect once activated. */
  public synchronized Task<Void> fetch() {
    // The settings are ignored here: Firebase answers a fetch from its cache until the minimum
    // fetch interval, twelve hours by default, has passed, while this stub reads the console on
    // every fetch.
    fetched = new HashMap<>(console);
    return Tasks.forResult(null);
  }

  /** Stand-in only: stands for publishing these values in the console; the next fetch delivers them. */
  public synchronized void publish(Map<String, String> values) {
    console = new HashMap<>(values);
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
    // Firebase gives true or false only for values on its true or false lists and otherwise tries
    // the default value next; here any other value, active or default, gives false.
    return value != null ? TRUE_VALUES.contains(value.trim().toLowerCase()) : DEFAULT_VALUE_FOR_BOOLEAN;
  }

  public long getLong(String key) {
    String value = rawValue(key);
    if (value != null) {
      try {
        // An active value that does not parse makes Firebase try the default value next; this stub
        // goes straight to zero even when a default exists.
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

  private static Map<String, String> readConsole() {
    Properties values = new Properties();
    try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.properties")) {
      if (in == null) {
        throw new IllegalStateException("remote_config.properties is missing beside this class");
      }
      values.load(in);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    Map<String, String> console = new HashMap<>();
    for (String key : values.stringPropertyNames()) {
      console.put(key, values.getProperty(key));
    }
    return console;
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
