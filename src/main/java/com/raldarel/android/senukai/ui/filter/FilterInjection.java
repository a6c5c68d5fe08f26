/*
 * Wires the filter screens with Dagger through a per-activity component. The component takes
 * application-wide dependencies from ApplicationComponent, adds ActivityModule and FilterModule,
 * and can inject both FilterActivity and FilterSelectionActivity. FilterModule builds the three
 * presenters from the services those supply.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.filter.products.ProductFilter;
import com.raldarel.android.senukai.ui.filter.products.ProductFilterPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class FilterInjection {

  @PerActivity
  @dagger.Component(
          dependencies = ApplicationComponent.class,
          modules = {
                  ActivityModule.class,
                  FilterInjection.FilterModule.class
          }
  )
  public interface Component extends BaseActivityComponent {
    void inject(final FilterActivity activity);
    void inject(final FilterSelectionActivity activity);
  }

  @dagger.Module
  public static class FilterModule {
    @Provides
    @PerActivity
    public FilterPresenter provideFilterPresenter(final AnalyticsLogger analyticsLogger,
                                                  final Prefs prefs,
                                                  final ProductRepository repository) {
      return new FilterPresenter(analyticsLogger, prefs, repository);
    }

    @Provides
    @PerActivity
    public FilterSelectionPresenter provideFilterSelectionPresenter(final AnalyticsLogger analyticsLogger,
                                                                    final Prefs prefs) {
      return new FilterSelectionPresenter(analyticsLogger, prefs);
    }

    @Provides
    @PerActivity
    public ProductFilterPresenter provideProductFilterPresenter(final AnalyticsLogger analyticsLogger,
                                                                final Dispatcher dispatcher,
                                                                final ProductRepository repository,
                                                                final Prefs prefs) {
      return new ProductFilterPresenter(analyticsLogger, dispatcher, repository, prefs);
    }
  }

  /**
   * Declares an inject method for ProductFilter without component annotations, so it adds no
   * bindings of its own.
   */
  public interface ProductFilterComponent {
    void inject(ProductFilter productFilter);
  }
}
