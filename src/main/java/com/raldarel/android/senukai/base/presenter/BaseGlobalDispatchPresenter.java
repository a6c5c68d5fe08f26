/*
 * Presenter base that listens to two dispatchers: the screen's own, through the superclass, and
 * the global one, which it subscribes to on attach.
 */
package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Listens to the application-wide dispatcher as well as the screen's own while a view is
 * attached. Actions from both arrive in onDispatchAction.
 */
public class BaseGlobalDispatchPresenter<V extends BaseMvpView> extends BaseDispatchPresenter<V> {

    public Dispatcher globalDispatcher;

    public BaseGlobalDispatchPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                                       Dispatcher globalDispatcher) {
        super(analyticsLogger, dispatcher);
        this.globalDispatcher = globalDispatcher;
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        // Runs after super.attachView, so the view is already attached by the time global actions
        // can arrive.
        subscribe(globalDispatcher);
    }
}
