/*
 * Implements CategoryInjection.Component. The builder collects a required ActivityModule and
 * ApplicationComponent plus optional category, product and filter modules, and the constructor
 * wires a provider for each dependency once. Objects owned by ApplicationComponent are reached
 * through small adapter providers that call its accessor on every get() and reject null.
 * DoubleCheck makes the dispatcher, the activity and every presenter except CategoryPresenter
 * single per component. The inject methods then store Lazy wrappers, so presenters are built only
 * when a view first asks for one.
 */
package com.raldarel.android.senukai.ui.categories;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.filter.FilterInjection;
import com.raldarel.android.senukai.ui.filter.FilterInjection_FilterModule_ProvideProductFilterPresenterFactory;
import com.raldarel.android.senukai.ui.filter.products.ProductFilter;
import com.raldarel.android.senukai.ui.filter.products.ProductFilterPresenter;
import com.raldarel.android.senukai.ui.filter.products.ProductFilter_MembersInjector;
import com.raldarel.android.senukai.ui.products.ProductInjection;
import com.raldarel.android.senukai.ui.products.ProductInjection_ProductModule_ProvideProductsPresenterFactory;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.products.ProductsFragment_MembersInjector;
import com.raldarel.android.senukai.ui.products.ProductsPresenter;
import com.raldarel.android.senukai.ui.products.ProductsViewState_Factory;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerCategoryInjection_Component implements CategoryInjection.Component {
  /**
   * Scoped through DoubleCheck: one Dispatcher per component, shared by all presenters built here
   * and by InfoStateView.
   */
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  /**
   * Not scoped here; each get() asks ApplicationComponent again.
   */
  public Provider<CategoriesRepository> categoriesRepositoryProvider;

  /**
   * Unscoped: each get() builds a new CategoryPresenter, and each CategoryFragment injection wraps
   * it in its own Lazy, so fragments never share one.
   */
  public Provider<CategoryPresenter> categoryPresenterProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<ProductsPresenter> productsPresenterProvider;

  public Provider<ProductFilterPresenter> productFilterPresenterProvider;

  public Provider<CategoriesPresenter> categoriesPresenterProvider;

  /**
   * Kept so injectCategoriesActivity can read the logger directly, outside the provider graph.
   */
  public final ApplicationComponent applicationComponent;

  private DaggerCategoryInjection_Component(ActivityModule activityModuleParam,
      CategoryInjection.CategoryModule categoryModuleParam,
      ProductInjection.ProductModule productModuleParam,
      FilterInjection.FilterModule filterModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Assigned before initialize so the component reference is ready for later injections; the
    // adapters get the same instance through the parameter.
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, categoryModuleParam, productModuleParam, filterModuleParam,
        applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityModule activityModuleParam,
      final CategoryInjection.CategoryModule categoryModuleParam,
      final ProductInjection.ProductModule productModuleParam,
      final FilterInjection.FilterModule filterModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Adapter providers are not cached; whether repeated get() calls return one instance depends
    // on ApplicationComponent.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Scoped: one LoyaltyClubBannerPresenter per component, built from the logger, dispatcher,
    // prefs and remote config providers above.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.categoriesRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository(applicationComponentParam);
    // Left without DoubleCheck, unlike the other presenters, so each request gets a new
    // CategoryPresenter.
    this.categoryPresenterProvider = CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory.create(categoryModuleParam, analyticsLoggerProvider, dispatcherProvider, categoriesRepositoryProvider);
    this.productRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    // Scoped per component: every ProductsFragment injected by this component shares the same
    // ProductsPresenter.
    this.productsPresenterProvider = DoubleCheck.provider(ProductInjection_ProductModule_ProvideProductsPresenterFactory.create(productModuleParam, analyticsLoggerProvider, dispatcherProvider, productRepositoryProvider));
    // Also scoped; needs both productRepositoryProvider and prefsProvider, which must already be
    // set.
    this.productFilterPresenterProvider = DoubleCheck.provider(FilterInjection_FilterModule_ProvideProductFilterPresenterFactory.create(filterModuleParam, analyticsLoggerProvider, dispatcherProvider, productRepositoryProvider, prefsProvider));
    // Wrapped in DoubleCheck to honour @PerActivity on the module method: one CategoriesPresenter
    // per component.
    this.categoriesPresenterProvider = DoubleCheck.provider(CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory.create(categoryModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, categoriesRepositoryProvider));
  }

  @Override
  public Dispatcher dispatcher() {
    // Returns the same scoped Dispatcher on every call.
    return dispatcherProvider.get();
  }

  @Override
  public Activity activity() {
    // The Activity is also scoped, so this returns one instance per component.
    return activityProvider.get();
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    injectCategoryFragment(categoryFragment);
  }

  @Override
  public void inject(ProductsFragment productsFragment) {
    injectProductsFragment(productsFragment);
  }

  @Override
  public void inject(ProductFilter productFilter) {
    injectProductFilter(productFilter);
  }

  @Override
  public void inject(CategoriesActivity categoriesActivity) {
    injectCategoriesActivity(categoriesActivity);
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // InfoStateView receives the dispatcher eagerly, not through a Lazy.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    // Each banner gets its own Lazy, but all of them resolve to the one scoped presenter.
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    // A new Lazy per fragment over an unscoped provider: the presenter is built on that fragment's
    // first get() and reused only by it.
    CategoryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(categoryPresenterProvider));
    return instance;
  }

  private ProductsFragment injectProductsFragment(ProductsFragment instance) {
    ProductsFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(productsPresenterProvider));
    // The view state also comes through a new Lazy for each injection, so each fragment caches its
    // own.
    ProductsFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ProductsViewState_Factory.create()));
    return instance;
  }

  private ProductFilter injectProductFilter(ProductFilter instance) {
    // Every ProductFilter resolves to the same scoped ProductFilterPresenter.
    ProductFilter_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(productFilterPresenterProvider));
    return instance;
  }

  private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
    // The presenter is deferred; the logger below is fetched at once.
    CategoriesActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(categoriesPresenterProvider));
    // Fetched eagerly on each injection and null-checked the same way as the adapter providers.
    AnalyticsLogger logger = applicationComponent.analyticsLogger();
    Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable component method");
    CategoriesActivity_MembersInjector.injectAnalyticsLogger(instance, logger);
    return instance;
  }

  /**
   * Collects the modules and the parent component until build(); setters can be called in any
   * order.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public FilterInjection.FilterModule filterModule;

    public ProductInjection.ProductModule productModule;

    public CategoryInjection.CategoryModule categoryModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Setters reject null at once with a NullPointerException, so build() never sees an
      // explicitly passed null.
      Objects.requireNonNull(activityModule);
      this.activityModule = activityModule;
      return this;
    }

    public Builder filterModule(FilterInjection.FilterModule filterModule) {
      Objects.requireNonNull(filterModule);
      this.filterModule = filterModule;
      return this;
    }

    public Builder productModule(ProductInjection.ProductModule productModule) {
      Objects.requireNonNull(productModule);
      this.productModule = productModule;
      return this;
    }

    public Builder categoryModule(CategoryInjection.CategoryModule categoryModule) {
      Objects.requireNonNull(categoryModule);
      this.categoryModule = categoryModule;
      return this;
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      Objects.requireNonNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }

    public CategoryInjection.Component build() {
      // checkBuilderRequirement throws IllegalStateException if activityModule was never set;
      // there is no default for it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The category, product and filter modules default to fresh no-argument instances when not
      // supplied.
      if (categoryModule == null) {
        this.categoryModule = new CategoryInjection.CategoryModule();
      }
      if (productModule == null) {
        this.productModule = new ProductInjection.ProductModule();
      }
      if (filterModule == null) {
        this.filterModule = new FilterInjection.FilterModule();
      }
      // ApplicationComponent is required as well; it supplies the logger, prefs, remote config and
      // both repositories.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() call yields a separate component with its own scoped instances, though
      // repeated builds reuse the same module objects.
      return new DaggerCategoryInjection_Component(activityModule, categoryModule, productModule, filterModule, applicationComponent);
    }
  }

  /**
   * Adapts ApplicationComponent.analyticsLogger() to a Provider so factories can take it like any
   * other dependency.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // The accessor is called on every get(), with no caching in this adapter.
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      // A null from the parent component becomes a NullPointerException here, before any presenter
      // receives it.
      Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable component method");
      return logger;
    }
  }

  /**
   * Adapter over ApplicationComponent.prefs(); used by the banner, filter and categories
   * presenters.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      // Called again on each get(); a null result throws below.
      Prefs prefs = applicationComponent.prefs();
      Objects.requireNonNull(prefs, "Cannot return null from a non-@Nullable component method");
      return prefs;
    }
  }

  /**
   * Adapter over ApplicationComponent.appRemoteConfig(); only the loyalty banner presenter uses it
   * in this component.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      // Resolved on each get() and null-checked.
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Objects.requireNonNull(config, "Cannot return null from a non-@Nullable component method");
      return config;
    }
  }

  /**
   * Adapter over ApplicationComponent.categoriesRepository(), shared by the category and
   * categories presenters.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository implements Provider<CategoriesRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CategoriesRepository get() {
      // Re-read from the parent component on each get(), then rejected if null.
      CategoriesRepository repository = applicationComponent.categoriesRepository();
      Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Adapter over ApplicationComponent.productRepository(), used by the products and product filter
   * presenters.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      // Fetched again on each get(); a null result fails with the message below.
      ProductRepository repository = applicationComponent.productRepository();
      Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }
}
