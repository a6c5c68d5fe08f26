/*
 * Builds an ARPromoPresenter on demand by pulling an AnalyticsLogger, a Dispatcher and a
 * FirebaseTracker from their providers and passing them to the module's provideARPromoPresenter
 * method. The component in this package wraps this factory in DoubleCheck.provider, so within one
 * component the module method runs at most once.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ARInjection_ARModule_ProvideARPromoPresenterFactory implements Provider<ARPromoPresenter> {
  public final ARInjection.ARModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<FirebaseTracker> firebaseTrackerProvider;

  public ARInjection_ARModule_ProvideARPromoPresenterFactory(ARInjection.ARModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public ARPromoPresenter get() {
    // Each call asks all three providers afresh and calls the module again; any caching comes from
    // the wrapper the caller puts around this factory.
    return provideARPromoPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), firebaseTrackerProvider.get());
  }

  public static ARInjection_ARModule_ProvideARPromoPresenterFactory create(ARInjection.ARModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new ARInjection_ARModule_ProvideARPromoPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, firebaseTrackerProvider);
  }

  public static ARPromoPresenter provideARPromoPresenter(ARInjection.ARModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, FirebaseTracker firebaseTracker) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the injected layout.
    return Objects.requireNonNull(instance.provideARPromoPresenter(analyticsLogger, dispatcher, firebaseTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
