/*
 * Produces a CityQueryPresenter from an AnalyticsLogger and a Dispatcher, resolving both providers
 * on each get() call and passing them to the module's provideCityQueryPresenter method. No
 * repository is involved. The static method holds the module call and the null check, so it works
 * with or without a factory instance.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideCityQueryPresenterFactory implements Provider<CityQueryPresenter> {
  /**
   * Module that performs the construction; kept exactly as passed in.
   */
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public AddressInjection_AddressModule_ProvideCityQueryPresenterFactory(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CityQueryPresenter get() {
    // Both providers are asked again on every call; no presenter is stored.
    return provideCityQueryPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideCityQueryPresenterFactory create(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new AddressInjection_AddressModule_ProvideCityQueryPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
  }

  public static CityQueryPresenter provideCityQueryPresenter(AddressInjection.AddressModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    // A null from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideCityQueryPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
