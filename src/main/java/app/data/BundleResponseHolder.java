package app.data;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.o1_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Transports a bundle response value.
 */
public final class BundleResponseHolder extends o1_2 {
  /**
   * Read and written only while holding the bundleRef lock.
   */
  public boolean bundleReady;

  public final AtomicReference<Bundle> bundleRef = new AtomicReference<Bundle>();

  /**
   * Extracts the value from the bundle.
   *
   * @throws ClassCastException If the value is not of the expected type.
   */
  public static final <T> T extractValue(Bundle bundle, Class<T> klass) {
    if (bundle != null) {
      // The value is stored under key "r". A null bundle or a missing key yields null.
      Object raw = bundle.get("r");
      if (raw != null) {
        try {
          return klass.cast(raw);
        } catch (ClassCastException e) {
          Log.w("AM",
              String.format("Unexpected object type. Expected, Received: %s, %s",
                  klass.getCanonicalName(), raw.getClass().getCanonicalName()),
              e);
          // Rethrown after logging, so callers still see the type mismatch.
          throw e;
        }
      }
    }
    return null;
  }

  public final String awaitString(long timeoutMs) {
    return extractValue(awaitBundle(timeoutMs), String.class);
  }

  /**
   * Waits for the bundle for the given number of milliseconds.
   *
   * @return The bundle, or null if there is an interruption.
   */
  public final Bundle awaitBundle(long timeoutMs) {
    synchronized (bundleRef) {
      // Waits only if nothing has arrived yet, so a response delivered before this call is not
      // missed.
      if (!bundleReady) {
        try {
          // A timeout of 0 waits with no limit. On timeout this returns whatever is held, possibly
          // null.
          bundleRef.wait(timeoutMs);
        } catch (InterruptedException e) {
          return null;
        }
      }
      return bundleRef.get();
    }
  }

  @Override
  public final void S0(Bundle bundle) {
    synchronized (bundleRef) {
      try {
        bundleRef.set(bundle);
        bundleReady = true;
      } finally {
        // notify wakes only one waiting thread. It runs in finally, so it happens even if set
        // throws.
        bundleRef.notify();
      }
    }
  }
}
