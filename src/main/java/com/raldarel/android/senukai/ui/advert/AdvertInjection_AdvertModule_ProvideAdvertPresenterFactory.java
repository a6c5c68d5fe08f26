/*
 * Builds the AdvertPresenter that AdvertFragment receives through its Lazy field. Each get()
 * resolves the logger, dispatcher, MobileAPI and FirebaseTracker from their providers and passes
 * them to AdvertModule's provide method. The static provide method rejects a null result with a
 * NullPointerException. create is a static alias for the constructor.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.advert.AdvertInjection.AdvertModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory implements Provider<AdvertPresenter> {
  public final AdvertModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<FirebaseTracker> trackerProvider;

  public AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory(AdvertModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<MobileAPI> apiProvider, Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.apiProvider = apiProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdvertPresenter get() {
    // Arguments are passed in the module method's order: logger, dispatcher, api, tracker.
    return provideAdvertPresenter(module, loggerProvider.get(), dispatcherProvider.get(), apiProvider.get(), trackerProvider.get());
  }

  public static AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory create(
      AdvertModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> apiProvider,
      Provider<FirebaseTracker> trackerProvider) {
    return new AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory(module, loggerProvider, dispatcherProvider, apiProvider, trackerProvider);
  }

  public static AdvertPresenter provideAdvertPresenter(AdvertModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, MobileAPI api, FirebaseTracker tracker) {
    // requireNonNull makes a null presenter from the module fail here with that message instead of
    // later in the fragment.
    return Objects.requireNonNull(instance.provideAdvertPresenter(logger, dispatcher, api, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
