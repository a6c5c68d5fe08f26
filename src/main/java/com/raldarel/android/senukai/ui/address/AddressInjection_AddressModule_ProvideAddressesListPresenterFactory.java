/*
 * Produces an AddressesListPresenter by resolving an AnalyticsLogger, a Dispatcher and an
 * AddressRepository from their providers and passing them to the module's
 * provideAddressesListPresenter method. No instance is kept: each get() call resolves the three
 * providers anew and calls the module again. The static provideAddressesListPresenter does the
 * call and the null check, and can be used without a factory instance.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideAddressesListPresenterFactory implements Provider<AddressesListPresenter> {
  /**
   * Module that builds the presenter; stored as given, without a null check.
   */
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AddressRepository> repositoryProvider;

  public AddressInjection_AddressModule_ProvideAddressesListPresenterFactory(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressesListPresenter get() {
    // Dependencies are fetched in parameter order: logger, dispatcher, repository.
    return provideAddressesListPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideAddressesListPresenterFactory create(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> repositoryProvider) {
    return new AddressInjection_AddressModule_ProvideAddressesListPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static AddressesListPresenter provideAddressesListPresenter(AddressInjection.AddressModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      AddressRepository repository) {
    // If the module returns null, requireNonNull throws NullPointerException carrying this message
    // instead of passing null on.
    return Objects.requireNonNull(instance.provideAddressesListPresenter(analyticsLogger, dispatcher, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
