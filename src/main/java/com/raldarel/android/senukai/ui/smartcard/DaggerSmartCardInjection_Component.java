/*
 * Builds the Dagger object graph for the smart-card screen. The Builder takes an activity module,
 * the application component and an optional smart-card module, and the constructor wires all
 * providers in initialize. Objects from the application component are fetched through small
 * delegating providers on every request. The dispatcher, activity, banner presenter and smart-card
 * presenter are wrapped in DoubleCheck, so each is created once per component. The inject methods
 * give an activity, InfoStateView or LoyaltyClubBanner its dependencies, partly as Lazy wrappers
 * that defer creation until the first get.
 */
package com.raldarel.android.senukai.ui.smartcard;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.SmartCardRepository;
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

public final class DaggerSmartCardInjection_Component implements SmartCardInjection.Component {
  /**
   * Assigned once in initialize and read by the accessors and injectors.
   */
  public Provider<Activity> activityProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<SmartCardRepository> smartCardRepositoryProvider;

  public Provider<SmartCardPresenter> smartCardPresenterProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  private DaggerSmartCardInjection_Component(ActivityModule activityModuleParam,
      SmartCardInjection.SmartCardModule smartCardModuleParam, ApplicationComponent applicationComponentParam) {

    initialize(activityModuleParam, smartCardModuleParam, applicationComponentParam);
  }

  /**
   * Entry point; the application component and activity module must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final SmartCardInjection.SmartCardModule smartCardModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Each provider is assigned before any provider that takes it as an argument. For example,
    // analyticsLogger, dispatcher, prefs and appRemoteConfig all come before the banner presenter
    // that needs them.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
        applicationComponentParam);
    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
            applicationComponentParam);
    // DoubleCheck caches the first presenter it creates, so every banner injected by this
    // component shares it.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(
        ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam,
            analyticsLoggerProvider,
            dispatcherProvider,
            prefsProvider,
            appRemoteConfigProvider));
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.smartCardRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_smartCardRepository(
            applicationComponentParam);
    // DoubleCheck keeps a single presenter for the life of this component, so every Lazy handed to
    // the activity returns the same object.
    this.smartCardPresenterProvider = DoubleCheck.provider(
        SmartCardInjection_SmartCardModule_ProvideSmartCardPresenterFactory.create(
            smartCardModuleParam, analyticsLoggerProvider, prefsProvider,
            smartCardRepositoryProvider));
  }

  private InfoStateView injectInfoStateView(InfoStateView insance) {
    // Resolved at injection time, so the dispatcher exists as soon as any InfoStateView is
    // injected.
    InfoStateView_MembersInjector.injectDispatcher(insance, dispatcherProvider.get());
    return insance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner insance) {
    // Each banner gets a new Lazy, but the underlying provider is already cached, so all these
    // Lazy objects yield the same presenter.
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(insance,
        DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return insance;
  }

  private SmartCardActivity injectSmartCardActivity(SmartCardActivity insance) {
    SmartCardActivity_MembersInjector.injectLazyPresenter(insance,
        DoubleCheck.lazy(smartCardPresenterProvider));
    // The view-state factory is not wrapped in DoubleCheck.provider here. Its only caching comes
    // from this Lazy, which keeps the first value it gets.
    SmartCardActivity_MembersInjector.injectLazySmartCardViewState(insance,
        DoubleCheck.lazy(SmartCardViewState_Factory.create()));
    return insance;
  }

  /**
   * Returns the activity cached by DoubleCheck over the module's factory.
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
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(SmartCardActivity smartCardActivity) {
    injectSmartCardActivity(smartCardActivity);
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  public static final class Builder {
    /**
     * These fields stay null until set; build fills in the smart-card module and requires the
     * other two.
     */
    public ActivityModule activityModule;

    public SmartCardInjection.SmartCardModule smartCardModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    /**
     * Each setter rejects null with a NullPointerException, so a null field can only mean the
     * setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder smartCardModule(SmartCardInjection.SmartCardModule smartCardModule) {
      this.smartCardModule = Objects.requireNonNull(smartCardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    public SmartCardInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Only the smart-card module may be left out; a default instance is created here. A missing
      // activity module or application component makes checkBuilderRequirement throw
      // IllegalStateException.
      if (smartCardModule == null) {
        this.smartCardModule = new SmartCardInjection.SmartCardModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSmartCardInjection_Component(activityModule, smartCardModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent method to a Provider. It does no caching, so every get calls
   * the component again.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger provided = applicationComponent.analyticsLogger();
      if (provided == null) {
        // Turns a null from the application component into an immediate NullPointerException
        // instead of letting null reach an injected object.
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same uncached delegation, here for the remote-config accessor.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig provided = applicationComponent.appRemoteConfig();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same uncached delegation, here for the prefs accessor.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs provided = applicationComponent.prefs();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same uncached delegation, here for the repository accessor, which feeds the smart-card
   * presenter.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_smartCardRepository implements Provider<SmartCardRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_smartCardRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SmartCardRepository get() {
      SmartCardRepository provided = applicationComponent.smartCardRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
