/*
 * Builds the app-wide object graph: the constructor runs initialize once, and it wires a chain of
 * memoizing providers from an ApplicationModule and a RepositoryModule, so each dependency is
 * created on its first get() and reused after that. Values flow from basic singletons
 * (preferences, Gson, remote config, HTTP cache and interceptors) into one OkHttp client. The
 * client feeds three API clients, which feed retry strategies, and those together with the
 * SQLite-backed BriteDatabase feed the repositories. The accessor methods expose these instances
 * by calling get() on the matching field, except analyticsLogger, which builds a new logger on
 * each call. Construction goes through Builder, and inject fills the application object's fields
 * from the same providers.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import banklink.BankLinkIntentFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.raldarel.android.senukai.data.DBHelper;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.data.repository.RepositoryModule;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideARModelRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideAddressRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideCartRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideCategoriesRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideLanguageRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideListRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideLoyaltyCardRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideOrderRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideProductRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvidePromotionRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideSearchRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideSmartCardRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideStoreRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideSupportRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideUserRepositoryFactory;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.data.repository.SmartCardRepository;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.CacheInterceptor;
import com.raldarel.android.senukai.services.ExceptionParseInterceptor;
import com.raldarel.android.senukai.services.HeaderInterceptor;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.OfflineCacheInterceptor;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.services.retry.LoyaltyRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.ui.SenukaiApplication_MembersInjector;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.analytics.TrackHelper;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.facebook.appevents.AppEventsLogger;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import banklink.BankLinkCountry;

import com.squareup.sqlbrite.BriteDatabase;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared preferences provider; it is assigned first in initialize because the header
   * interceptor, MobileAPI, MobileOAuth, several retry strategies, most repositories and the push
   * manager all take it.
   */
  public Provider<Prefs> prefs;

  public Provider<FirebaseTracker> firebaseTracker;

  /**
   * Assigned only inside initialize, as the argument to the FirebaseTracker factory; no other
   * method of this class reads it.
   */
  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public Provider<Gson> gsonProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<Features> featuresProvider;

  public Provider<Application> applicationProvider;

  public Provider<Cache> provideCacheProvider;

  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  public Provider<OfflineCacheInterceptor> provideOfflineCacheInterceptorProvider;

  public Provider<CacheInterceptor> provideCacheInterceptorProvider;

  public Provider<ExceptionParseInterceptor> provideExceptionParseInterceptorProvider;

  public Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  /**
   * One client, memoized, so MobileAPI, MobileOAuth and RetailApi all share the same cache,
   * interceptors and connection pool.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<MobileAPI> provideMobileApiProvider;

  public Provider<MobileOAuth> provideMobileOAuthProvider;

  public Provider<RetailApi> provideRetailApiProvider;

  public Provider<RetryWithDelay> retryWithDelayProvider;

  /**
   * Built from MobileOAuth, prefs and RetryWithDelay; it is the base for the address, user, cart
   * and loyalty strategies and is passed directly to the product, list and order repositories.
   */
  public Provider<RetryUnauthorized> retryUnauthorizedProvider;

  public Provider<AddressRetryStrategy> addressRetryStrategyProvider;

  public Provider<UserRetryStrategy> userRetryStrategyProvider;

  public Provider<Context> provideContextProvider;

  public Provider<DBHelper> provideDBHelperProvider;

  /**
   * Every repository except ARModelRepository and LanguageRepository receives this same database
   * instance, so they all read and write through one BriteDatabase.
   */
  public Provider<BriteDatabase> provideBriteDatabaseProvider;

  public Provider<Tracker> provideTrackerProvider;

  public Provider<CartRetryStrategy> cartRetryStrategyProvider;

  public Provider<TrackHelper> provideTrackHelperProvider;

  public Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  public Provider<AppsFlyerTracker> provideAppsFlyerTrackerProvider;

  public Provider<StoreRepository> provideStoreRepositoryProvider;

  public Provider<ScannerRetryStrategy> provideScannerRetryStrategyProvider;

  public Provider<SearchRepository> provideSearchRepositoryProvider;

  public Provider<AddressRepository> provideAddressRepositoryProvider;

  public Provider<CartRepository> provideCartRepositoryProvider;

  /**
   * The capital C is part of the field name; categoriesRepository() reads this field.
   */
  public Provider<CategoriesRepository> CategoriesRepositoryProvider;

  public Provider<ProductRepository> provideProductRepositoryProvider;

  public Provider<ListRepository> provideListRepositoryProvider;

  public Provider<OrderRepository> provideOrderRepositoryProvider;

  public Provider<UserRepository> provideUserRepositoryProvider;

  public Provider<PromotionRepository> providePromotionRepositoryProvider;

  public Provider<SupportRepository> provideSupportRepositoryProvider;

  /**
   * Only the push manager consumes this dispatcher inside this component; globalDispatcher()
   * exposes the same instance to callers.
   */
  public Provider<Dispatcher> globalDispatcherProvider;

  public Provider<PushManager> providePushManagerProvider;

  public Provider<LoyaltyRetryStrategy> provideLoyaltyRetryStrategyProvider;

  public Provider<LoyaltyRepository> provideLoyaltyCardRepositoryProvider;

  public Provider<SmartCardRepository> provideSmartCardRepositoryProvider;

  public Provider<ARModelRepository> provideARModelRepositoryProvider;

  public Provider<LanguageRepository> provideLanguageRepositoryProvider;

  /**
   * Consumed only by the banklink client provider below, so the client is built for whatever
   * country this provider returns.
   */
  public Provider<BankLinkCountry> provideBanklinkApiCountryProvider;

  public Provider<BankLinkIntentFactory> provideBanklinkClientProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees a non-null
   * ApplicationModule and fills in a default RepositoryModule.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam, RepositoryModule repositoryModuleParam) {

    initialize(applicationModuleParam, repositoryModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider objects it is given at call time,
   * so a field read before it is assigned would hand null to that factory and fail on the first
   * get(). Wrapping with DoubleCheck.provider makes each get() after the first return the same
   * instance for the life of this component.
   */
  private void initialize(
      final ApplicationModule applicationModuleParam,
      final RepositoryModule repositoryModuleParam) {

    // Assigned first because many later factories take prefs as an input.
    this.prefs = DoubleCheck.provider(ApplicationModule_ProvidePrefsFactory.create(applicationModuleParam));

    // The analytics provider is assigned inside the argument expression, so it is memoized and
    // already set when the tracker factory captures it.
    this.firebaseTracker =
        DoubleCheck.provider(
            ApplicationModule_ProvideFirebaseTrackerFactory.create(
                applicationModuleParam,
                (this.firebaseAnalyticsProvider =
                    DoubleCheck.provider(
                        ApplicationModule_ProvideFirebaseAnalyticsFactory.create(
                            applicationModuleParam)))));

    this.firebaseRemoteConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFirebaseRemoteConfigFactory.create(applicationModuleParam));

    this.gsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));

    // Depends on firebaseRemoteConfigProvider and gsonProvider, which is why both are assigned
    // above it.
    this.appRemoteConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppRemoteConfigFactory.create(
                applicationModuleParam, firebaseRemoteConfigProvider, gsonProvider));

    // Features is derived from AppRemoteConfig, so it must follow that assignment.
    this.featuresProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFeaturesFactory.create(
                applicationModuleParam, appRemoteConfigProvider));

    this.applicationProvider =
        DoubleCheck.provider(ApplicationModule_ApplicationFactory.create(applicationModuleParam));

    this.provideCacheProvider =
        DoubleCheck.provider(ApplicationModule_ProvideCacheFactory.create(applicationModuleParam));

    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpLoggingInterceptorFactory.create(applicationModuleParam));

    this.provideOfflineCacheInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOfflineCacheInterceptorFactory.create(applicationModuleParam));

    this.provideCacheInterceptorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideCacheInterceptorFactory.create(applicationModuleParam));

    this.provideExceptionParseInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideExceptionParseInterceptorFactory.create(
                applicationModuleParam));

    // The header interceptor is the only interceptor here that takes an input (prefs); the other
    // four take only the module.
    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHeaderInterceptorFactory.create(
                applicationModuleParam, prefs));

    // Combines the cache and five interceptor providers; since each is memoized and the client is
    // too, the single client holds one instance of each. The order in which they are added to the
    // client is decided by the module factory, not here.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                applicationModuleParam,
                provideCacheProvider,
                provideHttpLoggingInterceptorProvider,
                provideOfflineCacheInterceptorProvider,
                provideCacheInterceptorProvider,
                provideExceptionParseInterceptorProvider,
                provideHeaderInterceptorProvider));

    // MobileAPI and MobileOAuth receive the same client, Gson and prefs instances; RetailApi below
    // gets the client and Gson but not prefs.
    this.provideMobileApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMobileApiFactory.create(
                applicationModuleParam, provideOkHttpClientProvider, gsonProvider, prefs));

    this.provideMobileOAuthProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMobileOAuthFactory.create(
                applicationModuleParam, provideOkHttpClientProvider, gsonProvider, prefs));

    this.provideRetailApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetailApiFactory.create(
                applicationModuleParam, provideOkHttpClientProvider, gsonProvider));

    this.retryWithDelayProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRetryWithDelayFactory.create(applicationModuleParam));

    // Must come after provideMobileOAuthProvider and retryWithDelayProvider, its inputs; the
    // address, user, cart and loyalty strategies are assigned later because they wrap this
    // provider.
    this.retryUnauthorizedProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetryUnauthorizedFactory.create(
                applicationModuleParam, provideMobileOAuthProvider, prefs, retryWithDelayProvider));

    this.addressRetryStrategyProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAddressRetryStrategyFactory.create(
                applicationModuleParam, retryUnauthorizedProvider));

    this.userRetryStrategyProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserRetryStrategyFactory.create(
                applicationModuleParam, retryUnauthorizedProvider));

    // Unlike the address and user strategies, the cart strategy also receives prefs.
    this.cartRetryStrategyProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCartRetryStrategyFactory.create(
                applicationModuleParam, retryUnauthorizedProvider, prefs));

    // A Context provider separate from applicationProvider; the DB helper, the analytics tracker
    // and the ARModel repository are built from it.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));

    this.provideDBHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDBHelperFactory.create(
                applicationModuleParam, provideContextProvider));

    // The database wraps the DB helper, so opening the database on first get() also creates the
    // helper.
    this.provideBriteDatabaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBriteDatabaseFactory.create(
                applicationModuleParam, provideDBHelperProvider));

    this.provideTrackerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTrackerFactory.create(
                applicationModuleParam, provideContextProvider));

    // TrackHelper is built on the tracker from the previous step, so both share the same tracker
    // instance.
    this.provideTrackHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTrackHelperFactory.create(
                applicationModuleParam, provideTrackerProvider));

    // The AppEventsLogger and AppsFlyerTracker take only the module; analyticsLogger() combines
    // them with the two trackers above.
    this.provideAppEventsLoggerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAppEventsLoggerFactory.create(applicationModuleParam));

    this.provideAppsFlyerTrackerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAppsFlyerTrackerFactory.create(applicationModuleParam));

    // The store repository retries with plain RetryWithDelay rather than the unauthorized-aware
    // strategy.
    this.provideStoreRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideStoreRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                retryWithDelayProvider,
                gsonProvider));

    // Placed before the search repository, which is its only consumer in this component.
    this.provideScannerRetryStrategyProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideScannerRetryStrategyFactory.create(
                applicationModuleParam, retryWithDelayProvider));

    // The only repository that takes both MobileAPI and RetailApi, plus the features flags, so its
    // behavior can depend on remote configuration.
    this.provideSearchRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSearchRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                provideRetailApiProvider,
                prefs,
                provideScannerRetryStrategyProvider,
                featuresProvider));

    this.provideAddressRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAddressRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                prefs,
                addressRetryStrategyProvider));

    this.provideCartRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCartRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                prefs,
                cartRetryStrategyProvider));

    this.CategoriesRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCategoriesRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                retryWithDelayProvider));

    // Must be assigned before the list repository, which receives this provider as an input.
    this.provideProductRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideProductRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                prefs,
                gsonProvider,
                retryUnauthorizedProvider,
                featuresProvider));

    this.provideListRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideListRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                prefs,
                provideProductRepositoryProvider,
                retryUnauthorizedProvider));

    this.provideOrderRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideOrderRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                prefs,
                retryUnauthorizedProvider));

    // The user repository talks to MobileOAuth instead of MobileAPI.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileOAuthProvider,
                prefs,
                userRetryStrategyProvider));

    this.providePromotionRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePromotionRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                retryWithDelayProvider));

    this.provideSupportRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSupportRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                prefs,
                retryWithDelayProvider));

    this.globalDispatcherProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGlobalDispatcherFactory.create(applicationModuleParam));

    // Assigned after the global dispatcher, which it takes together with MobileAPI, prefs, Gson
    // and RetryWithDelay.
    this.providePushManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePushManagerFactory.create(
                applicationModuleParam,
                provideMobileApiProvider,
                prefs,
                globalDispatcherProvider,
                gsonProvider,
                retryWithDelayProvider));

    // The loyalty strategy wraps retryUnauthorized and prefs, and must precede the loyalty card
    // repository below.
    this.provideLoyaltyRetryStrategyProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoyaltyRetryStrategyFactory.create(
                applicationModuleParam, retryUnauthorizedProvider, prefs));

    this.provideLoyaltyCardRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideLoyaltyCardRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                prefs,
                provideLoyaltyRetryStrategyProvider));

    this.provideSmartCardRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSmartCardRepositoryFactory.create(
                repositoryModuleParam,
                provideBriteDatabaseProvider,
                provideMobileApiProvider,
                prefs,
                retryWithDelayProvider));

    // The only repository built from the Context alone, with no database or API input.
    this.provideARModelRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideARModelRepositoryFactory.create(
                repositoryModuleParam, provideContextProvider));

    // Uses MobileAPI, prefs and RetryWithDelay but no database.
    this.provideLanguageRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideLanguageRepositoryFactory.create(
                repositoryModuleParam, provideMobileApiProvider, prefs, retryWithDelayProvider));

    this.provideBanklinkApiCountryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBanklinkApiCountryFactory.create(applicationModuleParam));

    // Must follow the country provider, its only input besides the module.
    this.provideBanklinkClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBanklinkClientFactory.create(
                applicationModuleParam, provideBanklinkApiCountryProvider));
  }

  @Override
  public void inject(SenukaiApplication senukaiApplication) {
    injectSenukaiApplication(senukaiApplication);
  }

  /**
   * appRemoteConfigProvider.get() is passed to two setters; because the provider is memoized, both
   * fields receive the same instance. analyticsLogger() creates a new logger for this injection.
   */
  private SenukaiApplication injectSenukaiApplication(SenukaiApplication instance) {
    SenukaiApplication_MembersInjector.injectPrefs(instance, prefs.get());
    SenukaiApplication_MembersInjector.injectFirebaseTracker(instance, firebaseTracker.get());
    SenukaiApplication_MembersInjector.injectRemoteConfig(instance, appRemoteConfigProvider.get());
    SenukaiApplication_MembersInjector
        .injectAnalyticsLogger(instance, analyticsLogger());
    SenukaiApplication_MembersInjector.injectFeatures(instance, featuresProvider.get());
    SenukaiApplication_MembersInjector
        .injectAppRemoteConfig(instance, appRemoteConfigProvider.get());
    return instance;
  }

  @Override
  public ARModelRepository ARModelRepository() {
    return provideARModelRepositoryProvider.get();
  }

  @Override
  public AddressRepository addressRepository() {
    return provideAddressRepositoryProvider.get();
  }

  @Override
  public AnalyticsLogger analyticsLogger() {
    return new AnalyticsLogger(firebaseTracker.get(), provideTrackHelperProvider.get(), provideAppEventsLoggerProvider.get(), provideAppsFlyerTrackerProvider.get());
  }

  @Override
  public AppEventsLogger appEventsLogger() {
    return provideAppEventsLoggerProvider.get();
  }

  @Override
  public AppRemoteConfig appRemoteConfig() {
    return appRemoteConfigProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppsFlyerTracker appsFlyerTracker() {
    return provideAppsFlyerTrackerProvider.get();
  }

  @Override
  public BankLinkIntentFactory banklinkClient() {
    return provideBanklinkClientProvider.get();
  }

  @Override
  public CartRepository cartRepository() {
    return provideCartRepositoryProvider.get();
  }

  @Override
  public CategoriesRepository categoriesRepository() {
    return CategoriesRepositoryProvider.get();
  }

  @Override
  public BriteDatabase database() {
    return provideBriteDatabaseProvider.get();
  }

  @Override
  public Features features() {
    return featuresProvider.get();
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return firebaseTracker.get();
  }

  @Override
  public Dispatcher globalDispatcher() {
    return globalDispatcherProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public LanguageRepository languageRepository() {
    return provideLanguageRepositoryProvider.get();
  }

  @Override
  public ListRepository listRepository() {
    return provideListRepositoryProvider.get();
  }

  @Override
  public LoyaltyRepository loyaltyRepository() {
    return provideLoyaltyCardRepositoryProvider.get();
  }

  @Override
  public MobileAPI mobileApi() {
    return provideMobileApiProvider.get();
  }

  @Override
  public MobileOAuth mobileOAuth() {
    return provideMobileOAuthProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return provideOrderRepositoryProvider.get();
  }

  @Override
  public Prefs prefs() {
    return prefs.get();
  }

  @Override
  public ProductRepository productRepository() {
    return provideProductRepositoryProvider.get();
  }

  @Override
  public PromotionRepository promotionRepository() {
    return providePromotionRepositoryProvider.get();
  }

  @Override
  public PushManager pushManager() {
    return providePushManagerProvider.get();
  }

  @Override
  public RetailApi retailApi() {
    return provideRetailApiProvider.get();
  }

  @Override
  public AddressRetryStrategy retryAddress() {
    return addressRetryStrategyProvider.get();
  }

  @Override
  public CartRetryStrategy retryCart() {
    return cartRetryStrategyProvider.get();
  }

  @Override
  public RetryUnauthorized retryUnauthorized() {
    return retryUnauthorizedProvider.get();
  }

  @Override
  public UserRetryStrategy retryUser() {
    return userRetryStrategyProvider.get();
  }

  @Override
  public RetryWithDelay retryWithDelay() {
    return retryWithDelayProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public SmartCardRepository smartCardRepository() {
    return provideSmartCardRepositoryProvider.get();
  }

  @Override
  public StoreRepository storeRepository() {
    return provideStoreRepositoryProvider.get();
  }

  @Override
  public SupportRepository supportRepository() {
    return provideSupportRepositoryProvider.get();
  }

  @Override
  public Tracker tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  /**
   * Collects the two modules; setters reject null at once, and build checks what is still missing.
   */
  public static final class Builder {
    public ApplicationModule applicationModule;

    public RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module throws NullPointerException here rather than at build time.
      this.applicationModule = Objects.requireNonNull(applicationModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Objects.requireNonNull(repositoryModule);
      return this;
    }

    /**
     * Throws IllegalStateException if no ApplicationModule was set; a missing RepositoryModule is
     * replaced by a new default instance.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerApplicationComponent(applicationModule, repositoryModule);
    }
  }
}
