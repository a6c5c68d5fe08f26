/*
 * Wires the objects used by the error, info-state and loyalty-club widgets for one activity. A
 * Builder collects an activity module, an optional error module and the application component.
 * initialize turns these into providers once. Providers wrapped in DoubleCheck.provider create
 * their object on first use and then return the same one for this component, so the accessors and
 * every injection share one dispatcher, activity and pair of presenters. App-wide services are
 * fetched through small adapter classes that call the application component on each get.
 */
package com.raldarel.android.senukai.utils.widgets.error;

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
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerErrorInjection_Component implements ErrorInjection.Component {
  /**
   * Cached per component, so InfoStateView injections and dispatcher() return the same instance.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * This and the next two adapters do not cache; each get asks the application component again.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<TopErrorPresenter> topErrorPresenterProvider;

  /**
   * Reached only through Builder.build, which has already checked or defaulted every argument.
   */
  private DaggerErrorInjection_Component(
      ActivityModule activityModuleParam,
      ErrorInjection.ErrorModule errorModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(activityModuleParam, errorModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the logger, dispatcher, prefs and config providers must exist before they are
   * passed to the loyalty-club and top-error presenter factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ErrorInjection.ErrorModule errorModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.topErrorPresenterProvider = DoubleCheck.provider(ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory.create(errorModuleParam, analyticsLoggerProvider));
  }

  /**
   * Returns the same Activity on every call, because activityProvider is cached.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public void inject(TopErrorLayout topErrorLayout) {
    injectTopErrorLayout(topErrorLayout);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  /**
   * Both fields get Lazy wrappers, so nothing is built until the layout first calls get. The
   * presenter Lazy reads the cached provider and so shares one presenter. The view-state Lazy
   * wraps a factory that makes a new TopErrorViewState, so each injected layout keeps its own.
   */
  private TopErrorLayout injectTopErrorLayout(TopErrorLayout instance) {
    TopErrorLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(topErrorPresenterProvider));
    TopErrorLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(TopErrorViewState_Factory.create()));
    return instance;
  }

  /**
   * Unlike the other targets, the dispatcher is resolved immediately at injection time.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * The banner presenter is created on first get and shared through the cached provider.
   */
  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ErrorInjection.ErrorModule errorModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * This and repositoryModule accept the module only to reject null with a NullPointerException.
     * The module is then discarded and never reaches the component.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Objects.requireNonNull(repositoryModule);
      return this;
    }

    /**
     * Each setter throws NullPointerException for null and returns this, so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder errorModule(ErrorInjection.ErrorModule errorModule) {
      this.errorModule = Objects.requireNonNull(errorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * A missing activity module or application component makes checkBuilderRequirement throw
     * IllegalStateException. A missing error module is replaced by a new default instance.
     */
    public ErrorInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (errorModule == null) {
        this.errorModule = new ErrorInjection.ErrorModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerErrorInjection_Component(activityModule, errorModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component to a Provider. Each get calls appRemoteConfig() and throws
   * NullPointerException with the given message if it returns null.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent component;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AppRemoteConfig get() {
      return Objects.requireNonNull(component.appRemoteConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the remote-config adapter, but for prefs().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent component;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Prefs get() {
      return Objects.requireNonNull(component.prefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern again, for analyticsLogger().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent component;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsLogger get() {
      return Objects.requireNonNull(component.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
