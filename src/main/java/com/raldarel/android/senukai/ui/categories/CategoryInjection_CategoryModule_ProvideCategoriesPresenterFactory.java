/*
 * Builds a CategoriesPresenter on demand. On each get() it pulls a logger, dispatcher, prefs and
 * repository from their providers and passes them to CategoryModule.provideCategoriesPresenter. It
 * caches nothing itself; the component wraps it in DoubleCheck to keep one presenter per activity
 * scope. A null result from the module is turned into a NullPointerException instead of being
 * passed on.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory implements
    Provider<CategoriesPresenter> {
  public final CategoryInjection.CategoryModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<CategoriesRepository> repositoryProvider;

  /**
   * Stores the module and the four providers without resolving them; nothing is fetched until
   * get().
   */
  public CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory(
      CategoryInjection.CategoryModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // Resolves all four dependencies again on every call, in the order logger, dispatcher, prefs,
    // repository, so an unscoped upstream provider yields fresh objects each time.
    return provideCategoriesPresenter(module, loggerProvider.get(), dispatcherProvider.get(),
        prefsProvider.get(), repositoryProvider.get());
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory create(
      CategoryInjection.CategoryModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    return new CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory(module,
        loggerProvider, dispatcherProvider, prefsProvider, repositoryProvider);
  }

  /**
   * Static so the module method can be invoked with already resolved arguments, without going
   * through the providers.
   */
  public static CategoriesPresenter provideCategoriesPresenter(
      CategoryInjection.CategoryModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      Prefs prefs, CategoriesRepository repository) {
    CategoriesPresenter presenter =
        instance.provideCategoriesPresenter(logger, dispatcher, prefs, repository);
    // A module returning null fails here with a NullPointerException carrying this message, rather
    // than at the later point of use.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
