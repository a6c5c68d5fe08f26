/*
 * Produces a CityFieldPresenter from an AnalyticsLogger and a Dispatcher, resolving both providers
 * on each get() call and passing them to the module's provideCityFieldPresenter method. Unlike the
 * address factories it takes no repository. The static method performs the call and rejects a null
 * result, and get() delegates to it.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideCityFieldPresenterFactory implements Provider<CityFieldPresenter> {
  /**
   * Module that performs the construction; kept exactly as passed in.
   */
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public AddressInjection_AddressModule_ProvideCityFieldPresenterFactory(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CityFieldPresenter get() {
    // Fresh provider lookups on every call; the factory holds no presenter.
    return provideCityFieldPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideCityFieldPresenterFactory create(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new AddressInjection_AddressModule_ProvideCityFieldPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
  }

  public static CityFieldPresenter provideCityFieldPresenter(AddressInjection.AddressModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    // A null from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideCityFieldPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
