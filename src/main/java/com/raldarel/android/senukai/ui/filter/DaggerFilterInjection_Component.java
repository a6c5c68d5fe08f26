/*
 * Wires the dependencies for the filter screens. Builder collects an ActivityModule, an optional
 * FilterModule and an ApplicationComponent, and build passes them to the constructor, which runs
 * initialize once to create every provider. Providers wrapped in DoubleCheck.provider create their
 * object on the first request and return that same object afterwards for the life of this
 * component. The adapter providers ask the ApplicationComponent again on each get. The inject
 * methods then hand activities and views either lazy handles or direct instances taken from these
 * providers.
 */
package com.raldarel.android.senukai.ui.filter;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFilterInjection_Component implements FilterInjection.Component {

  /**
   * Assigned only in initialize. The private constructor runs it before any inject or accessor
   * call can happen.
   */
  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<FilterPresenter> filterPresenterProvider;

  public Provider<FilterSelectionPresenter> filterSelectionPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  private DaggerFilterInjection_Component(ActivityModule activityModuleParam,
      FilterInjection.FilterModule filterModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(activityModuleParam, filterModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final FilterInjection.FilterModule filterModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Created first and reused by InfoStateView injection and by the loyalty banner presenter, so
    // both share one Dispatcher per component.
    dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    productRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    // The three application providers must already be assigned at this point, because the factory
    // receives the provider references as they stand at this call.
    filterPresenterProvider = DoubleCheck.provider(FilterInjection_FilterModule_ProvideFilterPresenterFactory.create(filterModuleParam, analyticsLoggerProvider, prefsProvider, productRepositoryProvider));
    // Shares the analytics and prefs providers with the filter presenter but takes no repository.
    filterSelectionPresenterProvider = DoubleCheck.provider(FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory.create(filterModuleParam, analyticsLoggerProvider, prefsProvider));
    activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Combines activity-module, application and dispatcher providers. Because it is memoized,
    // every LoyaltyClubBanner injected by this component gets a Lazy that resolves to the same
    // presenter.
    loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
  }

  @Override
  public Dispatcher dispatcher() {
    // Returns the same Dispatcher on every call, since the provider is memoized.
    return dispatcherProvider.get();
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(FilterActivity filterActivity) {
    injectFilterActivity(filterActivity);
  }

  @Override
  public void inject(FilterSelectionActivity filterSelectionActivity) {
    injectFilterSelectionActivity(filterSelectionActivity);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(LoyaltyClubBanner component) {
    injectLoyaltyClubBanner(component);
  }

  private FilterActivity injectFilterActivity(FilterActivity instance) {
    // Each call builds a new Lazy over a new view-state factory, so the view state is not cached
    // across injections here. The presenter Lazy reads the memoized provider and yields the same
    // FilterPresenter for every activity this component injects.
    FilterActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(FilterViewState_Factory.create()));
    FilterActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(filterPresenterProvider));
    return instance;
  }

  private FilterSelectionActivity injectFilterSelectionActivity(FilterSelectionActivity instance) {
    FilterSelectionActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(filterSelectionPresenterProvider));
    FilterSelectionActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(FilterSelectionViewState_Factory.create()));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the other inject paths, this resolves the dispatcher immediately instead of through a
    // Lazy.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException. Whether the required parts are
   * present is checked only in build.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public FilterInjection.FilterModule filterModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder filterModule(FilterInjection.FilterModule filterModule) {
      this.filterModule = Objects.requireNonNull(filterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent must be set, or checkBuilderRequirement throws.
     * filterModule falls back to a new default instance when it was not supplied.
     */
    public FilterInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (filterModule == null) {
        this.filterModule = new FilterInjection.FilterModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFilterInjection_Component(activityModule, filterModule, applicationComponent);
    }
  }

  /**
   * Forwards each get to the ApplicationComponent without caching and turns a null result into a
   * NullPointerException with the message shown. The three classes below follow the same pattern
   * for prefs, the product repository and the analytics logger.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      return Objects.requireNonNull(applicationComponent.appRemoteConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      return Objects.requireNonNull(applicationComponent.prefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      return Objects.requireNonNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      return Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
