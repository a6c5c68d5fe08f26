package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;

public class StoreDetailsPresenter extends BasePresenter<StoreDetailsView> {

    public final StoreRepository storeRepository;
    /**
     * Lets the screen be tracked only once per presenter, however many times setStore runs.
     */
    public boolean screenTracked;

    public StoreDetailsPresenter(AnalyticsLogger logger, StoreRepository repository) {
        super(logger);
        this.screenTracked = false;
        this.storeRepository = repository;
    }

    /**
     * A store that arrives after the view has detached is dropped.
     */
    private void deliverStore(Store store) {
        if (isViewAttached()) {
            getView().setStore(store);
        }
    }

    private static void logLoadError(Throwable throwable) {
        ue.a_2.d(throwable, throwable.getMessage());
    }

    /**
     * Registered through addSubscription. Errors are only logged, so the view keeps showing
     * nothing.
     */
    public void loadStore(long id) {
        addSubscription(storeRepository.get(id, 1)
                .subscribeOn(pe.a_2.c())
                .observeOn(be.a_2.a())
                .subscribe(this::deliverStore, StoreDetailsPresenter::logLoadError));
    }

    @Override
    public void trackScreenName(String screenName) {
        if (!this.screenTracked) {
            super.trackScreenName(AnalyticsUtils.concatValue("Store details", screenName));
            this.screenTracked = true;
        }
    }
}
