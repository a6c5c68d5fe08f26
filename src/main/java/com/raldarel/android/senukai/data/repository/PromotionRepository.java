/*
 * Loads promotions, promotion filters and paged promotion lists from MobileAPI as RxJava 1
 * observables. Each public chain rebuilds its request on every subscription and is retried through
 * the injected RetryStrategy. The API is held in a single-item observable, so instance chains
 * flatMap it into a call. The static helpers instead take the repository or the API as an argument
 * and issue the call directly.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.models.response.search.ResponseMapper;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.address.AddressListFunction;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;

public class PromotionRepository extends BaseRepository {

    public final RetryStrategy retryStrategy;
    public final Observable<MobileAPI> apiObservable;

    private PromotionRepository(BriteDatabase db, MobileAPI mobileApi, RetryStrategy retryStrategy) {
        super(db);

        // Observable.just emits this one API instance to each subscriber and then completes, so
        // every flatMap on it runs its function exactly once per subscription.
        this.apiObservable = Observable.just(mobileApi);
        this.retryStrategy = retryStrategy;
    }

    public static PromotionRepository create(BriteDatabase db, MobileAPI mobileApi, RetryStrategy retryStrategy) {
        return new PromotionRepository(db, mobileApi, retryStrategy);
    }

    private Observable<Promotion> getPromotionRemote(long id) {
        // defer calls the IdCallable on each subscription, so when retryWhen resubscribes after an
        // error a new request is made instead of replaying the first outcome.
        return Observable.defer(new IdCallable(this, id))
                .retryWhen(retryStrategy.get());
    }

    public Observable<Promotion> get(long id, int fetchType) {
        return getPromotionRemote(id);
    }

    /**
     * Returns all promotion filters.
     */
    public Observable<List<PromotionFilter>> getPromotionFilters() {
        // Because map comes before retryWhen, an error thrown while mapping through
        // ResponseMapper.PROMOTION_FILTERS is also handed to the retry handler.
        return Observable.defer(new RepositoryCallDispatcher(this))
                .map(ResponseMapper.PROMOTION_FILTERS)
                .retryWhen(retryStrategy.get());
    }

    public static Observable promotionFiltersFlat(PromotionRepository repository) {
        return repository.apiObservable.flatMap(ResponseMapper.API_PROMOTION_FILTERS);
    }

    public Observable<PromotionList> getPromotionList(List<Long> filterIds, int page) {
        // The lambda captures filterIds and page, so every retry asks for the same page with the
        // same filters.
        return Observable.defer(() -> promotionListFlat(filterIds, page))
                .retryWhen(retryStrategy.get());
    }

    // Subscribes to the API and requests the promotion list page
    private Observable<PromotionList> promotionListFlat(List filterIds, int page) {
        // The result is whatever AddressListFunction, built from these filters and this page,
        // returns for the single API emission.
        return apiObservable.flatMap(new AddressListFunction(filterIds, page));
    }

    /**
     * This call has no defer or retry, so the caller decides when it runs and how its errors are
     * handled.
     */
    public static Observable promotionListCall(List filterIds, int page, MobileAPI api) {
        return api.getPromotions(filterIds, page);
    }

    public static Observable promotionCall(long id, MobileAPI api) {
        return api.getPromotion(id);
    }

    public static Observable promotionFlatMap(PromotionRepository repository, long id) {
        // Unlike getPromotionRemote, this chain adds no defer or retryWhen of its own.
        return repository.apiObservable.flatMap(new IdRequestDispatcher(id, 2));
    }

}
