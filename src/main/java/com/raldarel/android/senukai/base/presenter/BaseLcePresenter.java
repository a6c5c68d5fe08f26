/*
 * Relays load results to an LCE view, and every call checks isViewAttached first. onNext passes
 * the model to setData, onCompleted switches to the content, and onError forwards the exception
 * together with the pull-to-refresh flag.
 */
package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Dispatch presenter for LCE views: a loaded model is set on the view, completion shows the
 * content and a failure shows the error. Nothing reaches a detached view.
 */
public class BaseLcePresenter<V extends BaseMvpLceView<M>, M> extends BaseDispatchPresenter<V> {

    public BaseLcePresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void onCompleted() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void onError(Throwable exception, boolean pullToRefresh) {
        if (isViewAttached()) {
            // The flag is passed on unchanged; the view decides what it means.
            getView().showError(exception, pullToRefresh);
        }
    }

    public void onNext(M model) {
        if (isViewAttached()) {
            getView().setData(model);
        }
    }
}
