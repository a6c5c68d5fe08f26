/*
 * Fetches the city list for the city spinner and moves the view through its loading, data and
 * content states. load shows the loading view, requests the list on the IO scheduler, unwraps the
 * collection's items and delivers them on the Android main thread. The completion path and the
 * error path both end in showContentAfterLoad. Each callback checks that a view is still attached,
 * since the view may detach while the request runs.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import timber.log.Timber;

import java.util.List;

public class CitySelectPresenter extends BasePresenter<CitySelectView> {

    public final MobileAPI mobileApi;

    public CitySelectPresenter(
            AnalyticsLogger logger,
            MobileAPI mobileApi
    ) {
        super(logger);
        this.mobileApi = mobileApi;
    }

    /**
     * Without an attached view, no request is made at all.
     */
    public void load() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(mobileApi
                    .getCityList()
                    .map(CollectionResponse::getItems)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::deliverCities, error -> {
                        // On error no cities are delivered. The error is logged first, then the
                        // view is switched to its content state with whatever it already holds.
                        logLoadError(error);
                        showContentAfterLoad();
                    }, this::showContentAfterLoad));
        }
    }

    /**
     * Runs on completion and after an error, so the loading view does not stay visible.
     */
    void showContentAfterLoad() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void deliverCities(List<City> cities) {
        if (isViewAttached()) {
            getView().setCities(cities);
        }
    }

    /**
     * Errors are only logged here; the view is updated by the caller.
     */
    public static void logLoadError(Throwable error) {
        Timber.d(error, error.getMessage());
    }
}
