/*
 * When the observed URI changes, clears the loader's cached flags under its lock and bumps the
 * global flag generation. It then runs each listener while holding the loader's monitor.
 */
package app.data;

import android.database.ContentObserver;

/** Drops a loader's cached flags when its content URI changes, and tells its listeners. */
public final class ConfigurationObserver extends ContentObserver {
  public final ConfigurationContentLoader loader;

  public ConfigurationObserver(ConfigurationContentLoader loader) {
    // A null handler makes onChange run on whichever thread delivers the notification.
    super(null);
    this.loader = loader;
  }

  @Override
  public final void onChange(boolean selfChange) {
    synchronized (loader.lock) {
      loader.cachedFlags = null;
      PhenotypeFlag.generation.incrementAndGet();
    }
    synchronized (loader) {
      for (Task listener : loader.listeners) {
        listener.run();
      }
    }
  }
}
