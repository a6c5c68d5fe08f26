/*
 * Wires the loyalty screens, fragments and custom views to their presenters, view states and
 * adapters using Dagger's runtime helpers. A caller gets an instance through the nested Builder.
 * The Builder requires an ActivityModule and an ApplicationComponent and creates a default
 * BaseModule and LoyaltyModule when none are set. The constructor runs initialize once, which
 * assigns every Provider field in dependency order; application-wide objects come from the
 * ApplicationComponent through the small adapter classes at the end. Most inject methods give
 * their target Lazy wrappers, so objects are built only when first read, and providers wrapped
 * with DoubleCheck.provider yield one shared instance per component.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseSelectionPresenterFactory;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseSelectionViewStateFactory;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationActivity_MembersInjector;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationContainerPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationFragment_MembersInjector;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationSheetLayout;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationSheetLayout_MembersInjector;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyActivationSheetPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindActivity;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindActivity_MembersInjector;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyFindViewState_Factory;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyResultAdapter_Factory;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyResultFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyResultFragment_MembersInjector;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltyResultPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCardNumberFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCardNumberFragment_MembersInjector;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCardNumberPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCredentialsFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCredentialsFragment_MembersInjector;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchByCredentialsPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchMethodSelectionAdapter_Factory;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchMethodSelectionFragment;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchMethodSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.loyalty.find.LoyaltySearchMethodSelectionPresenter_Factory;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Objects;

/**
 * The providers wrapped with DoubleCheck.provider cache against this instance, so a newly built
 * component starts with fresh presenters, dispatcher and activity, while two targets injected by
 * the same component share them.
 */
public final class DaggerLoyaltyInjection_Component implements LoyaltyInjection.Component {
  /**
   * Memoized, so InfoStateView, every presenter factory below and dispatcher() all receive the
   * same Dispatcher for the life of this component.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * Adapter over ApplicationComponent.analyticsLogger() with no caching here; every get() asks the
   * application component again.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Read only by the loyalty-club banner presenter factory in initialize.
   */
  public Provider<Prefs> prefsProvider;

  /**
   * Like prefsProvider, consumed only by the banner presenter factory.
   */
  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<LoyaltyClubBannerPresenter> provideLoyaltyClubBannerPresenterProvider;

  /**
   * Read only by activity(); memoized, so that method returns one object per component.
   */
  public Provider<Activity> activityProvider;

  /**
   * Feeds the card, credential search, card-number search, confirmation and activation-sheet
   * presenter factories.
   */
  public Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public Provider<LoyaltyCardPresenter> provideLoyaltyCardPresenterProvider;

  public Provider<LoyaltyFindPresenter> provideLoyaltyFindPresenterProvider;

  public Provider<LoyaltyActivationContainerPresenter> provideLoyaltyActivationContainerPresenterProvider;

  /**
   * Supplies the LoyaltyCardDetailPresenter that injectLoyaltyCardDetailFragment hands to the
   * fragment.
   */
  public Provider<LoyaltyCardDetailPresenter> provideLoyaltyListPresenterProvider;

  /**
   * One BaseSelectionPresenter per component, handed to both LoyaltyResultFragment and
   * LoyaltySearchMethodSelectionFragment when both are injected by the same component.
   */
  public Provider<BaseSelectionPresenter> provideBaseSelectionPresenterProvider;

  /**
   * Built from BaseModule alone and memoized, so the two selection fragments share one view state
   * per component, like the presenter above.
   */
  public Provider<BaseSelectionViewState> provideBaseSelectionViewStateProvider;

  public Provider<LoyaltyResultPresenter> provideLoyaltyResultPresenterProvider;

  /**
   * Used only by the credential and card-number search presenter factories.
   */
  public Provider<UserRepository> userRepositoryProvider;

  public Provider<LoyaltySearchByCredentialsPresenter> provideLoyaltySearchByCredentialsPresenterProvider;

  public Provider<LoyaltySearchByCardNumberPresenter> provideLoyaltySearchByCardNumberPresenterProvider;

  public Provider<LoyaltyConfirmationPresenter> provideLoyaltyConfirmationPresenterProvider;

  public Provider<LoyaltyActivationPresenter> provideLoyaltyActivationPresenterProvider;

  /**
   * Not wrapped in DoubleCheck.provider, so this component does not memoize it; each fragment's
   * Lazy caches its own result instead.
   */
  public Provider<LoyaltySearchMethodSelectionPresenter> loyaltySearchMethodSelectionPresenterProvider;

  public Provider<LoyaltyActivationSheetPresenter> provideLoyaltyActivationSheetPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked the required
   * modules and filled in the optional ones.
   */
  private DaggerLoyaltyInjection_Component(ActivityModule activityModuleParam,
      BaseModule baseModuleParam, LoyaltyInjection.LoyaltyModule loyaltyModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, baseModuleParam, loyaltyModuleParam, applicationComponentParam);

  }

  /**
   * Order matters: each factory call reads the provider fields at that moment, so a provider must
   * be assigned before any line that passes it on, or the factory would capture null.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final BaseModule baseModuleParam, final LoyaltyInjection.LoyaltyModule loyaltyModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Assigned first because almost every presenter factory below takes the dispatcher.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // The application-level adapters only store the component reference; nothing is fetched from
    // it until a provider's get() runs.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Needs all four providers assigned just above; the memoized result is what each
    // LoyaltyClubBanner's Lazy eventually reads.
    this.provideLoyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // Assigned before the card presenter factory on the next line, which is its first consumer.
    this.loyaltyRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_loyaltyRepository(applicationComponentParam);
    this.provideLoyaltyCardPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltyCardPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider, loyaltyRepositoryProvider));
    this.provideLoyaltyFindPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltyFindPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.provideLoyaltyActivationContainerPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationContainerPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.provideLoyaltyListPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltyListPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // Uses only logger and dispatcher; its memoized instance is the shared selection presenter
    // described on the field.
    this.provideBaseSelectionPresenterProvider = DoubleCheck.provider(BaseModule_ProvideBaseSelectionPresenterFactory.create(baseModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.provideBaseSelectionViewStateProvider = DoubleCheck.provider(BaseModule_ProvideBaseSelectionViewStateFactory.create(baseModuleParam));
    this.provideLoyaltyResultPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltyResultPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // Placed before the two search presenter factories, the only ones that take the user
    // repository.
    this.userRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponentParam);
    this.provideLoyaltySearchByCredentialsPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCredentialsPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider, loyaltyRepositoryProvider, userRepositoryProvider));
    this.provideLoyaltySearchByCardNumberPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltySearchByCardNumberPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider, loyaltyRepositoryProvider, userRepositoryProvider));
    this.provideLoyaltyConfirmationPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltyConfirmationPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider, loyaltyRepositoryProvider));
    this.provideLoyaltyActivationPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // Built straight from the presenter's own factory rather than through LoyaltyModule, and left
    // unscoped as noted on the field.
    this.loyaltySearchMethodSelectionPresenterProvider = LoyaltySearchMethodSelectionPresenter_Factory.create(analyticsLoggerProvider, dispatcherProvider);
    this.provideLoyaltyActivationSheetPresenterProvider = DoubleCheck.provider(LoyaltyInjection_LoyaltyModule_ProvideLoyaltyActivationSheetPresenterFactory.create(loyaltyModuleParam, analyticsLoggerProvider, dispatcherProvider, loyaltyRepositoryProvider));
  }

  /**
   * Each inject overload selects by the static type of its argument and forwards to a private
   * helper; the helper's return value is discarded.
   */
  @Override
  public void inject(InfoStateView view) {
    injectInfoStateView(view);
  }

  @Override
  public void inject(LoyaltyClubBanner loyaltyClubBanner) {
    injectLoyaltyClubBanner(loyaltyClubBanner);
  }

  @Override
  public void inject(LoyaltyCardActivity loyaltyCardActivity) {
    injectLoyaltyCardActivity(loyaltyCardActivity);
  }

  @Override
  public void inject(LoyaltyFindActivity loyaltyFindActivity) {
    injectLoyaltyFindActivity(loyaltyFindActivity);
  }

  @Override
  public void inject(LoyaltyActivationActivity loyaltyActivationActivity) {
    injectLoyaltyActivationActivity(loyaltyActivationActivity);
  }

  @Override
  public void inject(LoyaltyConfirmationActivity loyaltyConfirmationActivity) {
  }

  @Override
  public void inject(LoyaltyCardDetailFragment loyaltyCardDetailFragment) {
    injectLoyaltyCardDetailFragment(loyaltyCardDetailFragment);
  }

  @Override
  public void inject(LoyaltyResultFragment loyaltyResultFragment) {
    injectLoyaltyResultFragment(loyaltyResultFragment);
  }

  @Override
  public void inject(LoyaltySearchByCredentialsFragment loyaltySearchByCredentialsFragment) {
    injectLoyaltySearchByCredentialsFragment(loyaltySearchByCredentialsFragment);
  }

  @Override
  public void inject(LoyaltySearchByCardNumberFragment loyaltySearchByCardNumberFragment) {
    injectLoyaltySearchByCardNumberFragment(loyaltySearchByCardNumberFragment);
  }

  @Override
  public void inject(LoyaltyConfirmationFragment loyaltyConfirmationFragment) {
    injectLoyaltyConfirmationFragment(loyaltyConfirmationFragment);
  }

  @Override
  public void inject(LoyaltyActivationFragment loyaltyActivationFragment) {
    injectLoyaltyActivationFragment(loyaltyActivationFragment);
  }

  @Override
  public void inject(LoyaltySearchMethodSelectionFragment loyaltySearchMethodSelectionFragment) {
    injectLoyaltySearchMethodSelectionFragment(loyaltySearchMethodSelectionFragment);
  }

  @Override
  public void inject(LoyaltyActivationSheetLayout loyaltyActivationSheetLayout) {
    injectLoyaltyActivationSheetLayout(loyaltyActivationSheetLayout);
  }

  /**
   * Unlike the other helpers, this calls get() at once, so the memoized Dispatcher is created
   * during injection if nothing has created it yet.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * The banner receives a Lazy; its presenter is built on the first Lazy.get() and is the
   * component-wide memoized instance.
   */
  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyClubBannerPresenterProvider));
    return instance;
  }

  /**
   * A new Lazy is made per injection, so each activity caches its own view state once read, while
   * the presenter Lazy reads through the memoized provider and returns the same presenter to any
   * activity this component injects.
   */
  private LoyaltyCardActivity injectLoyaltyCardActivity(LoyaltyCardActivity instance) {
    LoyaltyCardActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyCardPresenterProvider));
    LoyaltyCardActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LoyaltyCardViewState_Factory.create()));
    return instance;
  }

  /**
   * Same pattern as the card activity: a per-activity Lazy view state and a shared memoized
   * presenter.
   */
  private LoyaltyFindActivity injectLoyaltyFindActivity(LoyaltyFindActivity instance) {
    LoyaltyFindActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyFindPresenterProvider));
    LoyaltyFindActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LoyaltyFindViewState_Factory.create()));
    return instance;
  }

  /**
   * Only a presenter is injected here; no view state is set by this component.
   */
  private LoyaltyActivationActivity injectLoyaltyActivationActivity(
      LoyaltyActivationActivity instance) {
    LoyaltyActivationActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyActivationContainerPresenterProvider));
    return instance;
  }

  /**
   * Gets its presenter from provideLoyaltyListPresenterProvider.
   */
  private LoyaltyCardDetailFragment injectLoyaltyCardDetailFragment(
      LoyaltyCardDetailFragment instance) {
    LoyaltyCardDetailFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyListPresenterProvider));
    return instance;
  }

  /**
   * The BaseSelectionFragment fields are set before the fragment's own fields, so the fragment
   * ends up holding both the shared selection presenter and the LoyaltyResultPresenter.
   */
  private LoyaltyResultFragment injectLoyaltyResultFragment(LoyaltyResultFragment instance) {
    BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideBaseSelectionPresenterProvider));
    BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(provideBaseSelectionViewStateProvider));
    LoyaltyResultFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyResultPresenterProvider));
    // The adapter Lazy is new per injection, so each fragment caches its own adapter after the
    // first read.
    LoyaltyResultFragment_MembersInjector.injectLazyAdapter(instance, DoubleCheck.lazy(LoyaltyResultAdapter_Factory.create()));
    return instance;
  }

  private LoyaltySearchByCredentialsFragment injectLoyaltySearchByCredentialsFragment(
      LoyaltySearchByCredentialsFragment instance) {
    LoyaltySearchByCredentialsFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltySearchByCredentialsPresenterProvider));
    return instance;
  }

  /**
   * Presenter memoized per component, so a second card-number fragment injected by this component
   * reuses the first one's presenter.
   */
  private LoyaltySearchByCardNumberFragment injectLoyaltySearchByCardNumberFragment(
      LoyaltySearchByCardNumberFragment instance) {
    LoyaltySearchByCardNumberFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltySearchByCardNumberPresenterProvider));
    return instance;
  }

  /**
   * Confirmation fragment receives a memoized presenter and a per-fragment Lazy view state,
   * mirroring the activities above.
   */
  private LoyaltyConfirmationFragment injectLoyaltyConfirmationFragment(
      LoyaltyConfirmationFragment instance) {
    LoyaltyConfirmationFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyConfirmationPresenterProvider));
    LoyaltyConfirmationFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LoyaltyConfirmationViewState_Factory.create()));
    return instance;
  }

  private LoyaltyActivationFragment injectLoyaltyActivationFragment(
      LoyaltyActivationFragment instance) {
    LoyaltyActivationFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyActivationPresenterProvider));
    return instance;
  }

  /**
   * Same base-then-own order as the result fragment, but its own presenter comes from the unscoped
   * provider, so two such fragments injected by one component each cache a separate presenter.
   */
  private LoyaltySearchMethodSelectionFragment injectLoyaltySearchMethodSelectionFragment(
      LoyaltySearchMethodSelectionFragment instance) {
    BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideBaseSelectionPresenterProvider));
    BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(provideBaseSelectionViewStateProvider));
    LoyaltySearchMethodSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltySearchMethodSelectionPresenterProvider));
    LoyaltySearchMethodSelectionFragment_MembersInjector.injectLazyAdapter(instance, DoubleCheck.lazy(LoyaltySearchMethodSelectionAdapter_Factory.create()));
    return instance;
  }

  private LoyaltyActivationSheetLayout injectLoyaltyActivationSheetLayout(
      LoyaltyActivationSheetLayout instance) {
    // The sheet layout's presenter is memoized and built with the loyalty repository.
    LoyaltyActivationSheetLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoyaltyActivationSheetPresenterProvider));
    return instance;
  }

  /**
   * Returns the memoized activity from ActivityModule, so repeated calls on one component give the
   * same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Same Dispatcher instance that InfoStateView and the presenters receive from this component.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * Starts with every module unset; build decides which ones fall back to defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and calling one twice keeps the last value; nothing is
   * checked across fields until build.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public BaseModule baseModule;

    public LoyaltyInjection.LoyaltyModule loyaltyModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException instead of surfacing later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    /**
     * Optional: build creates a new BaseModule when this was never called.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Objects.requireNonNull(baseModule);
      return this;
    }

    /**
     * Optional: build creates a new LoyaltyModule when this was never called.
     */
    public Builder loyaltyModule(LoyaltyInjection.LoyaltyModule loyaltyModule) {
      this.loyaltyModule = Objects.requireNonNull(loyaltyModule);
      return this;
    }

    /**
     * Required: build rejects a builder whose application component is still null.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * Checks the required activity module, fills in defaults for the two optional modules, checks
     * the application component, then builds a component.
     */
    public LoyaltyInjection.Component build() {
      // Throws IllegalStateException if activityModule was never set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Writes the default back into the builder, so a later build call reuses the same BaseModule
      // object.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (loyaltyModule == null) {
        this.loyaltyModule = new LoyaltyInjection.LoyaltyModule();
      }
      // Throws IllegalStateException if applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each call creates a new component with its own memoized providers, even though repeated
      // calls pass the same module objects.
      return new DaggerLoyaltyInjection_Component(activityModule, baseModule, loyaltyModule, applicationComponent);
    }
  }

  /**
   * Bridges ApplicationComponent.analyticsLogger() into a Provider that the factories above can
   * take.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // Delegates on every call; no value is cached in this adapter.
      AnalyticsLogger analyticsLogger = applicationComponent.analyticsLogger();
      // A null from the application component becomes a NullPointerException with this message
      // rather than reaching a presenter.
      return Objects.requireNonNull(analyticsLogger, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges ApplicationComponent.prefs() into a Provider and applies the same null check on every
   * get().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs prefs = applicationComponent.prefs();
      return Objects.requireNonNull(prefs, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges ApplicationComponent.appRemoteConfig() into a Provider; a null result throws
   * NullPointerException.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig appRemoteConfig = applicationComponent.appRemoteConfig();
      return Objects.requireNonNull(appRemoteConfig, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges ApplicationComponent.loyaltyRepository() into a Provider; each get() calls the
   * application component again.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_loyaltyRepository implements Provider<LoyaltyRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_loyaltyRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoyaltyRepository get() {
      LoyaltyRepository loyaltyRepository = applicationComponent.loyaltyRepository();
      return Objects.requireNonNull(loyaltyRepository, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges ApplicationComponent.userRepository() into a Provider used only by the two search
   * presenter factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements Provider<UserRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      // Whether repeated calls return one repository depends on the application component, since
      // nothing here caches it.
      UserRepository userRepository = applicationComponent.userRepository();
      return Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");
    }
  }
}
