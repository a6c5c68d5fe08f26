/*
 * Builds a CategoryPresenter from a logger, dispatcher and categories repository by calling
 * CategoryModule.provideCategoryPresenter. Each get() resolves all three providers again and
 * returns whatever the module makes. The component uses this factory without a DoubleCheck, so
 * every get() produces a separate presenter. A null from the module raises a NullPointerException.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory implements
    Provider<CategoryPresenter> {
  public final CategoryInjection.CategoryModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<CategoriesRepository> repositoryProvider;

  /**
   * Holds the providers only; none of them is called before get().
   */
  public CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory(
      CategoryInjection.CategoryModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<CategoriesRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryPresenter get() {
    // No caching: two get() calls mean two module calls and two presenters.
    return provideCategoryPresenter(module, loggerProvider.get(), dispatcherProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory create(
      CategoryInjection.CategoryModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    return new CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory(module,
        loggerProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * Static so the module method can be called with plain arguments; it fails fast if the module
   * returns null.
   */
  public static CategoryPresenter provideCategoryPresenter(CategoryInjection.CategoryModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, CategoriesRepository repository) {
    CategoryPresenter presenter = instance.provideCategoryPresenter(logger, dispatcher, repository);
    // Throws NullPointerException with this message when the module returns null.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
