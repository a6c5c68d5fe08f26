/*
 * Provider that builds a DeveloperOptionsPresenter by calling the module's
 * provideDeveloperOptionsPresenter with a logger and prefs. Both are read from their providers on
 * every get. It keeps no instance itself, so one presenter per component comes only from the
 * DoubleCheck wrapper the component puts around it. The static helper turns a null result from the
 * module into a NullPointerException.
 */
package com.raldarel.android.senukai.ui.developer;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory implements Provider<DeveloperOptionsPresenter> {
  public final DeveloperOptionsInjection.DeveloperOptionsModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Prefs> prefsProvider;

  public DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory(
      DeveloperOptionsInjection.DeveloperOptionsModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeveloperOptionsPresenter get() {
    // Arguments are resolved left to right, so the logger provider is asked before the prefs
    // provider on each call.
    return provideDeveloperOptionsPresenter(module, analyticsLoggerProvider.get(), prefsProvider.get());
  }

  public static DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory create(
      DeveloperOptionsInjection.DeveloperOptionsModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Prefs> prefsProvider) {
    return new DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory(module, analyticsLoggerProvider, prefsProvider);
  }

  public static DeveloperOptionsPresenter provideDeveloperOptionsPresenter(
      DeveloperOptionsInjection.DeveloperOptionsModule instance, AnalyticsLogger analyticsLogger,
      Prefs prefs) {
    // The module method is declared non-null, so a null return is treated as an error and reported
    // with this message rather than passed on to the activity.
    return Objects.requireNonNull(instance.provideDeveloperOptionsPresenter(analyticsLogger, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
