/*
 * Builds the per-activity object graph on top of an ApplicationComponent. The dispatcher, the
 * activity and the loyalty banner presenter are memoized here, while the analytics logger, prefs
 * and remote config are pulled from the application component through small Provider adapters.
 * InfoStateView receives the dispatcher, and LoyaltyClubBanner receives a Lazy that builds the
 * presenter on first use. Builder requires both an ActivityModule and an ApplicationComponent.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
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

public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  public Provider<Dispatcher> provideDispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> provideLoyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  private DaggerBaseActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory takes the dispatcher and the three adapters, so they are assigned before
   * it.
   */
  private void initialize(final Builder builder) {
    this.provideDispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(builder.activityModule));

    // The adapter is not memoized and calls analyticsLogger() on every get(); the memoized
    // presenter provider asks for a logger only once.
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            builder.applicationComponent);

    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(builder.applicationComponent);

    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
            builder.applicationComponent);

    this.provideLoyaltyClubBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(
                builder.activityModule,
                analyticsLoggerProvider,
                provideDispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));

    // Memoized, so activity() returns the same Activity instance every time.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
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
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return provideDispatcherProvider.get();
  }

  /**
   * Receives the same memoized dispatcher that the banner presenter was given.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, provideDispatcherProvider.get());
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    // DoubleCheck.lazy delays building the presenter until the banner first calls get(); since the
    // underlying provider is memoized, every banner injected by this component shares one
    // presenter.
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyClubBannerPresenterProvider));
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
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
     * Throws IllegalStateException if either the activity module or the application component is
     * missing.
     */
    public BaseActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBaseActivityComponent(this);
    }
  }

  /**
   * Calls through to the application component on every get(); requireNonNull turns a null result
   * into a NullPointerException with this message.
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
}
