/*
 * Builds the dependency graph for the address and city-selection screens and injects it into their
 * fragments, activities and views. Builder collects the required ActivityModule and
 * ApplicationComponent, plus address and city-layout modules that default when absent, and build()
 * passes them to the constructor, which runs initialize() once to fill every Provider field.
 * Services owned by the ApplicationComponent are reached through adapter providers that ask it on
 * each get(), while the dispatcher, activity and all presenters are wrapped by DoubleCheck so one
 * instance is shared per component. The inject methods then hand these out, mostly as Lazy
 * wrappers.
 */
package com.raldarel.android.senukai.ui.address;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectViewState_Factory;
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

public final class DaggerAddressInjection_Component implements AddressInjection.Component {
  /**
   * Every Provider field is assigned only in initialize(), so each stays null until the
   * constructor has run; the inject methods and accessors read them afterwards.
   */
  public Provider<Prefs> prefs;

  public Provider<AppRemoteConfig> appRemoteConfig;

  public Provider<MobileAPI> mobileApi;

  public Provider<UserRepository> userRepository;

  public Provider<Dispatcher> dispatcher;

  public Provider<Activity> activity;

  public Provider<AddressRepository> addressRepository;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenter;

  public Provider<AnalyticsLogger> analyticsLogger;

  public Provider<AddressCreationPresenter> addressCreationPresenter;

  public Provider<AddressEditPresenter> addressEditPresenter;

  public Provider<AddressesListPresenter> addressesListPresenter;

  public Provider<CityListSelectionPresenter> citySelectionPresenter;

  public Provider<CityFieldPresenter> cityFieldPresenter;

  public Provider<CitySelectPresenter> citySelectPresenter;

  public Provider<CityQueryPresenter> cityQueryPresenter;

  /**
   * Private so instances come only from Builder.build(), which has already checked the required
   * modules and defaulted the optional ones.
   */
  private DaggerAddressInjection_Component(ActivityModule activityModuleParam,
      AddressInjection.AddressModule addressModuleParam, CityLayoutInjection.CityLayoutModule cityLayoutModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(activityModuleParam, addressModuleParam, cityLayoutModuleParam, applicationComponentParam);
  }

  /**
   * Entry point for creating the component; Builder.build() decides which modules are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the Provider objects themselves at create
   * time, so a provider must be assigned before any line that passes it on. For example, the
   * loyalty club banner factory takes analyticsLogger, dispatcher, prefs and appRemoteConfig, all
   * set just above it; moving it earlier would hand it null references.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final AddressInjection.AddressModule addressModuleParam, final CityLayoutInjection.CityLayoutModule cityLayoutModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider caches the first get() result, so every presenter and view in this
    // component that takes a Dispatcher shares one instance.
    this.dispatcher = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Unlike the DoubleCheck fields, these adapters cache nothing: every get() calls the
    // ApplicationComponent again, so any scoping of these services is left to that component.
    this.analyticsLogger = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefs = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfig = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.loyaltyClubBannerPresenter = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLogger, dispatcher, prefs, appRemoteConfig));
    // The Activity comes from the activity module and is cached, so activity() and every consumer
    // see one instance.
    this.activity = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.mobileApi = new com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(applicationComponentParam);
    // Uses the city layout module, which build() creates with its no-argument constructor when the
    // builder was not given one.
    this.citySelectPresenter = DoubleCheck.provider(CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory.create(cityLayoutModuleParam, analyticsLogger, mobileApi));
    // The city query presenter comes from the address module, not the city layout module, and
    // needs only the logger and dispatcher.
    this.cityQueryPresenter = DoubleCheck.provider(AddressInjection_AddressModule_ProvideCityQueryPresenterFactory.create(addressModuleParam, analyticsLogger, dispatcher));
    this.addressRepository = new com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(applicationComponentParam);
    this.userRepository = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponentParam);
    // The creation presenter is the only one here that also needs the user repository, so both
    // repository adapters must be assigned on the two lines above.
    this.addressCreationPresenter = DoubleCheck.provider(AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory.create(addressModuleParam, analyticsLogger, addressRepository, userRepository));
    this.addressEditPresenter = DoubleCheck.provider(AddressInjection_AddressModule_ProvideAddressEditPresenterFactory.create(addressModuleParam, analyticsLogger, dispatcher, addressRepository));
    this.addressesListPresenter = DoubleCheck.provider(AddressInjection_AddressModule_ProvideAddressesListPresenterFactory.create(addressModuleParam, analyticsLogger, dispatcher, addressRepository));
    this.citySelectionPresenter = DoubleCheck.provider(AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory.create(addressModuleParam, analyticsLogger, dispatcher, addressRepository));
    this.cityFieldPresenter = DoubleCheck.provider(AddressInjection_AddressModule_ProvideCityFieldPresenterFactory.create(addressModuleParam, analyticsLogger, dispatcher));
  }

  /**
   * Returns the same Activity on every call because its provider is DoubleCheck-wrapped.
   */
  @Override
  public Activity activity() {
    return activity.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcher.get();
  }

  /**
   * InfoStateView receives the Dispatcher itself via get(), not a Lazy, so the dispatcher is
   * created at injection time if it was not already.
   */
  @Override
  public void inject(InfoStateView infoStateViewParam) {
    injectInfoStateView(infoStateViewParam);
  }

  @Override
  public void inject(LoyaltyClubBanner instance) {
    injectLoyaltyClubBanner(instance);
  }

  @Override
  public void inject(CityFieldLayout instance) {
    injectCityFieldLayout(instance);
  }

  @Override
  public void inject(CitySelectLayout instance) {
    injectCitySelectLayout(instance);
  }

  @Override
  public void inject(CitySelectionActivity instance) {
    injectCitySelectionActivity(instance);
  }

  @Override
  public void inject(CitySelectionFragment instance) {
    injectCitySelectionFragment(instance);
  }

  /**
   * The body is empty, so injecting this activity sets nothing; its fragment gets a presenter
   * through its own inject overload.
   */
  @Override
  public void inject(AddressCreationActivity instance) {
  }

  @Override
  public void inject(AddressCreationFragment instance) {
    injectAddressCreationFragment(instance);
  }

  @Override
  public void inject(AddressEditActivity instance) {
  }

  @Override
  public void inject(AddressEditFragment instance) {
    injectAddressEditFragment(instance);
  }

  @Override
  public void inject(AddressesListActivity instance) {
  }

  @Override
  public void inject(AddressesListFragment instance) {
    injectAddressesListFragment(instance);
  }

  /**
   * Wrapping the scoped provider in DoubleCheck.lazy defers creating the presenter until the
   * fragment first calls get(), and because the provider is itself DoubleCheck, every fragment
   * injected by this component receives the same presenter.
   */
  private AddressCreationFragment injectAddressCreationFragment(AddressCreationFragment instance) {
    AddressCreationFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(addressCreationPresenter));
    return instance;
  }

  private AddressEditFragment injectAddressEditFragment(AddressEditFragment instance) {
    AddressEditFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(addressEditPresenter));
    // A new Lazy over the view state factory is made for each injected fragment, so the view state
    // is cached inside that fragment's Lazy instead of in a component-wide provider like the
    // presenter.
    AddressEditFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(AddressEditViewState_Factory.create()));
    return instance;
  }

  private AddressesListFragment injectAddressesListFragment(AddressesListFragment instance) {
    AddressesListFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(addressesListPresenter));
    return instance;
  }

  /**
   * Same pattern as the edit fragment: a shared Lazy presenter and a per-injection Lazy view
   * state.
   */
  private CityFieldLayout injectCityFieldLayout(CityFieldLayout instance) {
    CityFieldLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(cityFieldPresenter));
    CityFieldLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CityFieldViewState_Factory.create()));
    return instance;
  }

  private CitySelectLayout injectCitySelectLayout(CitySelectLayout instance) {
    CitySelectLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(citySelectPresenter));
    CitySelectLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CitySelectViewState_Factory.create()));
    return instance;
  }

  private CitySelectionActivity injectCitySelectionActivity(CitySelectionActivity instance) {
    // The activity gets the city query presenter, while the fragment below gets the city selection
    // presenter; the two come from separate scoped providers.
    CitySelectionActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(cityQueryPresenter));
    CitySelectionActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CityQueryViewState_Factory.create()));
    return instance;
  }

  private CitySelectionFragment injectCitySelectionFragment(CitySelectionFragment instance) {
    CitySelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(citySelectionPresenter));
    CitySelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CityListSelectionViewState_Factory.create()));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcher.get());
    return instance;
  }

  /**
   * The banner presenter factory reads the logger, dispatcher, prefs and remote config providers
   * only when this Lazy is first resolved, so those services are fetched then, not at injection.
   */
  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenter));
    return instance;
  }

  /**
   * Collects module instances for build(); each setter rejects null at once with
   * NullPointerException, so an unset required module surfaces only at build().
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public AddressInjection.AddressModule addressModule;

    public CityLayoutInjection.CityLayoutModule cityLayoutModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A later call replaces an earlier module; the last one set is what build() uses.
     */
    public Builder activityModule(ActivityModule activityModule) {
      Objects.requireNonNull(activityModule);
      this.activityModule = activityModule;
      return this;
    }

    public Builder addressModule(AddressInjection.AddressModule addressModule) {
      Objects.requireNonNull(addressModule);
      this.addressModule = addressModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      Objects.requireNonNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Accepts a BaseModule only to null-check it; it is not stored, and no provider in this
     * component reads it.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when activityModule or
     * applicationComponent was never set; the two optional modules are created with no-argument
     * constructors instead, so calling build() twice on the same Builder reuses those defaults.
     */
    public AddressInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (addressModule == null) {
		addressModule = new AddressInjection.AddressModule();
	}
      if (cityLayoutModule == null) {
		cityLayoutModule = new CityLayoutInjection.CityLayoutModule();
	}
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddressInjection_Component(activityModule, addressModule, cityLayoutModule, applicationComponent);
    }

    public Builder cityLayoutModule(CityLayoutInjection.CityLayoutModule cityLayoutModule) {
      Objects.requireNonNull(cityLayoutModule);
      this.cityLayoutModule = cityLayoutModule;
      return this;
    }
  }

  /**
   * Forwards each get() to the ApplicationComponent accessor; Objects.requireNonNull turns a null
   * from that accessor into a NullPointerException with the fixed message. The five adapters below
   * follow the same shape for their own accessor.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository implements Provider<AddressRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AddressRepository get() {
      return Objects.requireNonNull(applicationComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Read only by the city select presenter factory, through the mobileApi field.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi implements Provider<MobileAPI> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MobileAPI get() {
      return Objects.requireNonNull(applicationComponent.mobileApi(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Only the creation presenter's factory consumes this provider.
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
}
