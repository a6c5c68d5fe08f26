/*
 * Compares the running SDK level with API 24 (N), so the answer never changes while the app runs.
 */
package app.data;

import android.os.Build;

/** Whether the platform has direct boot (Android 7.0 and later). */
public final class RuntimeChecks {
  private RuntimeChecks() {}

  public static boolean check() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }
}
