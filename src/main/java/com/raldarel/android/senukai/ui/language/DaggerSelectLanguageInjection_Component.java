/*
 * Wires the dependencies for the language selection screen. The Builder collects a required
 * ActivityModule and ApplicationComponent plus an optional SelectLanguageModule, and initialize
 * builds one provider per dependency: app-wide objects come through small adapter providers that
 * call the ApplicationComponent, while the dispatcher, activity, banner presenter and language
 * presenter are wrapped in DoubleCheck so each is created once per component. The inject methods
 * then hand those providers, or values from them, to the fragment, banner and info state view.
 */
package com.raldarel.android.senukai.ui.language;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.ui.language.SelectLanguageInjection.SelectLanguageModule;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.Preconditions;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerSelectLanguageInjection_Component implements SelectLanguageInjection.Component {
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<LanguageRepository> languageRepositoryProvider;

  public Provider<SelectLanguagePresenter> selectLanguagePresenterProvider;

  private DaggerSelectLanguageInjection_Component(ActivityModule activityModuleParam,
      SelectLanguageModule selectLanguageModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, selectLanguageModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final SelectLanguageModule selectLanguageModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The dispatcher comes first because the banner presenter and InfoStateView injection depend
    // on it; DoubleCheck keeps one instance per component.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // These adapters don't cache: each get asks the ApplicationComponent again, so any single
    // instance comes from that component's own scoping.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // The four providers passed here must already be assigned; at this point they are read as
    // field values, and an unassigned one would be passed as null.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.languageRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_languageRepository(applicationComponentParam);
    // Built from the analytics, repository and prefs providers assigned above; because of
    // DoubleCheck, every lazy handed out by this component resolves to the same presenter.
    this.selectLanguagePresenterProvider = DoubleCheck.provider(SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory.create(selectLanguageModuleParam, analyticsLoggerProvider, languageRepositoryProvider, prefsProvider));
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
  public void inject(SelectLanguageActivity selectLanguageActivity) {
    // This component doesn't have any @Inject fields
  }

  @Override
  public void inject(SelectLanguageFragment selectLanguageFragment) {
    injectSelectLanguageFragment(selectLanguageFragment);
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
    // DoubleCheck.lazy defers creation until the fragment first calls get, then returns that same
    // object on each later get of the Lazy.
    SelectLanguageFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(selectLanguagePresenterProvider));
    SelectLanguageFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(SelectLanguageViewState_Factory.create()));
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the lazy fields, the dispatcher is resolved now, and created if this is the first
    // request for it.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public SelectLanguageModule selectLanguageModule;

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

    public Builder selectLanguageModule(SelectLanguageModule selectLanguageModule) {
      this.selectLanguageModule = Objects.requireNonNull(selectLanguageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent must have been set and are passed to Preconditions.checkBuilderRequirement.
     * selectLanguageModule is optional and defaults to a new instance.
     */
    public SelectLanguageInjection.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the value is
      // null.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (selectLanguageModule == null) {
        this.selectLanguageModule = new SelectLanguageModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The builder's fields are passed as they stand, so calling build twice gives two components
      // with separate scoped instances.
      return new DaggerSelectLanguageInjection_Component(activityModule, selectLanguageModule, applicationComponent);
    }
  }

  /**
   * Exposes ApplicationComponent.analyticsLogger as a Provider; the three classes after it follow
   * the same pattern for prefs, remote config and the language repository.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      // A null from the application component fails at first use, not when this component is
      // built.
      Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable component method");
      return logger;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs prefs = applicationComponent.prefs();
      Objects.requireNonNull(prefs, "Cannot return null from a non-@Nullable component method");
      return prefs;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Objects.requireNonNull(config, "Cannot return null from a non-@Nullable component method");
      return config;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_languageRepository implements Provider<LanguageRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_languageRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LanguageRepository get() {
      LanguageRepository repository = applicationComponent.languageRepository();
      Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }
}
