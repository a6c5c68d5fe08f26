/*
 * Tells Dagger how to build each data repository: every @Provides method takes its dependencies
 * from the object graph and passes them to that repository's static create method. None of the
 * methods has a scope annotation, so Dagger calls the method again for each injection of the type
 * and never shares the instances. The retry policy is chosen by parameter type. RetryWithDelay
 * goes to categories, smart cards, support, language, stores and promotions. RetryUnauthorized
 * goes to products, lists and orders. Addresses, users, carts, loyalty and search each get their
 * own strategy class.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.services.retry.LoyaltyRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.Provides;

@dagger.Module
public class RepositoryModule {

    /**
     * Address repository gets its own AddressRetryStrategy together with the database, API and
     * preferences.
     */
    @Provides
    public AddressRepository provideAddressRepository(BriteDatabase db, MobileAPI mobileApi,
            Prefs prefs, AddressRetryStrategy retryStrategy) {
        return AddressRepository.create(db, mobileApi, prefs, retryStrategy);
    }

    @Provides
    public CategoriesRepository provideCategoriesRepository(BriteDatabase db, MobileAPI mobileApi,
                                                            RetryWithDelay retryStrategy) {
        return CategoriesRepository.create(db, mobileApi, retryStrategy);
    }

    @Provides
    public UserRepository provideUserRepository(BriteDatabase db, MobileOAuth oAuth2Service,
            Prefs prefs, UserRetryStrategy retryStrategy) {
        return UserRepository.create(db, oAuth2Service, prefs, retryStrategy);
    }

    @Provides
    public ProductRepository provideProductRepository(BriteDatabase db, MobileAPI mobileApi, Prefs prefs,
                                                      Gson gson, RetryUnauthorized retryStrategy,
                                                      Features features) {
        return ProductRepository.create(db, mobileApi, prefs, gson, retryStrategy, features);
    }

    /**
     * ListRepository depends on ProductRepository, so Dagger resolves the product binding first.
     * Because that binding is unscoped, the list repository receives its own product repository
     * rather than one shared with other injection sites.
     */
    @Provides
    public ListRepository provideListRepository(BriteDatabase db, MobileAPI mobileApi, Prefs prefs,
            ProductRepository productRepository, RetryUnauthorized retryStrategy) {
        return ListRepository.create(db, mobileApi, prefs, productRepository, retryStrategy);
    }

    @Provides
    public CartRepository provideCartRepository(BriteDatabase db, MobileAPI mobileApi, Prefs prefs,
            CartRetryStrategy retryStrategy) {
        return CartRepository.create(db, mobileApi, prefs, retryStrategy);
    }

    @Provides
    public SmartCardRepository provideSmartCardRepository(BriteDatabase db, MobileAPI mobileApi,
            Prefs prefs, RetryWithDelay retryStrategy) {
        return SmartCardRepository.create(db, mobileApi, prefs, retryStrategy);
    }

    @Provides
    public SupportRepository provideSupportRepository(BriteDatabase db, MobileAPI mobileApi, Prefs prefs,
                                               RetryWithDelay retryStrategy) {
        return SupportRepository.create(db, mobileApi, prefs, retryStrategy);
    }

    /**
     * Dagger keys this binding on the return type, LoyaltyRepository; the method name only shapes
     * the name of its factory class.
     */
    @Provides
    public LoyaltyRepository provideLoyaltyCardRepository(BriteDatabase db, MobileAPI mobileApi,
            Prefs prefs, LoyaltyRetryStrategy retryStrategy) {
        return LoyaltyRepository.create(db, mobileApi, prefs, retryStrategy);
    }

    @Provides
    public OrderRepository provideOrderRepository(BriteDatabase db, MobileAPI mobileApi, Prefs prefs,
            RetryUnauthorized retryStrategy) {
        return OrderRepository.create(db, mobileApi, prefs, retryStrategy);
    }

    /**
     * Language is built without the database, from the API, preferences and RetryWithDelay alone.
     */
    @Provides
    public LanguageRepository provideLanguageRepository(MobileAPI mobileApi, Prefs prefs,
                                                        RetryWithDelay retryStrategy) {
        return LanguageRepository.create(mobileApi, prefs, retryStrategy);
    }

    @Provides
    public ARModelRepository provideARModelRepository(Context context) {
        // Only the app cache directory from the Context is passed on; this repository gets no API,
        // preferences or retry policy.
        return ARModelRepository.create(context.getCacheDir());
    }

    /**
     * Search is the only repository given both MobileAPI and RetailApi, and it shares the Features
     * flags with the product repository.
     */
    @Provides
    public SearchRepository provideSearchRepository(BriteDatabase db, MobileAPI mobileApi,
                                                    RetailApi retailApi, Prefs prefs,
                                                    ScannerRetryStrategy retryStrategy,
                                                    Features features) {
        return SearchRepository.create(db, mobileApi, retailApi, prefs, retryStrategy, features);
    }

    /**
     * Store repository receives Gson, as the product repository does, but no preferences.
     */
    @Provides
    public StoreRepository provideStoreRepository(BriteDatabase db, MobileAPI mobileApi,
                                                  RetryWithDelay retryStrategy, Gson gson) {
        return StoreRepository.create(db, mobileApi, retryStrategy, gson);
    }

    /**
     * Supplies PromotionRepository, with RetryWithDelay serving as its RetryStrategy.
     */
    @Provides
    public PromotionRepository providePromotionRepository(BriteDatabase db, MobileAPI mobileApi,
                                                     RetryWithDelay retryStrategy) {
        return PromotionRepository.create(db, mobileApi, retryStrategy);
    }
}
