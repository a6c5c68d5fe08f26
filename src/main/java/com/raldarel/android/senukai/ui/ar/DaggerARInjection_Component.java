/*
 * Wires the AR screen's objects for one activity: initialize turns the activity module, the AR
 * module and the application component into providers, and the inject methods hand those
 * providers, as values or Lazy wrappers, to info-state views, banners, layouts and
 * ProductsArActivity. Dispatcher, Activity and the three presenters sit behind
 * DoubleCheck.provider, so each is built once per component instance and shared by everything it
 * injects. Logger, prefs, remote config, tracker and repository are not cached here and are
 * requested from the application component on every get. The Builder requires the activity module
 * and application component; the AR module is optional.
 */
package com.raldarel.android.senukai.ui.ar;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerARInjection_Component implements ARInjection.Component {
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<ARModelRepository> arModelRepositoryProvider;

  public Provider<ProductsArPresenter> productsArPresenterProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * Cached per component, so every ARPromoLayout injected by this component receives the same
   * presenter instance once its Lazy is resolved.
   */
  public Provider<ARPromoPresenter> arPromoPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked the required
   * arguments.
   */
  private DaggerARInjection_Component(ActivityModule activityModuleParam, ARInjection.ARModule arModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(activityModuleParam, arModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityModule activityModuleParam, final ARInjection.ARModule arModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters from here on: each factory below captures the provider fields as they are at
    // its create call, so dispatcherProvider and analyticsLoggerProvider must be assigned before
    // the presenter factories that take them.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig appRemoteConfig = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.appRemoteConfigProvider = appRemoteConfig;
    // The banner presenter's factory gets the cached dispatcherProvider, so it shares the same
    // Dispatcher that inject(InfoStateView) and dispatcher() return.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfig));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository arModelRepository = new com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository(applicationComponentParam);
    this.arModelRepositoryProvider = arModelRepository;
    // The products and promo presenters take the same logger provider, whose get goes through to
    // the application component each time.
    this.productsArPresenterProvider = DoubleCheck.provider(ARInjection_ARModule_ProvideProductsArPresenterFactory.create(arModuleParam, analyticsLoggerProvider, arModelRepositoryProvider));
    com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker  firebaseTracker = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
    this.firebaseTrackerProvider = firebaseTracker;
    this.arPromoPresenterProvider = DoubleCheck.provider(ARInjection_ARModule_ProvideARPromoPresenterFactory.create(arModuleParam, analyticsLoggerProvider, dispatcherProvider, firebaseTrackerProvider));
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public Dispatcher dispatcher() {
    // Returns the single cached Dispatcher, creating it on the first call from any of its users.
    return dispatcherProvider.get();
  }

  @Override
  public Activity activity() {
    // Cached like the dispatcher, so every caller gets the same Activity object the activity
    // module first provided.
    return activityProvider.get();
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  @Override
  public void inject(ProductsArActivity productsArActivity) {
    injectProductsArActivity(productsArActivity);
  }

  @Override
  public void inject(ARPromoLayout arPromoLayout) {
    injectARPromoLayout(arPromoLayout);
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    // The banner gets a Lazy rather than the presenter itself, so the presenter is built only when
    // the banner first calls get.
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private ProductsArActivity injectProductsArActivity(ProductsArActivity instance) {
    ProductsArActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(productsArPresenterProvider));
    return instance;
  }

  private ARPromoLayout injectARPromoLayout(ARPromoLayout instance) {
    // Every layout gets its own Lazy, but each wraps the same cached provider, so all layouts end
    // up with one shared presenter.
    ARPromoLayout_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(arPromoPresenterProvider));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the other injections this resolves eagerly, so injecting an InfoStateView creates the
    // Dispatcher if nothing has yet.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Collects constructor arguments; setters return the builder for chaining, and build may be
   * called more than once, each time producing a separate component with its own caches.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ARInjection.ARModule arModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder aRModule(ARInjection.ARModule aRModule) {
      // Passing null throws at once rather than at build time.
      this.arModule = Objects.requireNonNull(aRModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public ARInjection.Component build() {
      // A missing activity module or application component makes build throw
      // IllegalStateException; only the AR module gets a default instance when none was set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (arModule == null) {
        this.arModule = new ARInjection.ARModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerARInjection_Component(activityModule, arModule, applicationComponent);
    }
  }

  /**
   * Each of these adapters holds the application component and forwards get to one of its accessor
   * methods, turning a null answer into a NullPointerException; no value is stored, so repeated
   * gets return whatever the application component returns each time.
   */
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

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker implements Provider<FirebaseTracker> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseTracker get() {
      return Objects.requireNonNull(applicationComponent.firebaseTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The repository adapter follows the same pattern; ProductsArPresenter's factory calls it once
   * per presenter creation, which the DoubleCheck wrapper limits to one.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository implements Provider<ARModelRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ARModelRepository get() {
      return Objects.requireNonNull(applicationComponent.ARModelRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
