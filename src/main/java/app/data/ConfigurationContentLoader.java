/*
 * Reads key/value configuration from one ContentProvider URI and caches it, with one shared
 * instance per URI kept in a static map. getInstance creates instances under the class lock, and
 * each instance registers a ContentObserver when it is constructed. clearInstances unregisters
 * those observers and empties the map. lookup goes through getFlags, which loads the map once with
 * double-checked locking.
 */
package app.data;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.datatransport.runtime.scheduling.persistence.j_2;
import com.google.android.gms.internal.measurement.k0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A ConfigLookup which reads configuration data from a particular ContentProvider URI. */
public final class ConfigurationContentLoader implements ConfigLookup {

  public static final String[] PROJECTION = new String[] {"key", "value"};

  @GuardedBy("ConfigurationContentLoader.class")
  public static final Map<Uri, ConfigurationContentLoader> loaders = new ArrayMap<>();

  public final ContentResolver resolver;
  public final Uri uri;
  public final ContentObserver observer;
  @GuardedBy("this")
  public final List<Task> listeners = new ArrayList<>();
  public final Object lock = new Object();

  public volatile Map<String, String> cachedFlags;

  public static ConfigurationContentLoader getInstance(ContentResolver resolver, Uri uri) {
    synchronized (ConfigurationContentLoader.class) {
      ConfigurationContentLoader loader = loaders.get(uri);
      if (loader == null) {
        // If the constructor throws SecurityException, null is returned and nothing is cached, so
        // a later call tries again.
        try {
          loader = new ConfigurationContentLoader(resolver, uri);
          loaders.put(uri, loader);
        } catch (SecurityException e) {
          // Ignored on purpose
        }
      }
      return loader;
    }
  }

  /**
   * static synchronized takes the same class lock as getInstance, so no instance can be added
   * while observers are being unregistered.
   */
  public static synchronized void clearInstances() {
    for (ConfigurationContentLoader loader : loaders.values()) {
      loader.resolver.unregisterContentObserver(loader.observer);
    }
    loaders.clear();
  }

  public ConfigurationContentLoader(ContentResolver resolver, Uri uri) {
    Objects.requireNonNull(resolver);
    Objects.requireNonNull(uri);
    this.resolver = resolver;
    this.uri = uri;
    this.observer = new ConfigurationObserver(this);
    // notifyForDescendants is false, so only changes to this exact URI reach the observer.
    this.resolver.registerContentObserver(uri, false, this.observer);
  }

  public final Map<String, String> getFlags() {
    // The first read needs no lock because the field is volatile. Only when it is null does the
    // thread take lock and check again, so a single thread performs the load.
    Map<String, String> flags = cachedFlags;
    if (flags == null) {
      synchronized (lock) {
        flags = cachedFlags;
        if (flags == null) {
          // Temporarily allow disk access while we are performing the read.
          StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
          try {
            flags = (Map<String, String>) k0_2.b(
                new j_2(this));
          } catch (SecurityException | SQLiteException | IllegalStateException e) {
            Log.e(
                "ConfigurationContentLoader",
                "PhenotypeFlag unable to load ContentProvider, using default values");
            // A failed load stores null, which leaves the cache unset, so the next call retries
            // the load.
            flags = null;
          } finally {
            StrictMode.setThreadPolicy(oldPolicy);
          }

          cachedFlags = flags;
        }
      }
    }
    // Callers never get null: an unloaded cache reads as an empty map, so lookup then returns null
    // for every key.
    return flags != null ? flags : Collections.emptyMap();
  }

  @Override
  @Nullable
  public final Object lookup(String key) {
    return getFlags().get(key);
  }
}
