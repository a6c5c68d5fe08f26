/*
 * Supplies the generic onboarding presenter from the OnboardingModule, passing only a logger and a
 * dispatcher, since this presenter takes no prefs. get resolves both providers on every call,
 * while the static provide method accepts resolved values and throws NullPointerException with a
 * message when the module returns null. create builds a new factory on every call.
 */
package com.raldarel.android.senukai.ui.onboarding;

import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory implements Provider<OnboardingGenericPresenter> {
  public final OnboardingInjection.OnboardingModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory(
      OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingGenericPresenter get() {
    // Both providers are queried on every get, so any instance sharing comes from the module or
    // the providers.
    return provideOnboardingGenericPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory create(
      OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static OnboardingGenericPresenter provideOnboardingGenericPresenter(
      OnboardingInjection.OnboardingModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    OnboardingGenericPresenter presenter = instance.provideOnboardingGenericPresenter(logger, dispatcher);
    // Throws NullPointerException with this message if the module's provide method returns null.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
