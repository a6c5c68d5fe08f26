/*
 * Provider that builds a WebContentPresenter. Each get() first pulls an AnalyticsLogger from
 * loggerProvider, then passes it to StoresModule.provideWebContentPresenter. No instance is cached
 * here, so whether callers share one presenter depends on any wrapper around this provider. A null
 * result from the module is rejected with a NullPointerException.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class WebInjection_StoresModule_ProvideWebContentPresenterFactory implements Provider {
  public final WebInjection.StoresModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public WebInjection_StoresModule_ProvideWebContentPresenterFactory(
      WebInjection.StoresModule module, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  public static WebInjection_StoresModule_ProvideWebContentPresenterFactory create(
      WebInjection.StoresModule module, Provider<AnalyticsLogger> loggerProvider) {
    return new WebInjection_StoresModule_ProvideWebContentPresenterFactory(module, loggerProvider);
  }

  public static WebContentPresenter provideWebContentPresenter(
      WebInjection.StoresModule instance, AnalyticsLogger logger) {
    return Objects.requireNonNull(instance.provideWebContentPresenter(logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WebContentPresenter get() {
    // The logger is fetched on each call, so a new presenter is created with whatever the logger
    // provider returns at that moment.
    return provideWebContentPresenter(module, loggerProvider.get());
  }
}
