/*
 * Dependency component for the onboarding screens, supplying presenters and shared services to the
 * onboarding activity, generic layout, bottom bar, loyalty club banner and info-state view. It is
 * built with an ActivityModule and an ApplicationComponent; if no OnboardingModule is given, a
 * default one is created. initialize creates every provider once. The dispatcher, activity, banner
 * presenter, container presenter and bottom-bar presenter are wrapped in DoubleCheck, so each is
 * built once per component. Logger, prefs and remote config are fetched from the application
 * component on each get. Injection mostly hands out Lazy wrappers, so presenters are built only
 * when a target first asks for one.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericLayout;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericLayout_MembersInjector;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericPresenter;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.util.Objects;
import javax.inject.Provider;

public final class DaggerOnboardingInjection_Component implements OnboardingInjection.Component {
  /**
   * Cached per component, so the presenters and InfoStateViews wired here share one Dispatcher.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * Not cached here; each get asks the application component again.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<OnboardingContainerPresenter> onboardingContainerPresenterProvider;

  public Provider<OnboardingBottomBarPresenter> onboardingBottomBarPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache generic presenters; each layout's
   * Lazy obtains its own from the factory.
   */
  public Provider<OnboardingGenericPresenter> onboardingGenericPresenterProvider;

  private DaggerOnboardingInjection_Component(
      ActivityModule activityModuleParam,
      OnboardingInjection.OnboardingModule onboardingModuleParam,
      ApplicationComponent applicationComponentParam) {
    // The constructor is private; only Builder.build calls it, after checking the required inputs.
    initialize(activityModuleParam, onboardingModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final OnboardingInjection.OnboardingModule onboardingModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Dispatcher and the application-level providers must be assigned before the presenter
    // providers, because each factory receives these Provider fields right now; assigning them
    // later would hand the factories null.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            applicationComponentParam);
    this.prefsProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
            applicationComponentParam);
    this.loyaltyClubBannerPresenterProvider =
        DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));
    // The activity is cached, so activity() returns the same instance for the life of the
    // component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.onboardingContainerPresenterProvider =
        DoubleCheck.provider(
            OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory.create(
                onboardingModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider));
    this.onboardingBottomBarPresenterProvider =
        DoubleCheck.provider(
            OnboardingInjection_OnboardingModule_ProvideOnboardingBottomBarPresenterFactory.create(
                onboardingModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider));
    this.onboardingGenericPresenterProvider =
        OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory.create(
            onboardingModuleParam, analyticsLoggerProvider, dispatcherProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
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
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(OnboardingGenericLayout onboardingGenericLayout) {
    injectOnboardingGenericLayout(onboardingGenericLayout);
  }

  @Override
  public void inject(OnboardingBottomBar onboardingBottomBar) {
    injectOnboardingBottomBar(onboardingBottomBar);
  }

  /**
   * InfoStateView receives the dispatcher directly rather than lazily, so injecting one forces the
   * dispatcher to be created.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    // The Lazy memoizes its first get, and the provider beneath it is already scoped, so every
    // banner injected here shares one presenter.
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(onboardingContainerPresenterProvider));
    // Each activity injection gets a fresh Lazy over the view-state factory; only that Lazy caches
    // the view state it produces.
    OnboardingActivity_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(OnboardingContainerViewState_Factory.create()));
    return instance;
  }

  private OnboardingGenericLayout injectOnboardingGenericLayout(OnboardingGenericLayout instance) {
    // The Lazy memoizes the layout's first presenter, but since the provider is unscoped, separate
    // layouts do not share a presenter through this component.
    OnboardingGenericLayout_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(onboardingGenericPresenterProvider));
    return instance;
  }

  private OnboardingBottomBar injectOnboardingBottomBar(OnboardingBottomBar instance) {
    OnboardingBottomBar_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(onboardingBottomBarPresenterProvider));
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public OnboardingInjection.OnboardingModule onboardingModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // A null is rejected at the setter, so the failure points at the call that passed it rather
      // than at build.
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // A null argument still throws, even though the instance is then dropped.
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder onboardingModule(OnboardingInjection.OnboardingModule onboardingModule) {
      this.onboardingModule = Objects.requireNonNull(onboardingModule);
      return this;
    }

    /**
     * Throws IllegalStateException if activityModule or applicationComponent was never set; only
     * onboardingModule falls back to a default instance.
     */
    public OnboardingInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingInjection.OnboardingModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOnboardingInjection_Component(activityModule, onboardingModule, applicationComponent);
    }
  }

  /**
   * Adapts one application component method to a Provider; requireNonNull turns a null from that
   * method into a NullPointerException instead of letting null reach a presenter.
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
      return Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for prefs, re-queried on every get.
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
      return Objects.requireNonNull(applicationComponent.prefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for remote config, re-queried on every get.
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
      return Objects.requireNonNull(applicationComponent.appRemoteConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
