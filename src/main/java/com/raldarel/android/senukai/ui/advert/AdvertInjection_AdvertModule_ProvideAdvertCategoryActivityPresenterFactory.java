/*
 * Builds an AdvertCategoryActivityPresenter from an AnalyticsLogger and Prefs, resolving both from
 * their providers on every get() and passing them to AdvertModule. The static provide method can
 * be called directly with ready-made arguments. It rejects a null module result with a
 * NullPointerException carrying a fixed message. create is a static alias for the constructor.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.ui.advert.AdvertInjection.AdvertModule;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory implements
        Provider<AdvertCategoryActivityPresenter> {
  public final AdvertModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Prefs> prefsProvider;

  public AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory(
      AdvertModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AdvertCategoryActivityPresenter get() {
    // Logger and prefs are resolved in that order, matching the module method's parameter order.
    return provideAdvertCategoryActivityPresenter(module, loggerProvider.get(), prefsProvider.get());
  }

  public static AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory create(
      AdvertModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Prefs> prefsProvider) {
    return new AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory(module, loggerProvider, prefsProvider);
  }

  public static AdvertCategoryActivityPresenter provideAdvertCategoryActivityPresenter(
      AdvertModule instance, AnalyticsLogger logger, Prefs prefs) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Objects.requireNonNull(instance.provideAdvertCategoryActivityPresenter(logger, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
