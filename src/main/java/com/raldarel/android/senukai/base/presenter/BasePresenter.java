package com.raldarel.android.senukai.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import da.a_2;

import rx.Subscription;

public class BasePresenter<V extends BaseMvpView> extends a_2<V> {

    public AnalyticsLogger analyticsLogger;
    /**
     * Holds every subscription added through addSubscription. It is final and set here, so it
     * always exists.
     */
    private final se.b_2 subscription = new se.b_2();

    public BasePresenter(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Logs a screen view on every attach, but only when a subclass supplies a non-null screen
     * name.
     */
    @Override public void attachView(V view) {
        super.attachView(view);
        if (getScreenName() != null) {
            trackScreenName(getScreenName());
        }
    }

    private boolean isSubscribed() {
        return subscription != null && !subscription.c;
    }

    private void unsubscribe() {
        if (subscription != null && !subscription.c) {
            subscription.b();
        }
    }

    /**
     * Subscriptions added here are released together in detachView.
     */
    public void addSubscription(Subscription subscription) {
        this.subscription.a(subscription);
    }

    /**
     * Clears the subscription set on every detach, whatever retainInstance says.
     */
    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        unsubscribe();
    }

    /**
     * Returns null whenever no view is attached, so callers must handle null.
     */
    @Nullable
    public Context getContext() {
        if (isViewAttached()) {
            return getView().getContext();
        }
        return null;
    }

    /**
     * Returns "" instead of null while detached, which keeps the NonNull contract.
     */
    @NonNull public String getString(@StringRes int stringResource) {
        if (isViewAttached()) {
            return getView().getString(stringResource);
        }
        return "";
    }

     public void trackScreenName(String screenName) {
        analyticsLogger.logScreenView(screenName);
    }

    public void onViewLoaded() {
    }

    /**
     * The default null turns off screen tracking in attachView.
     */
    @Nullable public String getScreenName() {
        return null;
    }
}
