/*
 * Produces an AddressEditPresenter by resolving an AnalyticsLogger, a Dispatcher and an
 * AddressRepository from their providers and handing them to the module's
 * provideAddressEditPresenter method. Nothing is cached: every get() call resolves all three
 * providers again and asks the module for a new result. The static provideAddressEditPresenter can
 * be called directly with ready-made arguments, and get() delegates to it.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideAddressEditPresenterFactory implements Provider<AddressEditPresenter> {
  /**
   * Supplies the actual construction; the factory only gathers its arguments.
   */
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AddressRepository> repositoryProvider;

  public AddressInjection_AddressModule_ProvideAddressEditPresenterFactory(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressEditPresenter get() {
    // Providers are resolved in argument order, logger first, before the module is called.
    return provideAddressEditPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideAddressEditPresenterFactory create(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> repositoryProvider) {
    // Equivalent to calling the constructor with the same four arguments.
    return new AddressInjection_AddressModule_ProvideAddressEditPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static AddressEditPresenter provideAddressEditPresenter(AddressInjection.AddressModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      AddressRepository repository) {
    // A null result from the module throws NullPointerException with this message, so get() never
    // returns null.
    return Objects.requireNonNull(instance.provideAddressEditPresenter(analyticsLogger, dispatcher, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
