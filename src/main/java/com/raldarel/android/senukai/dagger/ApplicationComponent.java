/*
 * Defines the application-wide Dagger graph, built from ApplicationModule and RepositoryModule.
 * inject fills SenukaiApplication's @Inject members from the graph. Each no-argument method
 * exposes one binding, such as API clients, retry strategies, trackers, storage, preferences and
 * repositories, so dependent components or direct callers can get them. As a @Singleton component
 * it holds one instance of each @Singleton-scoped binding for its own lifetime.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import com.squareup.sqlbrite.BriteDatabase;

import banklink.BankLinkIntentFactory;

import com.google.gson.Gson;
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
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.data.repository.SmartCardRepository;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.push.PushManager;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Component;

import com.facebook.appevents.AppEventsLogger;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, RepositoryModule.class})
public interface ApplicationComponent {
    // Members injection sets the application's @Inject fields and methods. It must run before the
    // application reads them, or they stay unset.
    void inject(SenukaiApplication application);

    // Each method here needs exactly one binding of its type, with the same qualifier, in the
    // listed modules; adding one without a binding fails the Dagger build.
    Application application();

    Tracker tracker();

    AppRemoteConfig appRemoteConfig();

    AnalyticsLogger analyticsLogger();

    BriteDatabase database();

    Gson gson();

    BankLinkIntentFactory banklinkClient();

    Prefs prefs();

    // The qualifier selects the Dispatcher bound under the name global, apart from the unqualified
    // per-activity Dispatcher that ActivityModule provides. Removing it would ask for an
    // unqualified Dispatcher binding here.
    @Named("global")
    Dispatcher globalDispatcher();

    PushManager pushManager();

    AppsFlyerTracker appsFlyerTracker();

    FirebaseTracker firebaseTracker();

    AppEventsLogger appEventsLogger();

    RetailApi retailApi();

    MobileOAuth mobileOAuth();

    MobileAPI mobileApi();

    Features features();

    RetryUnauthorized retryUnauthorized();

    RetryWithDelay retryWithDelay();

    AddressRetryStrategy retryAddress();

    CartRetryStrategy retryCart();

    UserRetryStrategy retryUser();

    // Repositories are exposed one method per type, so each dependent component can inject any of
    // them without rebuilding them.
    ProductRepository productRepository();

    CategoriesRepository categoriesRepository();

    SearchRepository searchRepository();

    PromotionRepository promotionRepository();

    UserRepository userRepository();

    AddressRepository addressRepository();

    CartRepository cartRepository();

    ARModelRepository ARModelRepository();

    OrderRepository orderRepository();

    ListRepository listRepository();

    LanguageRepository languageRepository();

    StoreRepository storeRepository();

    SmartCardRepository smartCardRepository();

    SupportRepository supportRepository();

    LoyaltyRepository loyaltyRepository();
}
