/*
 * Loads the smart card off the main thread and pushes each outcome to the view as a new
 * presentation model, then turns view actions into barcode or browser navigation. Every view call
 * is guarded by isViewAttached, so results that arrive after detach are dropped.
 */
package com.raldarel.android.senukai.ui.smartcard;

import android.net.Uri;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.smartcard.SmartCard;
import com.raldarel.android.senukai.data.repository.SmartCardRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SmartCardPresenter extends BasePresenter<SmartCardView> {

    public final Prefs mPrefs;
    public final SmartCardRepository mSmartCardRepository;

    public SmartCardPresenter(AnalyticsLogger analyticsLogger,
                              Prefs prefs,
                              SmartCardRepository smartCardRepository) {
        super(analyticsLogger);
        mPrefs = prefs;
        mSmartCardRepository = smartCardRepository;
    }

    /**
     * The view first switches to loading with its current card kept; the subscription is
     * registered with addSubscription, runs on the io scheduler and delivers on the main thread.
     */
    public void load() {
        if (isViewAttached()) {
            getView().setSmartCardModel(getView().getSmartCardModel().toLoading());
        }
        addSubscription(mSmartCardRepository.getSmartCard()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onSmartCardLoaded,
                this::onErrorLoadingSmartCard));
    }

    /**
     * Replaces the whole model, so loading and error both end up false.
     */
    public void onSmartCardLoaded(SmartCard smartCard) {
        if (isViewAttached()) {
            getView().setSmartCardModel(SmartCardPresentationModel.create(smartCard));
        }
    }

    /**
     * Keeps the card last shown and only sets the error flag; the throwable itself is not used.
     */
    public void onErrorLoadingSmartCard(Throwable error) {
        if (isViewAttached()) {
            getView().setSmartCardModel(getView().getSmartCardModel().toError());
        }
    }

    public void openBarcodeScreen() {
        if (isViewAttached()) {
            getView().openBarcodeScreen(getView().getSmartCardModel().getBarcode());
        }
    }

    /**
     * Nothing opens when the model has no card or the card has no manage URL.
     */
    public void openManageCard() {
        if (isViewAttached()) {
            final String manageUrl = getView().getSmartCardModel().getManageUrl();
            if (manageUrl != null) {
                getView().openUrlInBrowser(appendToken(manageUrl));
            }
        }
    }

    /**
     * Adds the stored access token as an access_token query parameter while keeping existing ones,
     * e.g. a URL ending in ?a=1 becomes ?a=1&access_token= followed by the encoded token.
     */
    public String appendToken(String url) {
        return Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("access_token", mPrefs.getAccessToken())
            .build()
            .toString();
    }
}
