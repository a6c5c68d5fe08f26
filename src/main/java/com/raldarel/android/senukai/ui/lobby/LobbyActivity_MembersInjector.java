/*
 * Injects LobbyActivity's fields from two providers. injectMembers wraps the presenter provider in
 * DoubleCheck.lazy, so the presenter is only requested on the first get() and then cached. The
 * analytics logger is fetched at once. The static inject methods assign the activity's public
 * fields directly.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class LobbyActivity_MembersInjector implements MembersInjector<LobbyActivity> {
  public final Provider<LobbyPresenter> presenterProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public LobbyActivity_MembersInjector(Provider<LobbyPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<LobbyActivity> create(Provider<LobbyPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new LobbyActivity_MembersInjector(presenterProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(LobbyActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectLazyPresenter(LobbyActivity instance,
      Lazy<LobbyPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectAnalyticsLogger(LobbyActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
