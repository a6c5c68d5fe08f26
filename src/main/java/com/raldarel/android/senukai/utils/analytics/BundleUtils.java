/*
 * Creates a new Bundle on each call, holding one string under key; a null value is stored as null.
 */
package com.raldarel.android.senukai.utils.analytics;

import android.os.Bundle;

/**
 * Builds the one-entry event bundles the trackers send.
 */
public class BundleUtils {

  private BundleUtils() {}

  public static Bundle create(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
  }
}
