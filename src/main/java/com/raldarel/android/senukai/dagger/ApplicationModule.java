/*
 * Builds the app's shared object graph, namely storage, networking, analytics, remote config and
 * bank-link intents, with each provider taking its inputs as parameters so Dagger wires them from
 * other bindings here. Networking flows from the disk Cache and five interceptors into one
 * OkHttpClient, which, with the one Gson, backs all three Retrofit services. Retry strategies
 * build on that: one RetryWithDelay feeds RetryUnauthorized, which also wraps MobileOAuth and
 * Prefs and is shared by the cart, loyalty, user and address strategies. Several providers read
 * the held Application directly instead of declaring it as a parameter.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Application;
import android.content.Context;

import banklink.BankLinkIntentFactory;
import banklink.BankLinkIntentFactoryImpl;
import banklink.BankLinkCountry;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldarel.android.senukai.data.DBHelper;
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
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.AutoValueGsonTypeAdapterFactory;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.analytics.TrackHelper;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

import ee.krauta.android.app.R;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Binds app-wide objects for injection. Every binding is a singleton of the application
 * component, built on first use.
 */
@Module
public class ApplicationModule {
  /**
   * Held so providers can use the Application without a parameter; application() and
   * provideContext() both hand out this same object.
   */
  public final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  @Provides @Singleton public Application application() {
    return application;
  }

  @Provides @Singleton public Context provideContext() {
    return application;
  }

  @Provides @Singleton public DBHelper provideDBHelper(Context context) {
    return new DBHelper(context);
  }

  @Provides @Singleton public BriteDatabase provideBriteDatabase(DBHelper helper) {
    // Wraps the singleton DBHelper so that query notifications are emitted on Schedulers.io()
    // rather than the caller's thread.
    BriteDatabase database = new SqlBrite.Builder().build().wrapDatabaseHelper(helper, Schedulers.io());
    database.setLoggingEnabled(true);
    return database;
  }

  @Provides @Singleton public Prefs providePrefs() {
    return Prefs.getInstance(application);
  }

  @Provides @Singleton @Named("global") public Dispatcher provideGlobalDispatcher() {
    return Dispatcher.newInstance();
  }

  @Provides @Singleton public Gson provideGson() {
    // This one Gson, with the AutoValueGsonTypeAdapterFactory registered, is the converter for all
    // three Retrofit services and is also passed to AppRemoteConfig and PushManager.
    return new GsonBuilder().registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.create())
        .create();
  }

  @Provides @Singleton public MobileAPI provideMobileApi(OkHttpClient client, Gson gson, Prefs prefs) {
    // The base URL is read from Prefs only once, when this singleton is first built, so a server
    // URL changed in Prefs later does not reach this instance.
    return new Retrofit.Builder().baseUrl(prefs.getServerUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(MobileAPI.class);
  }

  @Provides @Singleton public MobileOAuth provideMobileOAuth(OkHttpClient client, Gson gson, Prefs prefs) {
    // Built the same way as MobileAPI, against the same Prefs URL and client; RetryUnauthorized
    // receives this service.
    return new Retrofit.Builder().baseUrl(prefs.getServerUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(MobileOAuth.class);
  }

  @Provides @Singleton public RetailApi provideRetailApi(OkHttpClient client, Gson gson) {
    // Unlike the other two services, the base URL is fixed in code instead of read from Prefs, but
    // requests still pass through the shared OkHttpClient and its interceptors.
    return new Retrofit.Builder().baseUrl("https://retail-api.store.example")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(RetailApi.class);
  }

  @Provides @Singleton public Cache provideCache() {
    // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache in the app's cache directory,
    // used by the client built below.
    return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
  }

  @Provides @Singleton public HeaderInterceptor provideHeaderInterceptor(Prefs prefs) {
    return new HeaderInterceptor(prefs);
  }

  @Provides @Singleton public OfflineCacheInterceptor provideOfflineCacheInterceptor() {
    return new OfflineCacheInterceptor(application);
  }

  @Provides @Singleton public ExceptionParseInterceptor provideExceptionParseInterceptor() {
    return new ExceptionParseInterceptor();
  }

  @Provides @Singleton public CacheInterceptor provideCacheInterceptor() {
    return new CacheInterceptor();
  }

  @Provides @Singleton public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Long messages are logged in chunks of 4000 characters
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
      int chunkSize = 4000;
      int i = 0;
      // Worked case: a 9000-character message logs [0,4000) and [4000,8000) in the loop, then the
      // last call logs the remaining 1000; a message of exactly 4000 characters skips the loop and
      // is logged whole, and an empty one logs an empty line.
      while (i + chunkSize < message.length()) {
        Timber.tag("OkHttp").d(message.substring(i, i + chunkSize));
        i += chunkSize;
      }
      Timber.tag("OkHttp").d(message.substring(i));
    });
    // At Level.NONE the interceptor passes calls through without logging, so the chunking logger
    // above runs only if this level is raised.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return loggingInterceptor;
  }

  @Provides @Singleton public OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor httpLoggingInterceptor, OfflineCacheInterceptor offlineCacheInterceptor, CacheInterceptor cacheInterceptor, ExceptionParseInterceptor exceptionParseInterceptor, HeaderInterceptor headerInterceptor) {
    // Application interceptors run in the order added: headers first, then offline cache,
    // exception parsing and logging. The network interceptor sits after the cache layer, so it
    // sees only requests that reach the network, not responses served from the Cache. Reads and
    // connects each time out after 20 seconds.
    OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS)
        .connectTimeout(20, TimeUnit.SECONDS)
        .cache(cache)
        .addInterceptor(headerInterceptor)
        .addInterceptor(offlineCacheInterceptor)
        .addInterceptor(exceptionParseInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .addNetworkInterceptor(cacheInterceptor);
    return builder.build();
  }

  @Provides @Singleton public Tracker provideTracker(Context context) {
    GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
    analytics.setDryRun(false);
    analytics.newTracker("");
    // The returned tracker takes its settings from the R.xml.analytics_tracker resource and is the
    // one TrackHelper wraps.
    return analytics.newTracker(R.xml.analytics_tracker);
  }

  @Provides @Singleton public TrackHelper provideTrackHelper(Tracker tracker) {
    return TrackHelper.getInstance(tracker);
  }

  @Provides @Singleton public RetryUnauthorized provideRetryUnauthorized(MobileOAuth mobileOAuth,
      Prefs prefs, RetryWithDelay retryWithDelay) {
    // Combines the shared RetryWithDelay with MobileOAuth and Prefs; create takes them in a
    // different order than this method's parameters.
    return RetryUnauthorized.create(retryWithDelay, mobileOAuth, prefs);
  }

  /**
   * The cart, loyalty, user and address strategies all wrap the same RetryUnauthorized instance;
   * only cart and loyalty also receive Prefs.
   */
  @Provides @Singleton public CartRetryStrategy provideCartRetryStrategy(RetryUnauthorized retryUnauthorized, Prefs prefs){
    return CartRetryStrategy.create(retryUnauthorized, prefs);
  }

  @Provides @Singleton public LoyaltyRetryStrategy provideLoyaltyRetryStrategy(RetryUnauthorized retryUnauthorized, Prefs prefs){
    return LoyaltyRetryStrategy.create(retryUnauthorized, prefs);
  }

  /**
   * Scanner retries bypass the unauthorized layer and use RetryWithDelay directly.
   */
  @Provides @Singleton public ScannerRetryStrategy provideScannerRetryStrategy(RetryWithDelay retryWithDelay){
    return ScannerRetryStrategy.create(retryWithDelay);
  }

  @Provides @Singleton public RetryWithDelay provideRetryWithDelay(){
    // One instance is shared by RetryUnauthorized, ScannerRetryStrategy and PushManager, so the
    // argument 3 given here applies to all of them.
    return RetryWithDelay.create(3);
  }

  @Provides @Singleton public UserRetryStrategy provideUserRetryStrategy(RetryUnauthorized retryUnauthorized){
    return UserRetryStrategy.create(retryUnauthorized);
  }

  @Provides @Singleton public AddressRetryStrategy provideAddressRetryStrategy(RetryUnauthorized retryUnauthorized){
    return AddressRetryStrategy.create(retryUnauthorized);
  }

  @Provides @Singleton public PushManager providePushManager(
      MobileAPI mobileApi,
      Prefs prefs,
      @Named("global") Dispatcher dispatcher, Gson gson, RetryWithDelay retryWithDelay){
    // The dispatcher is the @Named("global") singleton from provideGlobalDispatcher, so
    // PushManager holds the same instance as every other injection of that name; create takes gson
    // before dispatcher, unlike the parameter list.
    return PushManager.create(mobileApi, prefs, gson, dispatcher, retryWithDelay);
  }

  @Provides @Singleton public FirebaseAnalytics provideFirebaseAnalytics() {
    return FirebaseAnalytics.getInstance(application);
  }

  @Provides @Singleton public AppsFlyerTracker provideAppsFlyerTracker() {
    return new AppsFlyerTracker(application);
  }

  @Provides @Singleton public FirebaseTracker provideFirebaseTracker(FirebaseAnalytics tracker) {
    // Wraps the FirebaseAnalytics singleton above instead of fetching its own instance.
    return new FirebaseTracker(tracker);
  }

  @Provides @Singleton public AppRemoteConfig provideAppRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
    return new AppRemoteConfig(firebaseRemoteConfig, gson);
  }

  @Provides @Singleton public Features provideFeatures(AppRemoteConfig appRemoteConfig) {
    // Features reads through the singleton AppRemoteConfig, which in turn uses the
    // FirebaseRemoteConfig configured below.
    return Features.newInstance(appRemoteConfig);
  }

  @Provides @Singleton public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings configSettings =
        new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(7200).build();
    // Both calls return Tasks that are not awaited, so the instance can be returned before these
    // settings and the R.xml.remote_config_defaults values are applied.
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    return firebaseRemoteConfig;
  }

  @Provides @Singleton public AppEventsLogger provideAppEventsLogger() {
    return AppEventsLogger.newLogger(application);
  }

  @Provides @Singleton public BankLinkIntentFactory provideBanklinkClient(BankLinkCountry country) {
    // Built from the application context and the country bound by provideBanklinkApiCountry.
    return new BankLinkIntentFactoryImpl(application.getApplicationContext(), country);
  }

  @Provides @Singleton public BankLinkCountry provideBanklinkApiCountry() {
    // The country is fixed to EE for the whole app and flows into provideBanklinkClient.
    return BankLinkCountry.EE;
  }
}
