/*
 * Loads a store by id on an IO thread, hands it to the attached view on the main thread, and
 * reports the screen name to analytics once. A result that arrives after the view has detached is
 * dropped. Load errors are only logged, so the view gets no callback on failure.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class StoreDetailsPresenter extends BasePresenter<StoreDetailsView> {

    public final StoreRepository storeRepository;
    public boolean screenTracked;

    public StoreDetailsPresenter(AnalyticsLogger logger, StoreRepository repository) {
        super(logger);
        // Starts false; the first trackScreenName call sets it.
        this.screenTracked = false;
        this.storeRepository = repository;
    }

    public void deliverStore(Store store) {
        if (isViewAttached()) {
            // Runs on the main thread because loadStore observes there.
            getView().setStore(store);
        }
    }

    public static void logLoadError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    public void loadStore(long id) {
        addSubscription(storeRepository.get(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::deliverStore, StoreDetailsPresenter::logLoadError));
    }

    @Override
    public void trackScreenName(String screenName) {
        if (!this.screenTracked) {
            // The name sent is "Store details" combined with the given name by concatValue; later
            // calls on this presenter send nothing.
            super.trackScreenName(AnalyticsUtils.concatValue("Store details", screenName));
            this.screenTracked = true;
        }
    }
}
