/*
 * Builds the object graph for the city selection screen. A Builder collects an activity module, an
 * optional city layout module and the application-wide component, and the constructor wires
 * providers in dependency order. Application-level services come through small adapter providers
 * that ask the ApplicationComponent again on each request. The dispatcher, activity, loyalty
 * banner presenter and city select presenter are wrapped in DoubleCheck, so each is created once
 * per component. The inject methods then give views either a resolved dispatcher or Lazy handles
 * to presenters, so a presenter is built only when a view first asks for it.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.services.MobileAPI;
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

public final class DaggerCityLayoutInjection_Component implements CityLayoutInjection.Component {
  public Provider<Activity> activityProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  /**
   * Shared by every CitySelectLayout this component injects, because the DoubleCheck wrapper keeps
   * the first presenter it builds.
   */
  public Provider<CitySelectPresenter> citySelectPresenterProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<MobileAPI> mobileApiProvider;

  public Provider<Prefs> prefsProvider;

  private DaggerCityLayoutInjection_Component(
      ActivityModule activityModuleParam,
      CityLayoutInjection.CityLayoutModule cityLayoutModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Reachable only from Builder.build, which has already rejected a missing activity module or
    // application component.
    initialize(activityModuleParam, cityLayoutModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it as an argument. For
   * example, dispatcherProvider and the three application providers exist before the loyalty
   * banner presenter factory captures them; reordering would hand that factory null fields.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final CityLayoutInjection.CityLayoutModule cityLayoutModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes this a per-component singleton: the first get builds the dispatcher and
    // later calls return that same object.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Not cached here; every get goes back to the application component.
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            applicationComponentParam);
    this.prefsProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
            applicationComponentParam);
    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
            applicationComponentParam);
    this.loyaltyClubBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(
                activityModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.mobileApiProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(
            applicationComponentParam);
    // The city select presenter needs only the analytics logger and the API client, both assigned
    // above.
    this.citySelectPresenterProvider =
        DoubleCheck.provider(
            CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory.create(
                cityLayoutModuleParam, analyticsLoggerProvider, mobileApiProvider));
  }

  @Override
  public void inject(CitySelectLayout citySelectLayout) {
    injectCitySelectLayout(citySelectLayout);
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
  public Activity activity() {
    // Returns the same cached Activity on every call.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  private CitySelectLayout injectCitySelectLayout(CitySelectLayout instance) {
    // The presenter Lazy is backed by the component-wide cached provider, while each injection
    // gets its own view-state Lazy. Neither object is built until the layout calls get.
    CitySelectLayout_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(citySelectPresenterProvider));
    CitySelectLayout_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(CitySelectViewState_Factory.create()));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the other views, the dispatcher is resolved immediately, so the first InfoStateView
    // injection creates it if nothing else has yet.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  /**
   * activityModule and applicationComponent must be set before build, while cityLayoutModule may
   * be omitted. Every setter rejects null with a NullPointerException.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public CityLayoutInjection.CityLayoutModule cityLayoutModule;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    /**
     * The module is null-checked and then discarded; nothing in this component reads it.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public CityLayoutInjection.Component build() {
      // checkBuilderRequirement throws IllegalStateException when the required value was never
      // set; the same check follows for the application component.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // An omitted city layout module is replaced by a default instance, so the presenter factory
      // always receives one.
      if (cityLayoutModule == null) {
        this.cityLayoutModule = new CityLayoutInjection.CityLayoutModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCityLayoutInjection_Component(
          activityModule, cityLayoutModule, applicationComponent);
    }

    public Builder cityLayoutModule(CityLayoutInjection.CityLayoutModule cityLayoutModule) {
      this.cityLayoutModule = Objects.requireNonNull(cityLayoutModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts an ApplicationComponent accessor to a Provider so factories can take it. A null from
   * the accessor becomes a NullPointerException with the message below instead of being injected.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
      implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      return Objects.requireNonNull(
          applicationComponent.analyticsLogger(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the remote config accessor; the result is not cached between calls.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
      implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      return Objects.requireNonNull(
          applicationComponent.appRemoteConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the API client; only the city select presenter factory uses it.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi
      implements Provider<MobileAPI> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MobileAPI get() {
      return Objects.requireNonNull(
          applicationComponent.mobileApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for preferences; only the loyalty banner presenter factory uses it.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs
      implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      return Objects.requireNonNull(
          applicationComponent.prefs(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
