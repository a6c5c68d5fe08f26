/*
 * Relays load results to an LCI view, checking isViewAttached before every call. On completion it
 * asks the view whether it holds data, then shows either the content or the state from
 * getEmptyState. Errors arrive as a ready InfoState that was built beforehand, for example by
 * InfoState.from with the throwable.
 */
package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Dispatch presenter for LCI views: a loaded model is set on the view, completion shows the
 * content, or the empty state when the view has no data, and a failure shows the error state.
 * Nothing reaches a detached view.
 */
public class BaseLciPresenter<V extends BaseMvpLciView<M>, M> extends BaseDispatchPresenter<V> {

    public BaseLciPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    /**
     * The state shown when a load completes without data. Subclasses give their own.
     */
    public InfoState getEmptyState() {
        // Type 0 has no case in InfoState.from, so this gives the generic empty state with no
        // action.
        return InfoState.from(getContext(), 0);
    }

    public void onCompleted(boolean pullToRefresh) {
        if (isViewAttached()) {
            // The view's hasData decides this, not whether onNext ran, so data kept from an
            // earlier load still shows as content.
            if (getView().hasData()) {
                getView().showContent();
            } else {
                getView().showInfo(getEmptyState(), pullToRefresh);
            }
        }
    }

    public void onError(InfoState infoState, boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().showError(infoState, pullToRefresh);
        }
    }

    public void onNext(M model, boolean pullToRefresh) {
        if (isViewAttached()) {
            getView().setData(model);
        }
    }
}
