/*
 * Supplies the container presenter by taking a logger, a dispatcher and prefs from their providers
 * on every get call and passing them to the OnboardingModule provide method. The static provide
 * method can also be called directly with ready values, and it throws NullPointerException with
 * the given message if the module returns null. create only wraps the constructor, so each call
 * yields a separate factory.
 */
package com.raldarel.android.senukai.ui.onboarding;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory implements Provider<OnboardingContainerPresenter> {
  public final OnboardingInjection.OnboardingModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory(
      OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingContainerPresenter get() {
    // The providers are queried on each get, so whether callers share one presenter depends on the
    // module and on those providers, not on this class.
    return provideOnboadringContainerPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get());
  }

  public static OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory create(
      OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider) {
    return new OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider);
  }

  public static OnboardingContainerPresenter provideOnboadringContainerPresenter(
      OnboardingInjection.OnboardingModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      Prefs prefs) {
    OnboardingContainerPresenter presenter = instance.provideOnboadringContainerPresenter(logger, dispatcher, prefs);
    // Objects.requireNonNull throws NullPointerException with this message when the module returns
    // null.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
