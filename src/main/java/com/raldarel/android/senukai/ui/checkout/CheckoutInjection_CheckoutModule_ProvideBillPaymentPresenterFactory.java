/*
 * Dagger provider for BillPaymentPresenter. It holds CheckoutModule and four dependency providers,
 * and each get() resolves the logger, dispatcher, Features and AddressRepository in that order
 * before the module builds a fresh presenter. The static method does the actual build and rejects
 * a null result, so get() and any direct caller of that method share the same check.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory implements Provider<BillPaymentPresenter> {
  public final CheckoutInjection.CheckoutModule module;
  public final Provider<AnalyticsLogger> loggerProvider;
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<Features> featuresProvider;
  public final Provider<AddressRepository> addressRepositoryProvider;
  /**
   * Providers are stored as given and none is called here, so creating the factory requests no
   * dependencies; they are asked for only in get().
   */
  public CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Features> featuresProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featuresProvider = featuresProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }
  public static CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory create(
      CheckoutInjection.CheckoutModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Features> featuresProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory(  
                module,
                loggerProvider,
                dispatcherProvider,
                featuresProvider,
                addressRepositoryProvider);
  }
  @Override
  public BillPaymentPresenter get() {
    // Each call asks every provider again, so whether the same Features or AddressRepository
    // instance is reused depends on those providers, not on this class.
    return provideBillPaymentPresenter(module, loggerProvider.get(), dispatcherProvider.get(), featuresProvider.get(), addressRepositoryProvider.get());
  }
  public static BillPaymentPresenter provideBillPaymentPresenter(
      CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, Features features,
      AddressRepository addressRepository) {
    return Objects.requireNonNull(instance.provideBillPaymentPresenter(logger, dispatcher, features, addressRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
