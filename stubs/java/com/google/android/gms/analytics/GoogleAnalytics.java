// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics v4 from
// play-services-analytics-impl, not served by any registry reachable here). It makes trackers from
// a tracking id or from the app's tracker configuration XML resource (<resources> holding
// <string name="ga_trackingId">); hits are never dispatched to a server, see Tracker.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {

  static final String TAG = "GAv4";

  private static GoogleAnalytics instance;

  private final Context context;
  private volatile boolean dryRun;

  private GoogleAnalytics(Context context) {
    this.context = context;
  }

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics(context.getApplicationContext());
    }
    return instance;
  }

  public void setDryRun(boolean dryRun) {
    this.dryRun = dryRun;
  }

  boolean isDryRunEnabled() {
    return dryRun;
  }

  public Tracker newTracker(String trackingId) {
    Tracker tracker = new Tracker(this);
    tracker.set("&tid", trackingId);
    return tracker;
  }

  public Tracker newTracker(int configResId) {
    Tracker tracker = new Tracker(this);
    XmlResourceParser parser = context.getResources().getXml(configResId);
    try {
      String name = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          name = parser.getAttributeValue(null, "name");
        } else if (event == XmlPullParser.TEXT && "ga_trackingId".equals(name)) {
          tracker.set("&tid", parser.getText().trim());
        } else if (event == XmlPullParser.END_TAG) {
          name = null;
        }
      }
    } catch (Exception e) {
      Log.e(TAG, "Error parsing tracker configuration " + configResId, e);
    } finally {
      parser.close();
    }
    return tracker;
  }
}
