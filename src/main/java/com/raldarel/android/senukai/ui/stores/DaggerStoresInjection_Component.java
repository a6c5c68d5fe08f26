/*
 * Dependency graph for the store screens: built from an ActivityModule, an optional StoresModule
 * and the application component, it wires the activity, the dispatcher and the store presenters,
 * then fills the Lazy fields of the store activity, fragments and shared widgets. Providers
 * wrapped in DoubleCheck.provider yield one instance for the life of this component, while those
 * reading the application component ask it on every get. Injected objects receive DoubleCheck.lazy
 * wrappers, so presenters are not created until a screen first calls get.
 */
package com.raldarel.android.senukai.ui.stores;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationViewState_Factory;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerStoresInjection_Component implements StoresInjection.Component {
  /**
   * Reads the repository from the application component on each get; only the list, map and
   * details presenters depend on it.
   */
  public Provider<StoreRepository>
      storeRepositoryProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Activity> activityProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<LocationPresenter> locationPresenterProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<StoreListPresenter> storeListPresenterProvider;

  public Provider<StoreMapPresenter> storeMapPresenterProvider;

  public Provider<StoreDetailsPresenter> storeDetailsPresenterProvider;

  /**
   * Instances come only from Builder.build, which has already checked the required arguments.
   */
  private DaggerStoresInjection_Component(
      ActivityModule activityModuleParam,
      StoresInjection.StoresModule storesModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, storesModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before a factory that takes it is created, so the
   * dispatcher, logger, prefs and remote config come before the banner presenter, and the
   * repository before the three store presenters that use it.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final StoresInjection.StoresModule storesModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Scoped with DoubleCheck.provider, so InstanceStateView, the banner presenter and every store
    // presenter share the same dispatcher object.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Not scoped here; each get delegates to the application component, which decides whether the
    // logger is shared.
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            applicationComponentParam);
    this.prefsProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
            applicationComponentParam);
    // The banner presenter is built by ActivityModule from four providers and cached once per
    // component.
    this.loyaltyClubBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(
                activityModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));
    // Scoped as well, so activity() returns the one instance supplied by ActivityModule for the
    // life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // The activity's location presenter comes from StoresModule and takes only the logger and
    // dispatcher.
    this.locationPresenterProvider =
        DoubleCheck.provider(
            StoresInjection_StoresModule_ProvideStorePresenterFactory.create(
                storesModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.storeRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_storeRepository(
            applicationComponentParam);
    this.storeListPresenterProvider =
        DoubleCheck.provider(
            StoresInjection_StoresModule_ProvideStoreListPresenterFactory.create(
                storesModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                storeRepositoryProvider));
    this.storeMapPresenterProvider =
        DoubleCheck.provider(
            StoresInjection_StoresModule_ProvideStoreMapPresenterFactory.create(
                storesModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                storeRepositoryProvider));
    // Unlike the list and map presenters, the details presenter takes no dispatcher.
    this.storeDetailsPresenterProvider =
        DoubleCheck.provider(
            StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory.create(
                storesModuleParam, analyticsLoggerProvider, storeRepositoryProvider));
  }

  /**
   * Returns the single dispatcher cached by the scoped provider.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public Activity activity() {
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
  public void inject(StoreDetailsActivity storeDetailsActivity) {}

  @Override
  public void inject(StoreActivity storeActivity) {
    injectStoreActivity(storeActivity);
  }

  @Override
  public void inject(StoreListFragment storeListFragment) {
    injectStoreListFragment(storeListFragment);
  }

  @Override
  public void inject(StoreMapFragment storeMapFragment) {
    injectStoreMapFragment(storeMapFragment);
  }

  @Override
  public void inject(StoreDetailsFragment storeDetailsFragment) {
    injectStoreDetailsFragment(storeDetailsFragment);
  }

  /**
   * Unlike the other injections, the dispatcher is fetched at once rather than wrapped in a Lazy.
   */
  private InfoStateView injectInfoStateView(InfoStateView infoStateView) {
    InfoStateView_MembersInjector.injectDispatcher(infoStateView, dispatcherProvider.get());
    return infoStateView;
  }

  /**
   * DoubleCheck.lazy defers creating the banner presenter until the banner first calls get and
   * then keeps that result; since the underlying provider is scoped, all banners in this component
   * share one presenter.
   */
  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner loyaltyClubBanner) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(
        loyaltyClubBanner, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return loyaltyClubBanner;
  }

  /**
   * The presenter Lazy resolves to the shared scoped instance, while the view state provider is
   * not scoped by this component, so each Lazy caches only its own result.
   */
  private StoreActivity injectStoreActivity(StoreActivity storeActivity) {
    StoreActivity_MembersInjector.injectLazyPresenter(
        storeActivity, DoubleCheck.lazy(locationPresenterProvider));
    StoreActivity_MembersInjector.injectLazyViewState(
        storeActivity, DoubleCheck.lazy(LocationViewState_Factory.create()));
    return storeActivity;
  }

  /**
   * Same pattern as the store activity: a lazily resolved shared presenter plus a view state from
   * StoreListViewState_Factory that this component does not scope.
   */
  private StoreListFragment injectStoreListFragment(StoreListFragment storeListFragment) {
    StoreListFragment_MembersInjector.injectLazyPresenter(
        storeListFragment, DoubleCheck.lazy(storeListPresenterProvider));
    StoreListFragment_MembersInjector.injectLazyViewState(
        storeListFragment, DoubleCheck.lazy(StoreListViewState_Factory.create()));
    return storeListFragment;
  }

  /**
   * The map fragment receives only its presenter.
   */
  private StoreMapFragment injectStoreMapFragment(StoreMapFragment storeMapFragment) {
    StoreMapFragment_MembersInjector.injectLazyPresenter(
        storeMapFragment, DoubleCheck.lazy(storeMapPresenterProvider));
    return storeMapFragment;
  }

  private StoreDetailsFragment injectStoreDetailsFragment(StoreDetailsFragment storeDetailsFragment) {
    StoreDetailsFragment_MembersInjector.injectLazyPresenter(
        storeDetailsFragment, DoubleCheck.lazy(storeDetailsPresenterProvider));
    return storeDetailsFragment;
  }

  /**
   * Collects the modules and parent component; each setter rejects null with a
   * NullPointerException through checkNotNull.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public StoresInjection.StoresModule storesModule;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    /**
     * Accepts a BaseModule only to check that it is not null; nothing is stored or used.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      checkNotNull(baseModule);
      return this;
    }

    public Builder storesModule(StoresInjection.StoresModule storesModule) {
      this.storesModule = checkNotNull(storesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent are required and checkBuilderRequirement throws
     * IllegalStateException when either is missing; StoresModule falls back to a new default
     * instance, as when StoreActivity.getComponent sets only the other two.
     */
    public StoresInjection.Component build() {
      checkBuilderRequirement(activityModule, ActivityModule.class);
      if (storesModule == null) {
        this.storesModule = new StoresInjection.StoresModule();
      }
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStoresInjection_Component(
          activityModule, storesModule, applicationComponent);
    }
  }

  /**
   * Turns an application component method into a Provider; a null return fails at get with a
   * NullPointerException carrying the given message instead of reaching a presenter. The three
   * classes below follow the same pattern for the logger, remote config and prefs.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_storeRepository
      implements Provider<StoreRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_storeRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public StoreRepository get() {
      return checkNotNull(applicationComponent.storeRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
      implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      return checkNotNull(applicationComponent.analyticsLogger(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
      implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      return checkNotNull(applicationComponent.appRemoteConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs
      implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      return checkNotNull(applicationComponent.prefs(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
