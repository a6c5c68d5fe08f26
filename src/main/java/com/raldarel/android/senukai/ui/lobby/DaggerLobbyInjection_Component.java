/*
 * Builds the lobby screen's object graph with Dagger. Shared services such as repositories,
 * analytics, the push manager and the global dispatcher come from an ApplicationComponent.
 * Activity-level objects, such as the activity dispatcher and most presenters, are built from the
 * supplied modules. Builder.build() checks the two required inputs, fills in defaults for the
 * optional modules and calls the private constructor, which runs initialize() once to assign every
 * provider field before any accessor or inject method can be reached. Each inject(...) call then
 * gives a view, fragment or activity its presenter, either directly or as a Lazy. Presenters
 * behind DoubleCheck.provider are shared by every target injected through the same component
 * instance.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideInfoPanelDisplayManagerFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideLoyaltyClubBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory;
import com.raldarel.android.senukai.ui.account.AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory;
import com.raldarel.android.senukai.ui.account.AccountInjection_AccountModule_ProvideLoginPresenterFactory;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.account.login.LoginFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.ui.account.login.LoginViewState_Factory;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.advert.AdvertFragment_MembersInjector;
import com.raldarel.android.senukai.ui.advert.AdvertInjection;
import com.raldarel.android.senukai.ui.advert.AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory;
import com.raldarel.android.senukai.ui.advert.AdvertPresenter;
import com.raldarel.android.senukai.ui.advert.AdvertViewState_Factory;
import com.raldarel.android.senukai.ui.ar.ARInjection;
import com.raldarel.android.senukai.ui.ar.ARInjection_ARModule_ProvideARPromoPresenterFactory;
import com.raldarel.android.senukai.ui.ar.ARInjection_ARModule_ProvideProductsArPresenterFactory;
import com.raldarel.android.senukai.ui.ar.ARPromoLayout;
import com.raldarel.android.senukai.ui.ar.ARPromoLayout_MembersInjector;
import com.raldarel.android.senukai.ui.ar.ARPromoPresenter;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity_MembersInjector;
import com.raldarel.android.senukai.ui.ar.ProductsArPresenter;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.ui.cart.CartFragment_MembersInjector;
import com.raldarel.android.senukai.ui.categories.CategoryFragment;
import com.raldarel.android.senukai.ui.categories.CategoryFragment_MembersInjector;
import com.raldarel.android.senukai.ui.categories.CategoryInjection;
import com.raldarel.android.senukai.ui.categories.CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory;
import com.raldarel.android.senukai.ui.categories.CategoryPresenter;
import com.raldarel.android.senukai.ui.more.MoreFragment;
import com.raldarel.android.senukai.ui.more.MoreFragment_MembersInjector;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout_MembersInjector;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorPresenter;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorViewState_Factory;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.loyaltyclub.LoyaltyClubBanner_MembersInjector;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLobbyInjection_Component implements LobbyInjection.Component {
  /**
   * Kept after construction because injectLobbyActivity reads the analytics logger straight from
   * it instead of going through analyticsLoggerProvider. The same object is wrapped by every
   * adapter provider class at the bottom of the file.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Adapter over ApplicationComponent.analyticsLogger() with no caching in this component, so each
   * get() asks the application component again. It is passed to every presenter factory in
   * initialize and to the info panel manager factory.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  /**
   * Memoized with DoubleCheck, so there is one Dispatcher per component instance. This
   * activity-level dispatcher is returned by dispatcher(), injected into InfoStateView and given
   * to most presenters. It is distinct from globalDispatcherProvider, which comes from the
   * application component.
   */
  public Provider<Dispatcher> activityDispatcherProvider;

  public Provider<LoyaltyClubBannerPresenter> loyaltyClubBannerPresenterProvider;

  /**
   * Memoized, so activity() and both social authenticator factories see the same Activity object
   * for the life of this component.
   */
  public Provider<Activity> activityProvider;

  public Provider<CategoriesRepository> categoriesRepositoryProvider;

  /**
   * The only presenter provider not wrapped in DoubleCheck.provider. Every get() therefore goes
   * back to the category module's factory instead of reusing a stored presenter, which is why
   * injectCategoryFragment gives each fragment its own Lazy.
   */
  public Provider<CategoryPresenter> categoryPresenterProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<FacebookAuthenticator> provideFacebookAuthenticatorProvider;

  public Provider<GoogleAuthenticator> provideGoogleAuthenticatorProvider;

  public Provider<PushManager> pushManagerProvider;

  public Provider<SupportRepository> supportRepositoryProvider;

  public Provider<LoginPresenter> provideLoginPresenterProvider;

  public Provider<MobileAPI> mobileApiProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  public Provider<AdvertPresenter> provideAdvertPresenterProvider;

  public Provider<InfoPanelDisplayManager> provideInfoPanelDisplayManagerProvider;

  public Provider<TopErrorPresenter> provideTopErrorPresenterProvider;

  public Provider<ARModelRepository> aRModelRepositoryProvider;

  public Provider<ProductsArPresenter> provideProductsArPresenterProvider;

  public Provider<ARPromoPresenter> provideARPromoPresenterProvider;

  /**
   * Dispatcher supplied by the application component rather than by ActivityModule. The lobby
   * presenter factory is the only one that receives both this and the activity-level dispatcher.
   */
  public Provider<Dispatcher> globalDispatcherProvider;

  public Provider<Features> featuresProvider;

  public Provider<LobbyPresenter> provideLobbyPresenterProvider;

  public Provider<CartRepository> cartRepositoryProvider;

  public Provider<ListRepository> listRepositoryProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<CartFragmentPresenter> provideCartFragmentPresenterProvider;

  public Provider<MorePresenter> provideMorePresenterProvider;

  public Provider<LobbyProfileContainerPresenter> provideLobbyProfileContainerPresenterProvider;

  public Provider<LobbyProfilePresenter> provideLobbyProfilePresenterProvider;

  /**
   * Private, so construction goes through Builder.build(), which has already null-checked or
   * defaulted every argument. The application component is stored before initialize runs, so the
   * field is set before any injection can happen.
   */
  private DaggerLobbyInjection_Component(ActivityModule activityModuleParam,
      LobbyInjection.LobbyModule lobbyModuleParam, CategoryInjection.CategoryModule categoryModuleParam,
      AccountInjection.AccountModule accountModuleParam, AdvertInjection.AdvertModule advertModuleParam,
      ErrorInjection.ErrorModule errorModuleParam, ARInjection.ARModule aRModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, lobbyModuleParam, categoryModuleParam, accountModuleParam, advertModuleParam, errorModuleParam, aRModuleParam, applicationComponentParam);

  }

  /**
   * Each Builder yields independent components. Two components built this way hold separate
   * memoized dispatchers, activities and presenters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider field once. Order matters: a factory's create(...) captures the provider
   * objects as they are at that moment, so a provider must be assigned before any later line
   * passes it. For example, the activity dispatcher is set first because the loyalty club,
   * category, login, advert and lobby factories all take it. Moving a line above the assignment it
   * depends on would make that factory capture a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final LobbyInjection.LobbyModule lobbyModuleParam, final CategoryInjection.CategoryModule categoryModuleParam,
      final AccountInjection.AccountModule accountModuleParam, final AdvertInjection.AdvertModule advertModuleParam,
      final ErrorInjection.ErrorModule errorModuleParam, final ARInjection.ARModule aRModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider memoizes the first value the wrapped factory returns, so later get()
    // calls in this component return that same Dispatcher. Every other DoubleCheck.provider line
    // in this method follows the same rule.
    this.activityDispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Application-level values are wrapped in the forwarding adapter classes below rather than
    // memoized here. Whether they are shared is left to the application component.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Needs the analytics, activity dispatcher, prefs and remote config providers, so all four are
    // assigned on the lines above. Memoized, so every LoyaltyClubBanner injected here shares one
    // presenter.
    this.loyaltyClubBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoyaltyClubBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, activityDispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.categoriesRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository(applicationComponentParam);
    // Left unmemoized: each get() on categoryPresenterProvider runs the category module's factory
    // again with the same three providers.
    this.categoryPresenterProvider = CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory.create(categoryModuleParam, analyticsLoggerProvider, activityDispatcherProvider, categoriesRepositoryProvider);
    this.userRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponentParam);
    // Both authenticators take the memoized activity and the user repository. They are memoized
    // themselves, so the login presenter factory below always receives the same two instances.
    this.provideFacebookAuthenticatorProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory.create(accountModuleParam, activityProvider, userRepositoryProvider));
    this.provideGoogleAuthenticatorProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory.create(accountModuleParam, activityProvider, userRepositoryProvider));
    this.pushManagerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_pushManager(applicationComponentParam);
    this.supportRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(applicationComponentParam);
    // Depends on both authenticator providers and on the push and support providers, so all four
    // must be assigned above this line. Memoized, so every LoginFragment injected through this
    // component shares one presenter.
    this.provideLoginPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideLoginPresenterFactory.create(accountModuleParam, analyticsLoggerProvider, activityDispatcherProvider, userRepositoryProvider, provideFacebookAuthenticatorProvider, provideGoogleAuthenticatorProvider, pushManagerProvider, supportRepositoryProvider));
    this.mobileApiProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(applicationComponentParam);
    this.firebaseTrackerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
    // Takes the mobile API and Firebase tracker adapters assigned on the two preceding lines,
    // alongside analytics and the activity dispatcher.
    this.provideAdvertPresenterProvider = DoubleCheck.provider(AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory.create(advertModuleParam, analyticsLoggerProvider, activityDispatcherProvider, mobileApiProvider, firebaseTrackerProvider));
    // Uses the activity dispatcher, prefs, remote config and analytics. Memoized, so every
    // AdvertFragment injected by this component receives the same manager object.
    this.provideInfoPanelDisplayManagerProvider = DoubleCheck.provider(ActivityModule_ProvideInfoPanelDisplayManagerFactory.create(activityModuleParam, activityDispatcherProvider, prefsProvider, appRemoteConfigProvider, analyticsLoggerProvider));
    this.provideTopErrorPresenterProvider = DoubleCheck.provider(ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory.create(errorModuleParam, analyticsLoggerProvider));
    this.aRModelRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository(applicationComponentParam);
    // The AR product presenter takes only analytics and the AR model repository, not the activity
    // dispatcher.
    this.provideProductsArPresenterProvider = DoubleCheck.provider(ARInjection_ARModule_ProvideProductsArPresenterFactory.create(aRModuleParam, analyticsLoggerProvider, aRModelRepositoryProvider));
    // The AR promo presenter reuses the Firebase tracker adapter that the advert presenter also
    // receives.
    this.provideARPromoPresenterProvider = DoubleCheck.provider(ARInjection_ARModule_ProvideARPromoPresenterFactory.create(aRModuleParam, analyticsLoggerProvider, activityDispatcherProvider, firebaseTrackerProvider));
    this.globalDispatcherProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_globalDispatcher(applicationComponentParam);
    this.featuresProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponentParam);
    // The lobby presenter is the only consumer of globalDispatcherProvider and featuresProvider,
    // which are assigned just above it. It also takes the user, support, push and Firebase
    // providers set earlier in this method.
    this.provideLobbyPresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, activityDispatcherProvider, globalDispatcherProvider, prefsProvider, pushManagerProvider, firebaseTrackerProvider, featuresProvider, userRepositoryProvider, supportRepositoryProvider));
    this.cartRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository(applicationComponentParam);
    this.listRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(applicationComponentParam);
    this.productRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    // The cart, list and product repository adapters come from the application component and are
    // assigned on the three preceding lines.
    this.provideCartFragmentPresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, activityDispatcherProvider, prefsProvider, cartRepositoryProvider, listRepositoryProvider, productRepositoryProvider));
    this.provideMorePresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideMorePresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, activityDispatcherProvider, mobileApiProvider));
    // The profile container presenter needs only analytics, the activity dispatcher and prefs. The
    // profile presenter on the next line adds the user repository and push manager.
    this.provideLobbyProfileContainerPresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, activityDispatcherProvider, prefsProvider));
    this.provideLobbyProfilePresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, activityDispatcherProvider, userRepositoryProvider, pushManagerProvider));
  }

  /**
   * Presenter and view state are handed over as Lazy values, so neither is built until the
   * fragment first calls get(). The info panel manager, by contrast, is resolved eagerly at
   * injection time. The presenter behind its provider is shared, while AdvertViewState_Factory is
   * not memoized, so each fragment's Lazy builds its own view state.
   */
  private AdvertFragment injectAdvertFragment(AdvertFragment instance) {
    AdvertFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideAdvertPresenterProvider));
    AdvertFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(AdvertViewState_Factory.create()));
    AdvertFragment_MembersInjector.injectInfoPanelDisplayManager(instance, provideInfoPanelDisplayManagerProvider.get());
    return instance;
  }

  /**
   * Calls get() at once, so the cart presenter is built during the first injection rather than on
   * first use. Later CartFragments from this component receive that same presenter.
   */
  private CartFragment injectCartFragment(CartFragment instance) {
    CartFragment_MembersInjector.injectCartFragmentPresenter(instance, provideCartFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Each call wraps the unmemoized category provider in a new Lazy. Two fragments injected here
   * therefore hold two distinct presenters, each created on its fragment's first get() and then
   * kept by that Lazy.
   */
  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    CategoryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(categoryPresenterProvider));
    return instance;
  }

  /**
   * Gives the view the activity-level dispatcher, the same instance that dispatcher() returns and
   * that most presenters in this component use.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, activityDispatcherProvider.get());
    return instance;
  }

  /**
   * The presenter is deferred behind a Lazy over the memoized lobby presenter provider.
   */
  private LobbyActivity injectLobbyActivity(LobbyActivity instance) {
    LobbyActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLobbyPresenterProvider));
    // Reads the logger directly from the application component. Objects.requireNonNull throws
    // NullPointerException with the message shown if analyticsLogger() returns null, matching the
    // adapter classes' null rule.
    LobbyActivity_MembersInjector.injectAnalyticsLogger(instance, Objects.requireNonNull(applicationComponent.analyticsLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LobbyProfileContainerFragment injectLobbyProfileContainerFragment(
      LobbyProfileContainerFragment instance) {
    LobbyProfileContainerFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLobbyProfileContainerPresenterProvider));
    return instance;
  }

  private LobbyProfileFragment injectLobbyProfileFragment(LobbyProfileFragment instance) {
    LobbyProfileFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLobbyProfilePresenterProvider));
    return instance;
  }

  /**
   * Same pattern as the advert fragment: the login presenter is shared through its memoized
   * provider, while each fragment's view-state Lazy builds a fresh view state on first use.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideLoginPresenterProvider));
    LoginFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LoginViewState_Factory.create()));
    return instance;
  }

  private LoyaltyClubBanner injectLoyaltyClubBanner(LoyaltyClubBanner instance) {
    LoyaltyClubBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loyaltyClubBannerPresenterProvider));
    return instance;
  }

  /**
   * Unlike most targets, the presenter is resolved with get() during injection rather than wrapped
   * in a Lazy. The first MoreFragment injected therefore triggers presenter creation, and later
   * ones reuse it.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectPresenter(instance, provideMorePresenterProvider.get());
    return instance;
  }

  private ARPromoLayout injectARPromoLayout(ARPromoLayout instance) {
    // A Lazy is passed here too, so the AR promo presenter is created only on the layout's first
    // get() and is then shared through its memoized provider.
    ARPromoLayout_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(provideARPromoPresenterProvider));
    return instance;
  }

  private ProductsArActivity injectProductsArActivity(ProductsArActivity instance) {
    ProductsArActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideProductsArPresenterProvider));
    return instance;
  }

  /**
   * Shared presenter with a per-target view state, as in injectLoginFragment.
   */
  private TopErrorLayout injectTopErrorLayout(TopErrorLayout instance) {
    TopErrorLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(provideTopErrorPresenterProvider));
    TopErrorLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(TopErrorViewState_Factory.create()));
    return instance;
  }

  /**
   * Returns the memoized Activity from ActivityModule, so repeated calls on one component give the
   * same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Returns the activity-level dispatcher, never the global one from the application component.
   */
  @Override
  public Dispatcher dispatcher() {
    return activityDispatcherProvider.get();
  }

  /**
   * Each inject overload delegates to the matching private method and discards its return value.
   * Java picks the overload from the argument's compile-time type.
   */
  @Override
  public void inject(InfoStateView target) {
    injectInfoStateView(target);
  }

  @Override
  public void inject(LoyaltyClubBanner target) {
    injectLoyaltyClubBanner(target);
  }

  @Override
  public void inject(CategoryFragment target) {
    injectCategoryFragment(target);
  }

  @Override
  public void inject(LoginFragment target) {
    injectLoginFragment(target);
  }

  @Override
  public void inject(AdvertFragment target) {
    injectAdvertFragment(target);
  }

  @Override
  public void inject(TopErrorLayout target) {
    injectTopErrorLayout(target);
  }

  @Override
  public void inject(ProductsArActivity target) {
    injectProductsArActivity(target);
  }

  @Override
  public void inject(ARPromoLayout target) {
    injectARPromoLayout(target);
  }

  @Override
  public void inject(LobbyActivity target) {
    injectLobbyActivity(target);
  }

  @Override
  public void inject(CartFragment target) {
    injectCartFragment(target);
  }

  @Override
  public void inject(MoreFragment target) {
    injectMoreFragment(target);
  }

  @Override
  public void inject(LobbyProfileContainerFragment target) {
    injectLobbyProfileContainerFragment(target);
  }

  @Override
  public void inject(LobbyProfileFragment target) {
    injectLobbyProfileFragment(target);
  }

  /**
   * Collects the modules and the application component. Only activityModule and
   * applicationComponent must be supplied; the other modules fall back to default constructors in
   * build() when left unset.
   */
  public static final class Builder {
    public AdvertInjection.AdvertModule advertModule;

    public AccountInjection.AccountModule accountModule;

    public CategoryInjection.CategoryModule categoryModule;

    public ActivityModule activityModule;

    public ErrorInjection.ErrorModule errorModule;

    public LobbyInjection.LobbyModule lobbyModule;

    public ARInjection.ARModule aRModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns the builder for
     * chaining. Calling a setter twice keeps the last value.
     */
    public Builder advertModule(AdvertInjection.AdvertModule advertModule) {
      this.advertModule = Objects.requireNonNull(advertModule);
      return this;
    }

    public Builder aRModule(ARInjection.ARModule aRModule) {
      this.aRModule = Objects.requireNonNull(aRModule);
      return this;
    }

    public Builder accountModule(AccountInjection.AccountModule accountModule) {
      this.accountModule = Objects.requireNonNull(accountModule);
      return this;
    }

    public Builder categoryModule(CategoryInjection.CategoryModule categoryModule) {
      this.categoryModule = Objects.requireNonNull(categoryModule);
      return this;
    }

    public Builder lobbyModule(LobbyInjection.LobbyModule lobbyModule) {
      this.lobbyModule = Objects.requireNonNull(lobbyModule);
      return this;
    }

    public Builder errorModule(ErrorInjection.ErrorModule errorModule) {
      this.errorModule = Objects.requireNonNull(errorModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // The argument is still checked, so passing null throws NullPointerException even though
      // nothing is stored.
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * Preconditions.checkBuilderRequirement throws IllegalStateException when activityModule or
     * applicationComponent was never set. Because the application component is checked after the
     * defaults are filled in, a missing activity module is reported first. Defaults are written
     * back into the builder fields, so a second build() reuses those module objects but still
     * returns a new component with new memoized instances.
     */
    public LobbyInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (lobbyModule == null) {
        this.lobbyModule = new LobbyInjection.LobbyModule();
      }
      if (categoryModule == null) {
        this.categoryModule = new CategoryInjection.CategoryModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountInjection.AccountModule();
      }
      if (advertModule == null) {
        this.advertModule = new AdvertInjection.AdvertModule();
      }
      if (errorModule == null) {
        this.errorModule = new ErrorInjection.ErrorModule();
      }
      if (aRModule == null) {
        this.aRModule = new ARInjection.ARModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLobbyInjection_Component(activityModule, lobbyModule, categoryModule, accountModule, advertModule, errorModule, aRModule, applicationComponent);
    }
  }

  /**
   * Forwards each get() to ApplicationComponent.analyticsLogger() with no caching, turning a
   * component method into a Provider that factories can accept. A null result throws
   * NullPointerException with a fixed message, enforcing that the method is non-nullable. The
   * classes below follow the same shape for the other application-level dependencies.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // Fetched fresh on every call; whether the same logger comes back each time is decided by
      // the application component.
      AnalyticsLogger instance = applicationComponent.analyticsLogger();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for prefs(), used by the loyalty club, info panel, lobby, cart and profile
   * container factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs instance = applicationComponent.prefs();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for appRemoteConfig(), used only by the loyalty club presenter and info
   * panel manager factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig instance = applicationComponent.appRemoteConfig();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for categoriesRepository(). Because the category presenter is unmemoized,
   * this may be called once per category presenter built.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository implements Provider<CategoriesRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CategoriesRepository get() {
      CategoriesRepository instance = applicationComponent.categoriesRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for userRepository(), used by both authenticators and by the login, lobby
   * and profile presenters.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements Provider<UserRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      UserRepository instance = applicationComponent.userRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for pushManager(), used by the login, lobby and profile presenter
   * factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_pushManager implements Provider<PushManager> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_pushManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PushManager get() {
      PushManager instance = applicationComponent.pushManager();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for supportRepository(), used by the login and lobby presenter factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository implements Provider<SupportRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SupportRepository get() {
      SupportRepository instance = applicationComponent.supportRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for mobileApi(), used by the advert and more presenter factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi implements Provider<MobileAPI> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MobileAPI get() {
      MobileAPI instance = applicationComponent.mobileApi();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for firebaseTracker(), used by the advert, AR promo and lobby presenter
   * factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker implements Provider<FirebaseTracker> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseTracker get() {
      FirebaseTracker instance = applicationComponent.firebaseTracker();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for ARModelRepository(), used only by the AR products presenter factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository implements Provider<ARModelRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ARModelRepository get() {
      ARModelRepository instance = applicationComponent.ARModelRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for globalDispatcher(), which supplies the application-wide dispatcher
   * distinct from the activity-level one.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_globalDispatcher implements Provider<Dispatcher> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_globalDispatcher(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Dispatcher get() {
      Dispatcher instance = applicationComponent.globalDispatcher();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for features(), read only by the lobby presenter factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features implements Provider<Features> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_features(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Features get() {
      Features instance = applicationComponent.features();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for cartRepository(), one of the three repositories the cart fragment
   * presenter needs.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository implements Provider<CartRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CartRepository get() {
      CartRepository instance = applicationComponent.cartRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for listRepository(), also consumed only by the cart fragment presenter
   * factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository implements Provider<ListRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ListRepository get() {
      ListRepository instance = applicationComponent.listRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Forwarding adapter for productRepository(), the third cart fragment presenter dependency.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      ProductRepository instance = applicationComponent.productRepository();
      // A null from the application component surfaces here as NullPointerException, at the moment
      // the memoized cart presenter first resolves its dependencies.
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }
}
