/*
 * A process-wide singleton that answers key lookups by querying a content provider. Permission is
 * checked once, when getInstance first runs, and a refusal is remembered by keeping a null
 * context. Every failure along the way yields null instead of an exception.
 */
package app.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/** Reads the device's Google services settings (local properties of flags), when permitted. */
public final class SharedPrefsReader {
  public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

  private static SharedPrefsReader instance;

  /** Null when the app may not read the settings; every lookup then gives null. */
  public final Context context;

  private SharedPrefsReader(Context context) {
    this.context = context;
  }

  public static synchronized SharedPrefsReader getInstance(Context context) {
    if (instance == null) {
      boolean permitted = context.checkCallingOrSelfPermission(
          "com.google.android.providers.gsf.permission.READ_GSERVICES")
          == PackageManager.PERMISSION_GRANTED;
      // The first caller's context is kept for all later callers, and their contexts are ignored
      // even if their permission differs.
      instance = new SharedPrefsReader(permitted ? context : null);
    }
    return instance;
  }

  /** The value of key, or null. */
  public final String lookup(String key) {
    if (context == null) {
      return null;
    }
    try {
      Cursor cursor = context.getContentResolver()
          .query(CONTENT_URI, null, null, new String[] {key}, null);
      if (cursor == null) {
        return null;
      }
      try {
        // Reads column 1 of the first row; a cursor with no rows gives null.
        return cursor.moveToFirst() ? cursor.getString(1) : null;
      } finally {
        cursor.close();
      }
    } catch (SecurityException | IllegalStateException | NullPointerException e) {
      // The error is logged and swallowed, so a provider fault looks the same to callers as a
      // missing key.
      Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
      return null;
    }
  }
}
