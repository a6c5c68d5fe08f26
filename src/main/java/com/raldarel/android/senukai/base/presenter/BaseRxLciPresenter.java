/*
 * Runs one Observable at a time for a loading-content-info view. subscribe shows the loading
 * state, cancels any earlier subscriber, then runs the source on the io scheduler and delivers
 * results on the main thread. Emissions and completion go to the base class with the showLoading
 * flag of that subscribe call. Errors are first turned into an InfoState and then logged. The
 * subscriber is dropped when the stream ends, or when the view detaches without being retained.
 */
package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BaseRxLciPresenter<V extends BaseMvpLciView<M>, M> extends BaseLciPresenter<V, M> {

    /**
     * The one active subscriber; it is null when nothing is running.
     */
    public Subscriber<M> subscriber;

    public BaseRxLciPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher){
        super(analyticsLogger, dispatcher);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // A retained instance keeps its running load across the detach.
        if (!retainInstance) {
            unsubscribe();
        }
    }

    @Override public void onCompleted(boolean showLoading) {
        super.onCompleted(showLoading);
        unsubscribe();
    }

    @Override
    public void onError(InfoState infoState, boolean pullToRefresh) {
        super.onError(infoState, pullToRefresh);
        unsubscribe();
    }

    public void subscribe(Observable<M> observable, boolean showLoading) {
        if (isViewAttached()) {
            getView().showLoading(showLoading);
        }

        // Cancels the previous load first, so only the newest observable reaches the view.
        unsubscribe();
        subscriber = new Subscriber<M>() {
            @Override public void onCompleted() {
                BaseRxLciPresenter.this.onCompleted(showLoading);
            }

            @Override public void onError(Throwable exception) {
                // getContext returns null while no view is attached, and that null is what
                // InfoState.from receives in that case.
                BaseRxLciPresenter.this.onError(InfoState.from(getContext(), exception), showLoading);
                // Logged after the error state has been handed on, so the view is updated before
                // the log call.
                Timber.e(exception, exception.getMessage());
            }

            @Override public void onNext(M model) {
                BaseRxLciPresenter.this.onNext(model, showLoading);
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
        // Cleared even if the subscriber had already finished, so repeated calls do nothing more.
        subscriber = null;
    }
}
