// Stand-in for the AppsFlyer attribution SDK (com.appsflyer), whose served releases (6.x) no longer take
// the calls this app makes (startTracking, trackEvent, sendDeepLinkData). An attribution service: it only
// logs what it is given and reports no attribution.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
  private static final String TAG = "AppsFlyer";
  private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

  private String customerUserId;

  public static AppsFlyerLib getInstance() {
    return INSTANCE;
  }

  /**
   * Ignores the key, context and listener, so no callback ever comes; the real SDK reports
   * attribution results to the listener.
   */
  public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
    Log.d(TAG, "init");
    return this;
  }

  public void startTracking(Application application) {
    Log.d(TAG, "startTracking");
  }

  public void sendDeepLinkData(Activity activity) {
    Log.d(TAG, "deep link data of " + activity.getClass().getSimpleName());
  }

  public void setCustomerUserId(String id) {
    customerUserId = id;
  }

  public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    Log.d(TAG, eventName + " " + eventValues + " user " + customerUserId);
  }
}
