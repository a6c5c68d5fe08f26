/*
 * Declares the module and component for the categories screen. CategoryModule builds the list
 * presenter and the single-category presenter from a logger, a dispatcher, prefs and the
 * categories repository. The component combines that module with the activity, product and filter
 * modules and takes its app-wide objects from ApplicationComponent. By extending the fragment and
 * filter component interfaces, one component instance can inject the activity, both fragment types
 * and the product filter.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.ui.filter.FilterInjection;
import com.raldarel.android.senukai.ui.products.ProductInjection;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class CategoryInjection {
  @dagger.Module
  public static class CategoryModule {

    @Provides
    @PerActivity
    public CategoriesPresenter provideCategoriesPresenter(
        AnalyticsLogger logger,
        Dispatcher dispatcher,
        Prefs prefs,
        CategoriesRepository repository) {
      return new CategoriesPresenter(logger, dispatcher, prefs, repository);
    }

    /**
     * No scope here, so every request builds a new CategoryPresenter; callers get it through a
     * Lazy that caches it per receiver.
     */
    @Provides
    public CategoryPresenter provideCategoryPresenter(
        AnalyticsLogger logger,
        Dispatcher dispatcher,
        CategoriesRepository repository) {
      return new CategoryPresenter(logger, dispatcher, repository);
    }
  }

  @dagger.Component(dependencies = ApplicationComponent.class,
      modules = {
          ActivityModule.class,
          CategoryModule.class,
          ProductInjection.ProductModule.class,
          FilterInjection.FilterModule.class
      })
  @PerActivity
  public interface Component extends BaseActivityComponent,
      CategoryFragmentComponent,
      ProductInjection.ProductsFragmentComponent,
      FilterInjection.ProductFilterComponent {
    void inject(CategoriesActivity categoriesActivity);
  }

  /**
   * Kept as its own interface so Component gains inject(CategoryFragment) by extending it.
   */
  public interface CategoryFragmentComponent {
    void inject(CategoryFragment categoryFragment);
  }
}
