/*
 * Dagger provider for BankLinkSelectionPresenter and the simplest factory here. get() fetches the
 * logger from its provider and passes it through the static provideBankLinkSelectionPresenter to
 * CheckoutModule, which builds a new presenter on each call.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory implements Provider<BankLinkSelectionPresenter> {
  public final CheckoutInjection.CheckoutModule module;
  public final Provider<AnalyticsLogger> loggerProvider;
  public CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }
  public static CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module,
      Provider<AnalyticsLogger> loggerProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory(  
                module,
                loggerProvider);
  }
  @Override
  public BankLinkSelectionPresenter get() {
    return provideBankLinkSelectionPresenter(module, loggerProvider.get());
  }
  /**
   * Static, so a caller that already holds a module and a logger can build the presenter without
   * creating a factory. A null from the module becomes a NullPointerException with the given
   * message.
   */
  public static BankLinkSelectionPresenter provideBankLinkSelectionPresenter(
      CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger) {
    return Objects.requireNonNull(instance.provideBankLinkSelectionPresenter(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
