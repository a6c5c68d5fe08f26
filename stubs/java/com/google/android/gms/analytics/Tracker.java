// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics v4, not served by any
// registry reachable here). Values set on the tracker go into every hit it sends; a hit is the
// tracker's values overlaid with the hit's own map. Sent hits are not dispatched to a server:
// they are written to the Android log under the tag "GAv4".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Tracker {

  private final GoogleAnalytics analytics;
  private final Map<String, String> params = new HashMap<>();

  Tracker(GoogleAnalytics analytics) {
    this.analytics = analytics;
  }

  public void set(String key, String value) {
    if (key == null) {
      throw new NullPointerException("Key should be non-null");
    }
    synchronized (params) {
      if (value == null) {
        params.remove(key);
      } else {
        params.put(key, value);
      }
    }
  }

  public void send(Map<String, String> hitParams) {
    Map<String, String> hit = new TreeMap<>();
    synchronized (params) {
      hit.putAll(params);
    }
    if (hitParams != null) {
      for (Map.Entry<String, String> entry : hitParams.entrySet()) {
        if (entry.getKey() != null && entry.getValue() != null) {
          hit.put(entry.getKey(), entry.getValue());
        }
      }
    }
    // In the library, dry run keeps hits from being sent. Here neither branch sends anything, so
    // dry run changes only the log text.
    if (analytics.isDryRunEnabled()) {
      Log.i(GoogleAnalytics.TAG, "Dry run is enabled. Hit not sent: " + hit);
    } else {
      Log.i(GoogleAnalytics.TAG, "Hit: " + hit);
    }
  }
}
