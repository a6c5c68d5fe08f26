/*
 * Builds and holds the object graph for the web-content screen. It combines an activity module, a
 * web stores module and the application component. initialize wires one provider per dependency,
 * and most of them are wrapped in DoubleCheck so that each is created once per component. The
 * inject methods then push those objects into the activity, fragment, loyalty banner and
 * info-state view. Analytics, prefs and remote config are not stored here: small adapter classes
 * forward each request to the application component. Callers must go through Builder, which
 * enforces the required inputs before calling the private constructor.
 */
package com.raldarel.android.senukai.ui.web;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.RepositoryModule;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerWebInjection_Component implements WebInjection.Component {
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

  public Provider<WebContentPresenter> webContentPresenterProvider;

  /**
   * Private so that every instance passes through Builder.build and its requirement checks.
   */
  private DaggerWebInjection_Component(
      ActivityModule activityModuleParam,
      WebInjection.StoresModule storesModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, storesModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the banner presenter and web presenter factories capture the logger,
   * dispatcher, prefs and remote-config provider fields, so those fields must be assigned before
   * these factories are created, or the factories would capture null.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final WebInjection.StoresModule storesModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the first value, so every consumer of this component, including
    // InfoStateView and the banner presenter, gets the same Dispatcher.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // This one has no DoubleCheck wrapper, so each get() asks the application component again; any
    // sharing depends on that component.
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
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
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // Memoized, so repeated activity injections from this component receive the same helper
    // instance.
    this.customTabActivityHelperProvider =
        DoubleCheck.provider(WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory.create(
            storesModuleParam));
    // The web presenter needs only the logger, and DoubleCheck makes it one instance per
    // component.
    this.webContentPresenterProvider =
        DoubleCheck.provider(
            WebInjection_StoresModule_ProvideWebContentPresenterFactory.create(
                storesModuleParam, analyticsLoggerProvider));
  }

  @Override
  public void inject(WebContentActivity activity) {
    injectWebContentActivity(activity);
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
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  @Override
  public void inject(WebContentFragment fragment) {
    injectWebContentFragment(fragment);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    // DoubleCheck.lazy defers building the banner presenter until the banner first calls get() on
    // its Lazy; because the wrapped provider is already memoized, every banner shares that
    // presenter.
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance,
        DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private WebContentActivity injectWebContentActivity(WebContentActivity instance) {
    // Resolves the helper right away, unlike the fragment and banner, which receive lazy handles.
    WebContentActivity_MembersInjector.injectCustomTabActivityHelper(instance,
        customTabActivityHelperProvider.get());
    return instance;
  }

  private WebContentFragment injectWebContentFragment(WebContentFragment instance) {
    // The fragment gets a Lazy, so the presenter is built only when the fragment first asks for
    // it, not during injection.
    WebContentFragment_MembersInjector.injectLazyPresenter(instance,
        DoubleCheck.lazy(webContentPresenterProvider));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Injects the dispatcher eagerly; this is the same memoized instance that dispatcher()
    // returns.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Collects the constructor inputs; each setter rejects null right away with a
   * NullPointerException, and build performs the final checks.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public WebInjection.StoresModule storesModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder storesModule(WebInjection.StoresModule storesModule) {
      this.storesModule = Objects.requireNonNull(storesModule);
      return this;
    }

    /**
     * Accepts a BaseModule only for source compatibility: the argument is null-checked and then
     * dropped, because this graph takes nothing from it.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    /**
     * As with baseModule, the repository module is checked for null and discarded, and it never
     * reaches the graph.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Objects.requireNonNull(repositoryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * build throws IllegalStateException if the activity module or application component was not
     * set; a missing stores module is replaced with a default one instead.
     */
    public WebInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (storesModule == null) {
        this.storesModule = new WebInjection.StoresModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerWebInjection_Component(activityModule, storesModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component's analyticsLogger() to a Provider so that factories can
   * depend on it, and turns a null return into a NullPointerException.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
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
   * Same adapter pattern for prefs(), resolved from the application component on each get().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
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
   * Same adapter pattern for appRemoteConfig(); it is not memoized here, so each get() calls
   * through.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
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
