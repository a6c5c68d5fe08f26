/*
 * Listens for dispatcher actions and turns the web progress action into progress bar changes on
 * the container view. For "action.web.progress" the action's object goes to TypeUtils.doIfBoolean
 * together with a CallbackRouter bound to this presenter, and toggleViewProgress is the static
 * entry that forwards the flag to updateProgress.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.infostate.CallbackRouter;
import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class WebPayContainerPresenter extends BaseDispatchPresenter<WebPayContainerView> {

    public WebPayContainerPresenter(AnalyticsLogger firebaseLogger, Dispatcher dispatcher) {
        super(firebaseLogger, dispatcher);
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.web.progress":
                // The view check comes first because updateProgress calls getView without checking
                // it.
                if (isViewAttached()) {
                    TypeUtils.doIfBoolean(action.getObject(), new CallbackRouter(this));
                }
                break;
        }
    }

    private void updateProgress(Boolean show) {
        getView().toggleProgress(show);
    }

    // Entry point for the progress callback created in onDispatchAction
    public static void toggleViewProgress(WebPayContainerPresenter presenter, Boolean show) {
        presenter.updateProgress(show);
    }
}
