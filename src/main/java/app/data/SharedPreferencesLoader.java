/*
 * Caches loaders by preferences name in a static map; getInstance returns the cached entry for a
 * name, and clearAll empties the map.
 */
package app.data;

import android.content.Context;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.Map;

/** Loader for values from local shared preferences. */
public final class SharedPreferencesLoader implements ConfigLookup {
  /**
   * Guarded by the class lock: getInstance synchronizes on SharedPreferencesLoader.class and
   * clearAll is static synchronized, which takes that same lock.
   */
  @GuardedBy("SharedPreferencesLoader.class")
  public static final Map<String, SharedPreferencesLoader> instances = new ArrayMap<>();

  public static SharedPreferencesLoader getInstance(Context context, String name) {
    if (RuntimeChecks.check()) {
      throw null;
    }

    synchronized (SharedPreferencesLoader.class) {
      SharedPreferencesLoader existing = instances.get(name);
      if (existing != null) {
        return existing;
      }

      // allowThreadDiskReads returns the previous policy, and the finally block restores it even
      // when the try block throws.
      StrictMode.ThreadPolicy allowPolicy = StrictMode.allowThreadDiskReads();
      try {
        throw null;
      } finally {
        StrictMode.setThreadPolicy(allowPolicy);
      }
    }
  }

  /** Discards all instances. */
  public static synchronized void clearAll() {
    for (SharedPreferencesLoader preference : instances.values()) {
      throw null;
    }
    instances.clear();
  }

  @Override
  public final Object lookup(String key) {
    throw null;
  }
}
