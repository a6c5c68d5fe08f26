/*
 * Dagger provider for ConfirmationPresenter. Each get() fetches the logger and the Features object
 * from their providers and has CheckoutModule build a new presenter with them; no instance is kept
 * between calls.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory implements Provider<ConfirmationPresenter> {
  public final CheckoutInjection.CheckoutModule module;
  public final Provider<AnalyticsLogger> loggerProvider;
  public final Provider<Features> featuresProvider;
  /**
   * No null checks are done here, so a null provider surfaces as a NullPointerException on the
   * first get().
   */
  public CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Features> featuresProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.featuresProvider = featuresProvider;
  }
  public static CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory create(
      CheckoutInjection.CheckoutModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Features> featuresProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory(  
                module,
                loggerProvider,
                featuresProvider);
  }
  @Override
  public ConfirmationPresenter get() {
    // Features is fetched on every call, so a presenter built later gets whatever instance the
    // Features provider returns at that time.
    return provideConfirmationPresenter(module, loggerProvider.get(), featuresProvider.get());
  }
  public static ConfirmationPresenter provideConfirmationPresenter(
      CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Features features) {
    // A null returned by the module is rejected here with a NullPointerException carrying this
    // message.
    return Objects.requireNonNull(instance.provideConfirmationPresenter(logger, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
