/*
 * Dagger Provider that builds LoyaltySearchMethodSelectionPresenter from an AnalyticsLogger
 * provider and a Dispatcher provider. get queries both providers each time and passes their
 * results to newInstance, so every get yields a new presenter. create and the constructor only
 * store the providers.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltySearchMethodSelectionPresenter_Factory implements Provider<LoyaltySearchMethodSelectionPresenter> {
  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public LoyaltySearchMethodSelectionPresenter_Factory(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoyaltySearchMethodSelectionPresenter get() {
    return newInstance(analyticsLoggerProvider.get(), dispatcherProvider.get());
  }

  public static LoyaltySearchMethodSelectionPresenter_Factory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new LoyaltySearchMethodSelectionPresenter_Factory(analyticsLoggerProvider, dispatcherProvider);
  }

  // Static and independent of the providers, for callers that already hold both dependencies.
  public static LoyaltySearchMethodSelectionPresenter newInstance(
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    return new LoyaltySearchMethodSelectionPresenter(analyticsLogger, dispatcher);
  }
}
