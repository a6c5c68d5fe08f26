/*
 * Keeps a presenter listening to a shared Dispatcher's action stream while its view is attached.
 * attachView subscribes after the base class has attached the view, and each action reaches
 * onDispatchAction on the Android main thread. When the stream errors or completes, the presenter
 * logs it and subscribes to the same dispatcher again. The subscriptions go into the base class's
 * composite, so detachView clears them.
 */
package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BaseDispatchPresenter<V extends BaseMvpView> extends BasePresenter<V> {

    public Dispatcher dispatcher;

    public BaseDispatchPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger);
        this.dispatcher = dispatcher;
    }

    /**
     * Does nothing here; subclasses override it to react to each action.
     */
    public void onDispatchAction(Action action) { }

    /**
     * Only the dispatcher reaches this method, not the error itself. Resubscribing here means an
     * error does not end listening.
     */
    public void onDispatchError(Dispatcher dispatcher) {
        Timber.d("NOTIFICATION DISPACHER ERROR: Dispatcher " + dispatcher.toString());
        subscribe(dispatcher);
    }

    public void onDispatchComplete(Dispatcher dispatcher) {
        Timber.d("NOTIFICATION DISPACHER COMPLETE: Dispatcher " + dispatcher.toString());
        subscribe(dispatcher);
    }

    public void subscribe(Dispatcher dispatcher) {
        // Subscribes at once on the calling thread, so an action sent right after attachView
        // is not missed.
        addSubscription(dispatcher.toObservable()
            .subscribeOn(Schedulers.immediate())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(action -> onDispatchAction(action),
                        r -> { onDispatchError(dispatcher); },
                        () -> onDispatchComplete(dispatcher)));
    }

    // Error callback entry used by PresenterCallback.
    public static void forwardDispatchError(BaseDispatchPresenter<?> presenter, Dispatcher dispatcher, Throwable e) {
        // The Throwable e is not used; only the dispatcher is passed on.
        presenter.onDispatchError(dispatcher);
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // Runs after super.attachView, so the view is attached and the screen name tracked before
        // any action can arrive.
        subscribe(dispatcher);
    }
}
