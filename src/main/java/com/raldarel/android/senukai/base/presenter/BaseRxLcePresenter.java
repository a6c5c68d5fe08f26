/*
 * Runs one Observable at a time for a loading-content-error view. subscribe shows the loading
 * state, drops any earlier subscriber, then runs the source on the io scheduler and delivers
 * results on the main thread. Each emission, completion and error is forwarded to the base class's
 * onNext, onCompleted and onError handlers. The subscriber is dropped once the stream ends or the
 * view is detached without being retained.
 */
package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseRxLcePresenter<V extends BaseMvpLceView<M>, M> extends BaseLcePresenter<V, M> {

    /**
     * The one active subscriber; it is null when nothing is running.
     */
    public Subscriber<M> subscriber;

    public BaseRxLcePresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher){
        super(analyticsLogger, dispatcher);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // A retained instance keeps the running subscriber, so its load is not cancelled by the
        // detach.
        if (!retainInstance) {
            unsubscribe();
        }
    }

    @Override public void onCompleted() {
        super.onCompleted();
        unsubscribe();
    }

    @Override
    public void onError(Throwable exception, boolean showLoading) {
        super.onError(exception, showLoading);
        // The stack trace is printed after the base class has handled the error.
        exception.printStackTrace();
        unsubscribe();
    }

    public void subscribe(Observable<M> observable, boolean showLoading) {
        if (isViewAttached()) {
            getView().showLoading(showLoading);
        }

        // Cancels the previous load before starting this one, so only the newest observable feeds
        // the view.
        unsubscribe();
        subscriber = new Subscriber<M>() {
            @Override public void onCompleted() {
                BaseRxLcePresenter.this.onCompleted();
            }

            @Override public void onError(Throwable e) {
                // showLoading is captured from the subscribe call, so the error handler knows
                // which loading mode was active.
                BaseRxLcePresenter.this.onError(e, showLoading);
            }

            @Override public void onNext(M model) {
                BaseRxLcePresenter.this.onNext(model);
            }
        };

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber);
    }

    public void unsubscribe() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        // Cleared even if the subscriber had already finished, so a later call finds null and does
        // nothing more.
        subscriber = null;
    }
}
