/*
 * Supplies the main checkout presenter to Dagger. The constructor or create() captures
 * CheckoutModule and the providers for logger, dispatcher, MobileAPI, Prefs, RetryUnauthorized and
 * BankLinkIntentFactory. get() resolves them, and the static provideCheckoutPresenter hands the
 * values to the module and checks the result. create() only forwards to the constructor, so both
 * routes produce the same factory.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import banklink.BankLinkIntentFactory;
import javax.inject.Provider;

/**
 * Provider for CheckoutPresenter. unauthorizedProvider supplies RetryUnauthorized and
 * bankLinkIntentFactoryProvider supplies BankLinkIntentFactory. Each get() resolves all six
 * providers and builds a new presenter, because no instance is kept here.
 */
public final class CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory implements Provider<CheckoutPresenter> {
  public final CheckoutInjection.CheckoutModule module;
  public final Provider<AnalyticsLogger> loggerProvider;
  public final Provider<Dispatcher> dispatcherProvider;
  public final Provider<MobileAPI> apiProvider;
  public final Provider<Prefs> prefsProvider;
  public final Provider<RetryUnauthorized> unauthorizedProvider;
  public final Provider<BankLinkIntentFactory> bankLinkIntentFactoryProvider;
  /**
   * Parameter order matches create() and the static method. All six provider types differ, so
   * swapping two of them would not compile.
   */
  public CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryUnauthorized> unauthorizedProvider,
      Provider<BankLinkIntentFactory> bankLinkIntentFactoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.unauthorizedProvider = unauthorizedProvider;
    this.bankLinkIntentFactoryProvider = bankLinkIntentFactoryProvider;
  }
  /**
   * Static factory used in place of the constructor; it adds no checks or caching.
   */
  public static CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory create(
      CheckoutInjection.CheckoutModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider,
      Provider<RetryUnauthorized> unauthorizedProvider,
      Provider<BankLinkIntentFactory> bankLinkIntentFactoryProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory(  
                module,
                loggerProvider,
                dispatcherProvider,
                apiProvider,
                prefsProvider,
                unauthorizedProvider,
                bankLinkIntentFactoryProvider);
  }
  @Override
  public CheckoutPresenter get() {
    // Arguments resolve left to right: logger, dispatcher, API, prefs, retry handler, then
    // bank-link factory. An exception from one provider stops the rest from being called, and no
    // presenter is built.
    return provideCheckoutPresenter(module, loggerProvider.get(), dispatcherProvider.get(), apiProvider.get(), prefsProvider.get(), unauthorizedProvider.get(), bankLinkIntentFactoryProvider.get());
  }
  public static CheckoutPresenter provideCheckoutPresenter(
      CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, MobileAPI mobileAPI, Prefs prefs,
      RetryUnauthorized retryUnauthorized, BankLinkIntentFactory bankLinkIntentFactory) {
    // The module method shown returns a new CheckoutPresenter, so this check trips only if the
    // module returns null. In that case callers get a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideCheckoutPresenter(analyticsLogger, dispatcher, mobileAPI, prefs, retryUnauthorized, bankLinkIntentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
