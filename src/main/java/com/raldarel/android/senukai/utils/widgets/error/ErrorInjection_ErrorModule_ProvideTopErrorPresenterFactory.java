/*
 * Supplies a TopErrorPresenter by calling ErrorInjection.ErrorModule.provideTopErrorPresenter with
 * a logger taken from its provider. Each get builds a fresh presenter and does no caching of its
 * own. The component gets one shared instance by wrapping this factory in DoubleCheck.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory implements Provider {
  public final ErrorInjection.ErrorModule errorModule;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory(
      ErrorInjection.ErrorModule errorModule,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.errorModule = errorModule;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public TopErrorPresenter get() {
    // The logger is fetched from its provider on every call rather than stored.
    return provideTopErrorPresenter(errorModule, analyticsLoggerProvider.get());
  }

  public static ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory create(
      ErrorInjection.ErrorModule errorModule,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory(errorModule, analyticsLoggerProvider);
  }

  /**
   * A null result from the module method is turned into a NullPointerException with the given
   * message.
   */
  public static TopErrorPresenter provideTopErrorPresenter(ErrorInjection.ErrorModule instance,
      AnalyticsLogger analyticsLogger) {
    return Objects.requireNonNull(instance.provideTopErrorPresenter(analyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
