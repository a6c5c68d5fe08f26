/*
 * Dagger provider for the address-selection presenter. It holds the module and three dependency
 * providers, and each get() pulls a logger, a dispatcher and an address repository, then has
 * CheckoutModule build a new presenter from them. No instance is cached here, so repeated get()
 * calls yield distinct presenters.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory implements Provider<AddressSelectionPresenter> {
  public final CheckoutInjection.CheckoutModule module;
  public final Provider<AnalyticsLogger> loggerProvider;
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<AddressRepository> addressRepositoryProvider;
  /**
   * Stores the providers without checking them; a null provider fails only later, when get()
   * dereferences it.
   */
  public CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }
  public static CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory(  
                module,
                loggerProvider,
                dispatcherProvider,
                addressRepositoryProvider);
  }
  @Override
  public AddressSelectionPresenter get() {
    // Arguments are evaluated left to right, so the logger is fetched first; if a provider throws,
    // the later ones are never called.
    return provideAddressSelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get(), addressRepositoryProvider.get());
  }
  public static AddressSelectionPresenter provideAddressSelectionPresenter(
      CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher,
      AddressRepository addressRepository) {
    // Turns a null result from the module into a NullPointerException with this message, instead
    // of passing null on to the injected screen.
    return Objects.requireNonNull(instance.provideAddressSelectionPresenter(logger, dispatcher, addressRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
