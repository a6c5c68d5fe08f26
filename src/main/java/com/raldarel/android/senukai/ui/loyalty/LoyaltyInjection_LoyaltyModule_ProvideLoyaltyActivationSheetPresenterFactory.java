/*
 * Supplies LoyaltyActivationSheetPresenter by forwarding to LoyaltyModule with three dependencies
 * taken from providers: the logger, the dispatcher and the loyalty repository. create builds the
 * factory from the module and the three providers. get() resolves them, and the static provide
 * method does the module call and the null check.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationSheetPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationSheetPresenterFactory implements Provider<LoyaltyActivationSheetPresenter> {
  public final LoyaltyInjection.LoyaltyModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Repository provider, the extra dependency that sets this factory apart from the
   * logger-and-dispatcher ones.
   */
  public final Provider<LoyaltyRepository> repositoryProvider;

  public LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationSheetPresenterFactory(LoyaltyInjection.LoyaltyModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<LoyaltyRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyActivationSheetPresenter get() {
    // Providers are resolved on each call in the order logger, dispatcher, repository, matching
    // the module method's parameter order; the factory itself holds no presenter.
    return provideLoyaltyActivationSheetPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationSheetPresenterFactory create(LoyaltyInjection.LoyaltyModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<LoyaltyRepository> repositoryProvider) {
    return new LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationSheetPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static LoyaltyActivationSheetPresenter provideLoyaltyActivationSheetPresenter(LoyaltyInjection.LoyaltyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, LoyaltyRepository repository) {
    // requireNonNull turns a null return from the module into a NullPointerException with this
    // message, since the provider method is not marked @Nullable.
    return Objects.requireNonNull(instance.provideLoyaltyActivationSheetPresenter(analyticsLogger, dispatcher, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
