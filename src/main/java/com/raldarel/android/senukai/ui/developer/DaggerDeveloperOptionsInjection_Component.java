/*
 * Wires the developer-options screen's dependencies with Dagger. The Builder collects an
 * ActivityModule, an optional DeveloperOptionsModule and an ApplicationComponent, and the
 * constructor passes them to initialize, which builds one Provider per dependency. The analytics
 * logger, prefs and remote config are fetched from the ApplicationComponent through the nested
 * adapter classes. The dispatcher, activity and both presenters are wrapped in DoubleCheck, so
 * each is created at most once per component instance. The inject methods then hand those
 * providers, or their values, to the activity, the loyalty banner and the info-state view.
 */
package com.raldarel.android.senukai.ui.developer;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.ui.developer.DeveloperOptionsInjection.DeveloperOptionsModule;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerDeveloperOptionsInjection_Component implements DeveloperOptionsInjection.Component {
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<Activity> activityProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  /**
   * Memoized through DoubleCheck, so every Lazy handed to a DeveloperOptionsActivity by this
   * component resolves to the same presenter.
   */
  public Provider<DeveloperOptionsPresenter> developerOptionsPresenterProvider;

  private DaggerDeveloperOptionsInjection_Component(
      ActivityModule activityModuleParam, DeveloperOptionsModule developerOptionsModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, developerOptionsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory keeps the provider references it receives at creation, so
   * dispatcherProvider and the three ApplicationComponent adapters must be assigned before the
   * banner presenter factory is created, or it would hold nulls and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final DeveloperOptionsModule developerOptionsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider memoizes: the first get runs the module factory and later gets return
    // that same Dispatcher, so dispatcher(), the banner presenter and every injected InfoStateView
    // share one instance.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // This adapter is not wrapped in DoubleCheck, so each get asks the ApplicationComponent again,
    // and sharing depends on how that component supplies the logger.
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
    // The developer presenter needs only the logger and prefs, not the dispatcher or remote config
    // used by the banner presenter.
    this.developerOptionsPresenterProvider =
        DoubleCheck.provider(
            DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory.create(
                developerOptionsModuleParam, analyticsLoggerProvider, prefsProvider));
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
  public void inject(DeveloperOptionsActivity target) {
    injectDeveloperOptionsActivity(target);
  }

  @Override
  public void inject(LoyaltyClubBanner target) {
    injectLoyaltyClubBanner(target);
  }

  @Override
  public void inject(InfoStateView target) {
    injectInfoStateView(target);
  }

  private DeveloperOptionsActivity injectDeveloperOptionsActivity(
      DeveloperOptionsActivity instance) {
    // DoubleCheck.lazy defers work, so no presenter is built during injection; it is created when
    // the activity first calls get on the Lazy.
    DeveloperOptionsActivity_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(developerOptionsPresenterProvider));
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the other two targets, InfoStateView gets a resolved instance, so this call creates
    // the dispatcher right away if it does not exist yet.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null with a NullPointerException at the call, so an explicitly null
   * argument fails there rather than in build.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public DeveloperOptionsModule developerOptionsModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder developerOptionsModule(DeveloperOptionsModule developerOptionsModule) {
      this.developerOptionsModule = Objects.requireNonNull(developerOptionsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * The argument is only null-checked and never stored, so calling this has no effect on the
     * built component.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    /**
     * developerOptionsModule is optional: a new DeveloperOptionsModule is made when none was set.
     * activityModule and applicationComponent are passed to Preconditions.checkBuilderRequirement with their class before
     * construction.
     */
    public DeveloperOptionsInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (developerOptionsModule == null) {
        this.developerOptionsModule = new DeveloperOptionsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDeveloperOptionsInjection_Component(activityModule, developerOptionsModule, applicationComponent);
    }
  }

  /**
   * Adapts the ApplicationComponent's analyticsLogger() method to a Provider so factories can take
   * it; a null result becomes a NullPointerException with the given message.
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

  /**
   * Same adapter shape for prefs(): each get delegates to the ApplicationComponent and rejects
   * null.
   */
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

  /**
   * Same adapter shape for appRemoteConfig(), used only by the loyalty banner presenter factory in
   * initialize.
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
}
