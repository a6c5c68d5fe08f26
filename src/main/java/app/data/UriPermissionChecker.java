/*
 * Accepts only the phenotype authority. It then checks once per process that the provider
 * resolving that authority belongs to the Google Play services package and is a system app or an
 * updated system app. That answer is cached in a volatile field with double-checked locking.
 * Unsupported authorities are rejected on every call, before the cache is consulted.
 */
package app.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

/** Whether a phenotype URI may be read: its provider must be the system Google Play services. */
public final class UriPermissionChecker {
  private static volatile Boolean allowed;

  private UriPermissionChecker() {}

  public static boolean check(Context context, Uri uri) {
    String authority = uri.getAuthority();
    if (!"com.google.android.gms.phenotype".equals(authority)) {
      Log.e("PhenotypeClientHelper", authority
          + " is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.");
      return false;
    }
    if (allowed == null) {
      synchronized (UriPermissionChecker.class) {
        if (allowed == null) {
          boolean result = false;
          PackageManager packageManager = context.getPackageManager();
          ProviderInfo provider = packageManager.resolveContentProvider(authority, 0);
          if (provider != null && "com.google.android.gms".equals(provider.packageName)) {
            try {
              ApplicationInfo info = packageManager.getApplicationInfo(provider.packageName, 0);
              // Either flag is enough, since a system app that has been updated carries
              // FLAG_UPDATED_SYSTEM_APP.
              result = (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
            } catch (PackageManager.NameNotFoundException e) {
              // A package that cannot be found by the second lookup counts as not allowed.
              result = false;
            }
          }
          allowed = result;
        }
      }
    }
    return allowed;
  }
}
