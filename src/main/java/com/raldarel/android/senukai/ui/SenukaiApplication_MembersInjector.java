/*
 * Fills the six @Inject fields of SenukaiApplication from providers. injectMembers calls get() on
 * each provider in declaration order and assigns the result through a matching static setter, and
 * those setters can also be called alone to set a single field. remoteConfig and appRemoteConfig
 * come from two separate providers of the same type, so whether they hold the same object depends
 * on how those providers are bound.
 */
package com.raldarel.android.senukai.ui;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field and queries them again on every injectMembers call, so an
 * unscoped binding yields new objects each time.
 */
public final class SenukaiApplication_MembersInjector implements MembersInjector<SenukaiApplication> {
  public final Provider<Prefs> prefsProvider;

  public final Provider<FirebaseTracker> firebaseTrackerProvider;

  public final Provider<AppRemoteConfig> remoteConfigProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Features> featuresProvider;

  public final Provider<AppRemoteConfig> appRemoteConfigProvider;

  public SenukaiApplication_MembersInjector(
      Provider<Prefs> prefsProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Features> featuresProvider,
      Provider<AppRemoteConfig> appRemoteConfigProvider) {
    this.prefsProvider = prefsProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.featuresProvider = featuresProvider;
    this.appRemoteConfigProvider = appRemoteConfigProvider;
  }

  /**
   * Equivalent to the constructor. Argument order must follow the field order, because the two
   * AppRemoteConfig providers share a type and swapping them would still compile.
   */
  public static MembersInjector<SenukaiApplication> create(
      Provider<Prefs> prefsProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Features> featuresProvider,
      Provider<AppRemoteConfig> appRemoteConfigProvider) {
    return new SenukaiApplication_MembersInjector(
        prefsProvider,
        firebaseTrackerProvider,
        remoteConfigProvider,
        analyticsLoggerProvider,
        featuresProvider,
        appRemoteConfigProvider);
  }

  /**
   * Writes the public field directly with no null check; a null Prefs would only surface later,
   * when onCreate calls prefs.getUserToken().
   */
  public static void injectPrefs(SenukaiApplication instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectFirebaseTracker(
      SenukaiApplication instance, FirebaseTracker firebaseTracker) {
    instance.firebaseTracker = firebaseTracker;
  }

  public static void injectRemoteConfig(SenukaiApplication instance, AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAnalyticsLogger(
      SenukaiApplication instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectFeatures(SenukaiApplication instance, Features features) {
    instance.features = features;
  }

  public static void injectAppRemoteConfig(
      SenukaiApplication instance, AppRemoteConfig appRemoteConfig) {
    instance.appRemoteConfig = appRemoteConfig;
  }

  /**
   * Each provider is resolved right away, so an exception from one binding stops injection and
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(SenukaiApplication instance) {
    injectPrefs(instance, prefsProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectAppRemoteConfig(instance, appRemoteConfigProvider.get());
  }
}
