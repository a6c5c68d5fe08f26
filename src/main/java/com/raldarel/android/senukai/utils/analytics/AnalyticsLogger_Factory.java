package com.raldarel.android.senukai.utils.analytics;

import i0.k_2;

import nc.a_2;

/**
 * Provider-backed factory. Each get() builds a new AnalyticsLogger.
 */
public final class AnalyticsLogger_Factory implements a_2 {
  public final a_2<FirebaseTracker> firebaseTrackerProvider;
  public final a_2<TrackHelper> trackHelperProvider;
  public final a_2<k_2> facebookLoggerProvider;
  public final a_2<AppsFlyerTracker> appsFlyerTrackerProvider;

  public AnalyticsLogger_Factory(a_2<FirebaseTracker> firebaseTrackerProvider,
      a_2<TrackHelper> trackHelperProvider,
      a_2<k_2> facebookLoggerProvider,
      a_2<AppsFlyerTracker> appsFlyerTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.trackHelperProvider = trackHelperProvider;
    this.facebookLoggerProvider = facebookLoggerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // Every provider is queried on each get(), so whether trackers are shared depends on how the
    // providers are scoped.
    return newInstance(firebaseTrackerProvider.get(), trackHelperProvider.get(),
        facebookLoggerProvider.get(), appsFlyerTrackerProvider.get());
  }

  public static AnalyticsLogger_Factory create(a_2<FirebaseTracker> firebaseTrackerProvider,
      a_2<TrackHelper> trackHelperProvider,
      a_2<k_2> facebookLoggerProvider,
      a_2<AppsFlyerTracker> appsFlyerTrackerProvider) {
    return new AnalyticsLogger_Factory(firebaseTrackerProvider, trackHelperProvider,
        facebookLoggerProvider, appsFlyerTrackerProvider);
  }

  /**
   * Builds without providers. The argument order matches the AnalyticsLogger constructor.
   */
  public static AnalyticsLogger newInstance(FirebaseTracker firebaseTracker,
      TrackHelper trackHelper,
      k_2 facebookLogger,
      AppsFlyerTracker appsFlyerTracker) {
    return new AnalyticsLogger(firebaseTracker, trackHelper, facebookLogger, appsFlyerTracker);
  }
}
