/*
 * Base for the app's Mosby presenters. It tracks the screen view on attach, owns one
 * CompositeSubscription for work tied to the attached view, and reads the Context and string
 * resources through the view. Subclasses add subscriptions with addSubscription, and these are
 * cleared when the view detaches. Because the composite is cleared rather than unsubscribed, it
 * stays usable for the next attach.
 */
package com.raldarel.android.senukai.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V extends BaseMvpView> extends MvpBasePresenter<V> {

    public AnalyticsLogger analyticsLogger;
    /**
     * Final and created with the presenter, so every addSubscription call goes to this same
     * composite for the presenter's whole life.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    public BasePresenter(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    @Override public void attachView(V view) {
        super.attachView(view);
        // getScreenName returns null here, so nothing is tracked unless a subclass overrides it
        // with a name.
        if (getScreenName() != null) {
            trackScreenName(getScreenName());
        }
    }

    private boolean isSubscribed() {
        return subscription != null && !subscription.isUnsubscribed();
    }

    private void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.clear();
        }
    }

    public void addSubscription(Subscription subscription) {
        this.subscription.add(subscription);
    }

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Clears the subscriptions whether or not the instance is retained.
        unsubscribe();
    }

    @Nullable
    public Context getContext() {
        if (isViewAttached()) {
            return getView().getContext();
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when no view is attached, which keeps the NonNull
     * contract.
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

    @Nullable public String getScreenName() {
        return null;
    }
}
