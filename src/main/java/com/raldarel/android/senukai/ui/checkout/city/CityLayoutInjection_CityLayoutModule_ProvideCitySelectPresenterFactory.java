/*
 * Builds a CitySelectPresenter for injection by asking the city layout module for one, passing a
 * logger and an API client taken from their providers on each get call. The static
 * provideCitySelectPresenter holds the actual module call, so it can be used without a factory
 * instance, and it rejects a null result.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory implements Provider<CitySelectPresenter> {
  public final CityLayoutInjection.CityLayoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<MobileAPI> apiProvider;

  public CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory(CityLayoutInjection.CityLayoutModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<MobileAPI> apiProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CitySelectPresenter get() {
    // Each call pulls fresh values from both providers and asks the module again, so whether a
    // presenter is reused depends on the module and the providers.
    return provideCitySelectPresenter(module, loggerProvider.get(), apiProvider.get());
  }

  public static CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory create(
      CityLayoutInjection.CityLayoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<MobileAPI> apiProvider) {
    return new CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory(module, loggerProvider, apiProvider);
  }

  public static CitySelectPresenter provideCitySelectPresenter(CityLayoutInjection.CityLayoutModule instance,
      AnalyticsLogger logger, MobileAPI api) {
    // A null presenter from the module raises NullPointerException with this message instead of
    // being passed on.
    return Objects.requireNonNull(instance.provideCitySelectPresenter(logger, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
