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

import fb.c_2;

import java.util.Objects;

/**
 * Graph for the language screen. Activity-level values come from ActivityModule; app-wide ones
 * come through the ApplicationComponent delegates below.
 */
public final class DaggerSelectLanguageInjection_Component implements SelectLanguageInjection.Component {
  public nc.a_2<Dispatcher> dispatcherProvider;

  public nc.a_2<AnalyticsLogger> analyticsLoggerProvider;

  public nc.a_2<Prefs> prefsProvider;

  public nc.a_2<AppRemoteConfig> appRemoteConfigProvider;

  public nc.a_2<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public nc.a_2<Activity> activityProvider;

  public nc.a_2<LanguageRepository> languageRepositoryProvider;

  public nc.a_2<SelectLanguagePresenter> selectLanguagePresenterProvider;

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
    // Order matters: each provider must be assigned before any later provider that takes it as an
    // argument. The banner presenter uses the four above it, and the language presenter uses the
    // logger, repository and prefs.
    this.dispatcherProvider = fb.a_2.b(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Delegates like this one call ApplicationComponent on each get instead of holding a value.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.loyaltyClubBannerPresenterProvider = fb.a_2.b(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = fb.a_2.b(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.languageRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_languageRepository(applicationComponentParam);
    this.selectLanguagePresenterProvider = fb.a_2.b(SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory.create(selectLanguageModuleParam, analyticsLoggerProvider, languageRepositoryProvider, prefsProvider));
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * Nothing is assigned to the activity; the method exists to satisfy the interface.
   */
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
    // Presenter and view state arrive as Lazy, so neither is created until the fragment asks for
    // it.
    SelectLanguageFragment_MembersInjector.injectLazyPresenter(instance, fb.a_2.a(selectLanguagePresenterProvider));
    SelectLanguageFragment_MembersInjector.injectLazyViewState(instance, fb.a_2.a(SelectLanguageViewState_Factory.create()));
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, fb.a_2.a(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the fragment's members, the dispatcher is resolved now, at injection time.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public SelectLanguageModule selectLanguageModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is only null-checked and then discarded.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Setters reject null immediately instead of at build time.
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
     * activityModule and applicationComponent must have been set and are passed to c_2.a.
     * selectLanguageModule is optional and defaults to a new instance.
     */
    public SelectLanguageInjection.Component build() {
      c_2.a(activityModule, ActivityModule.class);
      if (selectLanguageModule == null) {
        this.selectLanguageModule = new SelectLanguageModule();
      }
      c_2.a(applicationComponent, ApplicationComponent.class);
      return new DaggerSelectLanguageInjection_Component(activityModule, selectLanguageModule, applicationComponent);
    }
  }

  /**
   * Each delegate throws NullPointerException if the application component returns null, so
   * consumers never see null.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements nc.a_2<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable component method");
      return logger;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements nc.a_2<Prefs> {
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

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements nc.a_2<AppRemoteConfig> {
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

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_languageRepository implements nc.a_2<LanguageRepository> {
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
