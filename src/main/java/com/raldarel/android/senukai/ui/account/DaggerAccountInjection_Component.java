/*
 * Supplies the account screens (login, password reminder, profile, privacy, personal info edit,
 * registration) and the shared widgets they host with presenters, view states and services, taking
 * app-wide services from a parent ApplicationComponent. A caller fills a Builder with modules and
 * the parent, build() substitutes defaults and checks the required inputs, and the constructor
 * runs initialize, which assigns every provider field in dependency order. After that, each inject
 * call hands a target object lazy handles or plain values read from those fields. Presenters are
 * held in caching providers, so each one is created at most once per component instance and shared
 * by every object injected from it.
 */
package com.raldarel.android.senukai.ui.account;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseFormPresenterFactory;
import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState_Factory;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.account.login.LoginActivity_MembersInjector;
import com.raldarel.android.senukai.ui.account.login.LoginContainerPresenter;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.account.login.LoginFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.ui.account.login.LoginViewState_Factory;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindActivity;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindPresenter;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditActivity;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditPresenter;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditViewState_Factory;
import com.raldarel.android.senukai.ui.account.profile.PrivacyActivity;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.profile.PrivacyPresenter;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.ui.account.profile.ProfileFragment;
import com.raldarel.android.senukai.ui.account.profile.ProfileFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.registration.RegistrationActivity;
import com.raldarel.android.senukai.ui.account.registration.RegistrationFragment;
import com.raldarel.android.senukai.ui.account.registration.RegistrationFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout_MembersInjector;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorPresenter;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorViewState_Factory;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Component for one activity's account flow: every object injected through the same instance
 * shares its cached presenters, dispatcher and activity, while a second instance starts with fresh
 * ones.
 */
public final class DaggerAccountInjection_Component implements AccountInjection.Component {
  /**
   * Parent component, read directly by the ProfileFragment and RegistrationFragment injection, and
   * wrapped by the nested delegating providers for everything else taken from the parent.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Provider fields are assigned once in initialize and only read afterwards; those wrapped in
   * DoubleCheck hold the single shared instance for this component.
   */
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<FacebookAuthenticator> provideFacebookAuthenticatorProvider;

  public Provider<GoogleAuthenticator> provideGoogleAuthenticatorProvider;

  public Provider<PushManager> pushManagerProvider;

  public Provider<SupportRepository> supportRepositoryProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  public Provider<TopErrorPresenter> topErrorPresenterProvider;

  public Provider<LoginContainerPresenter> loginContainerPresenterProvider;

  public Provider<PasswordRemindPresenter> passwordRemindPresenterProvider;

  public Provider<PersonalInfoEditPresenter> personalInfoEditPresenterProvider;

  public Provider<BaseFormPresenter> provideBaseFormPresenterProvider;

  public Provider<Features> featuresProvider;

  public Provider<RegistrationPresenter> registrationPresenterProvider;

  public Provider<PrivacyPresenter> privacyPresenterProvider;

  /**
   * The parent is stored before initialize runs, although initialize itself reads the parameter
   * rather than this field.
   */
  private DaggerAccountInjection_Component(
      ActivityModule activityModuleParam,
      BaseModule baseModuleParam,
      AccountInjection.AccountModule accountModuleParam,
      ErrorInjection.ErrorModule errorModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;

    initialize(activityModuleParam, baseModuleParam, accountModuleParam, errorModuleParam, applicationComponentParam);
  }

  /**
   * Entry point for construction, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ActivityModule activityModuleParam,
      final BaseModule baseModuleParam, final AccountInjection.AccountModule accountModuleParam,
      final ErrorInjection.ErrorModule errorModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider caches the first result, so dispatcher(), InfoStateView and every
    // presenter below receive the same Dispatcher object; it must be assigned first because later
    // factories take it as an argument.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Delegating providers are not wrapped in DoubleCheck, so each get() asks the parent again and
    // any reuse of the returned object depends on the parent.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Needs the dispatcher, analytics, prefs and remote-config providers, which is why those four
    // are assigned on the lines above; reordering would hand the factory a still-null field.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    // The cached activity feeds both authenticators and activity(), so all of them see one
    // Activity object.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.userRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponentParam);
    // Both authenticators are cached, and loginPresenterProvider receives these same providers, so
    // the login presenter works with the single authenticator instance of this component.
    this.provideFacebookAuthenticatorProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory.create(accountModuleParam, activityProvider, userRepositoryProvider));
    this.provideGoogleAuthenticatorProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory.create(accountModuleParam, activityProvider, userRepositoryProvider));
    this.pushManagerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_pushManager(applicationComponentParam);
    this.supportRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(applicationComponentParam);
    // Takes eight inputs, all assigned above. Example: a LoginFragment injected twice on one
    // component gets two Lazy handles that both resolve to one LoginPresenter, because this
    // provider caches its first result.
    this.loginPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideLoginPresenterFactory.create(accountModuleParam, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider, provideFacebookAuthenticatorProvider, provideGoogleAuthenticatorProvider, pushManagerProvider, supportRepositoryProvider));
    // Uses the error module, which build() creates by default when none was supplied.
    this.topErrorPresenterProvider = DoubleCheck.provider(ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory.create(errorModuleParam, analyticsLoggerProvider));
    this.loginContainerPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory.create(accountModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.passwordRemindPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory.create(accountModuleParam, analyticsLoggerProvider, userRepositoryProvider));
    this.personalInfoEditPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory.create(accountModuleParam, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider));
    // Presenter for the base form screen, handed to ProfileFragment through the base form injector
    // rather than a profile-specific presenter.
    this.provideBaseFormPresenterProvider = DoubleCheck.provider(BaseModule_ProvideBaseFormPresenterFactory.create(baseModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // Assigned just before the registration presenter, the only provider here that takes it.
    this.featuresProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponentParam);
    this.registrationPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideRegistrationPresenterFactory.create(accountModuleParam, analyticsLoggerProvider, userRepositoryProvider, featuresProvider));
    this.privacyPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvidePrivacyPresenterFactory.create(accountModuleParam, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider));
  }

  /**
   * No members are set on this activity here; the call has no effect. The same holds for the four
   * inject methods below.
   */
  @Override
  public void inject(PasswordRemindActivity passwordRemindActivity) {
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
  }

  @Override
  public void inject(PrivacyActivity privacyActivity) {
  }

  @Override
  public void inject(PersonalInfoEditActivity personalInfoEditActivity) {
  }

  @Override
  public void inject(RegistrationActivity registrationActivity) {
  }

  /**
   * The activity receives a Lazy over the cached container presenter, so the presenter is built on
   * first use, not at injection time.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  @Override
  public void inject(TopErrorLayout topErrorLayout) {
    injectTopErrorLayout(topErrorLayout);
  }

  @Override
  public void inject(PasswordRemindFragment passwordRemindFragment) {
    injectPasswordRemindFragment(passwordRemindFragment);
  }

  @Override
  public void inject(PersonalInfoEditFragment personalInfoEditFragment) {
    injectPersonalInfoEditFragment(personalInfoEditFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(PrivacyFragment privacyFragment) {
    injectPrivacyFragment(privacyFragment);
  }

  @Override
  public void inject(RegistrationFragment registrationFragment) {
    injectRegistrationFragment(registrationFragment);
  }

  /**
   * Unlike the other inject paths, this one resolves the dispatcher immediately rather than
   * lazily.
   */
  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  /**
   * Returns the cached dispatcher, so repeated calls and injected objects all get the same
   * instance.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * Returns the cached activity supplied by ActivityModule; repeated calls return the same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // DoubleCheck.lazy over an already caching provider resolves to the shared container
    // presenter, so several injected activities on one component share it.
    LoginActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loginContainerPresenterProvider));
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loginPresenterProvider));
    // The view state factory is not cached, so each call gets its own lazy wrapper and separate
    // fragments do not share a view state, while repeated get() calls on one fragment's handle
    // return the same object.
    LoginFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LoginViewState_Factory.create()));
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  private TopErrorLayout injectTopErrorLayout(TopErrorLayout instance) {
    TopErrorLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(topErrorPresenterProvider));
    // The presenter is shared through the cached provider, but the view state comes from a fresh
    // lazy wrapper, so each error layout keeps its own view state.
    TopErrorLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(TopErrorViewState_Factory.create()));
    return instance;
  }

  private PasswordRemindFragment injectPasswordRemindFragment(PasswordRemindFragment instance) {
    PasswordRemindFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(passwordRemindPresenterProvider));
    return instance;
  }

  private PersonalInfoEditFragment injectPersonalInfoEditFragment(
      PersonalInfoEditFragment instance) {
    PersonalInfoEditFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(personalInfoEditPresenterProvider));
    // Same split as the login fragment: a shared presenter through the cached provider, and a
    // separate lazily created view state per fragment.
    PersonalInfoEditFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PersonalInfoEditViewState_Factory.create()));
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // ProfileFragment is filled through the base form injector first, receiving the base form
    // presenter and its view state, and then gets its own profile members.
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideBaseFormPresenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BaseFormViewState_Factory.create()));
    // The repository and logger are fetched from the parent at injection time instead of lazily,
    // so a null from the parent throws NullPointerException with this message during inject, not
    // later.
    ProfileFragment_MembersInjector.injectUserRepository(instance, Objects.requireNonNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectAnalyticsLogger(instance, Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
    PrivacyFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(privacyPresenterProvider));
    return instance;
  }

  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    RegistrationFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(registrationPresenterProvider));
    // Remote config is fetched eagerly from the parent; a null result fails the inject call itself
    // with NullPointerException.
    RegistrationFragment_MembersInjector.injectRemoteConfig(instance, Objects.requireNonNull(applicationComponent.appRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Calling get() here creates the dispatcher if no one has asked for it yet, and otherwise
    // returns the instance already cached.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Collects the inputs for one component; only activityModule and applicationComponent must be
   * set, and the other modules default in build().
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public BaseModule baseModule;

    public AccountInjection.AccountModule accountModule;

    public ErrorInjection.ErrorModule errorModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately with NullPointerException, so a missing value surfaces
     * where it is passed, not at build time.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder accountModule(AccountInjection.AccountModule accountModule) {
      this.accountModule = Objects.requireNonNull(accountModule);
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
     * Each call builds a new component with its own cached instances, while the module objects
     * held by this builder are reused across those calls.
     */
    public AccountInjection.Component build() {
      // Throws if no activity module was set, because the dispatcher, activity and banner
      // presenter factories all need it and there is no default for it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Optional modules default to new instances when unset; once filled in, the default stays in
      // the builder and is reused by any later build() call.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountInjection.AccountModule();
      }
      if (errorModule == null) {
        this.errorModule = new ErrorInjection.ErrorModule();
      }
      // The parent component is also required, since every delegating provider and the
      // ProfileFragment and RegistrationFragment injection read from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAccountInjection_Component(activityModule, baseModule, accountModule, errorModule, applicationComponent);
    }
  }

  /**
   * Adapts the parent's analyticsLogger() to a Provider so that factories can take it; it holds no
   * cache, and every get() calls the parent.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // A null from the parent throws NullPointerException here, at the moment a dependent object
      // is built, not when the component is constructed.
      return Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern for Prefs, used only by the loyalty club banner presenter factory.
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
   * Delegates to the parent for AppRemoteConfig; RegistrationFragment bypasses this provider and
   * asks the parent directly.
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

  /**
   * Delegates to the parent for the user repository, which feeds the authenticators and most of
   * the account presenters.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements Provider<UserRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      return Objects.requireNonNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates for PushManager, which only the login presenter factory takes.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_pushManager implements Provider<PushManager> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_pushManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PushManager get() {
      return Objects.requireNonNull(applicationComponent.pushManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates for SupportRepository, which also reaches only the login presenter.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository implements Provider<SupportRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SupportRepository get() {
      return Objects.requireNonNull(applicationComponent.supportRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates for Features, which only the registration presenter factory takes.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features implements Provider<Features> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_features(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Features get() {
      return Objects.requireNonNull(applicationComponent.features(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
