/*
 * Sends a loyalty card confirmation token to the repository and turns the outcome into view
 * actions. confirm runs the request on the io scheduler and delivers the result on the Android
 * main thread, where onConfirmationSuccess or onConfirmationError runs. Errors of type
 * AbstractException, other than UnauthorizedException, are parsed back through the
 * ErrorMapListener callbacks, which route map keys through handleError. Every view call is guarded
 * by isViewAttached, so results arriving after the view detaches change nothing on screen.
 */
package com.raldarel.android.senukai.ui.loyalty;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ee.krauta.android.app.R;

import java.util.Map;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class LoyaltyConfirmationPresenter extends BaseDispatchPresenter<LoyaltyConfirmationView>
        implements ErrorMapper.ErrorMapListener {

    public final LoyaltyRepository repository;

    public LoyaltyConfirmationPresenter(
            AnalyticsLogger analyticsLogger,
            Dispatcher dispatcher,
            LoyaltyRepository repository) {
        super(analyticsLogger, dispatcher);
        this.repository = repository;
    }

    public void confirm(String confirmationToken, String type) {
        if (isViewAttached()) getView().showLoading();

        // The request is subscribed on the io scheduler and observed on the main thread so view
        // calls happen on the UI thread; the subscription is handed to addSubscription from the
        // base presenter.
        addSubscription(repository.confirm(confirmationToken, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfirmationSuccess, this::onConfirmationError));
    }

    /**
     * On success the message is shown, the card list is opened and the view is closed, in that
     * order; the returned card itself is not read.
     */
    public void onConfirmationSuccess(LoyaltyCard body) {
        if (isViewAttached()) {
            getView().showMessage(getSuccessMessage());
            getView().openCardList();
            getView().close();
        }
    }

    public void onConfirmationError(Throwable throwable) {
        if (throwable instanceof AbstractException) {
            // Unauthorized errors open the login screen instead of showing a message; other
            // AbstractException subclasses call parseError with this presenter as the listener.
            if (throwable instanceof UnauthorizedException) {
                if (isViewAttached()) getView().openLogin();
            } else {
                ((AbstractException) throwable).parseError(this);
            }
        } else {
            if (isViewAttached()) getView().showMessage(getUnknownErrorMessage());
        }
        // Logging happens for every error, whichever branch ran.
        Timber.e(throwable, throwable.getMessage());
    }

    private InfoState getSuccessMessage() {
        return InfoState.create(getString(R.string.loyalty_card_confirmed_title),
                R.drawable.ic_info_loyalty,
                getString(R.string.loyalty_card_confirmed_description));
    }

    @Override
    public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
        if (isViewAttached()) getView().showMessage(getUnknownErrorMessage());
    }

    @Override
    public void onMapArrayError(Map<String, String[]> error) {
        // Stops at the first key handleError recognises, in the map's iteration order; for
        // example, a map with key already_confirmed opens the card list and ends the loop.
        for (Map.Entry<String, String[]> stringEntry : error.entrySet()) {
            if (handleError(stringEntry.getKey())) return;
        }
    }

    @Override
    public void onMapObjectError(Map<String, String> error) {
        for (Map.Entry<String, String> stringEntry : error.entrySet()) {
            if (handleError(stringEntry.getKey())) return;
        }
    }

    @Override
    public void onUnknownError(Object error) {
        if (isViewAttached()) getView().showMessage(getUnknownErrorMessage());
    }

    private boolean handleError(String error) {
        // Returns false when the key is null or the view is detached, so the calling loop goes on
        // but nothing is shown.
        if (error != null && isViewAttached()) {
            switch (error) {
                case "invalid_confirmation_code":
                    getView().showMessage(getInvalidTokenMessage());
                    return true;
                case "already_confirmed":
                    getView().openCardList();
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    private InfoState getUnknownErrorMessage() {
        return InfoState.create(getString(R.string.empty_state_unknown_error_title),
                R.drawable.ic_info_error,
                getString(R.string.empty_state_unknown_error_detail));
    }

    private InfoState getInvalidTokenMessage() {
        return InfoState.create(getString(R.string.sms_code_not_valid),
                R.drawable.ic_info_error,
                getString(R.string.loyalty_card_invalid_token_description));
    }
}
