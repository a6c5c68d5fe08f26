/*
 * Builds AnalyticsLogger instances from one javax.inject Provider per dependency. On each get it
 * pulls a value from every provider and passes them, in constructor order, through newInstance.
 * create and the constructor both only store the four providers, so no tracker is obtained until
 * get is called.
 */
package com.raldarel.android.senukai.utils.analytics;

import com.facebook.appevents.AppEventsLogger;

import javax.inject.Provider;

public final class AnalyticsLogger_Factory implements Provider {
  public final Provider<FirebaseTracker> firebaseTrackerProvider;
  public final Provider<TrackHelper> trackHelperProvider;
  public final Provider<AppEventsLogger> facebookLoggerProvider;
  public final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  public AnalyticsLogger_Factory(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackHelper> trackHelperProvider,
      Provider<AppEventsLogger> facebookLoggerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.trackHelperProvider = trackHelperProvider;
    this.facebookLoggerProvider = facebookLoggerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
  }

  @Override
  public AnalyticsLogger get() {
    return newInstance(firebaseTrackerProvider.get(), trackHelperProvider.get(),
        facebookLoggerProvider.get(), appsFlyerTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static AnalyticsLogger_Factory create(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<TrackHelper> trackHelperProvider,
      Provider<AppEventsLogger> facebookLoggerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    return new AnalyticsLogger_Factory(firebaseTrackerProvider, trackHelperProvider,
        facebookLoggerProvider, appsFlyerTrackerProvider);
  }

  /**
   * Passes the trackers straight to the AnalyticsLogger constructor in its parameter order.
   */
  public static AnalyticsLogger newInstance(FirebaseTracker firebaseTracker,
      TrackHelper trackHelper,
      AppEventsLogger facebookLogger,
      AppsFlyerTracker appsFlyerTracker) {
    return new AnalyticsLogger(firebaseTracker, trackHelper, facebookLogger, appsFlyerTracker);
  }
}
