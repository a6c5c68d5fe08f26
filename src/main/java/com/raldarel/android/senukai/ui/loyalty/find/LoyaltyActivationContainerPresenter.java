package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

public class LoyaltyActivationContainerPresenter extends BaseDispatchPresenter<LoyaltyActivationContainerView> {
    public LoyaltyActivationContainerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    /**
     * token is passed as the confirmation's first argument, with "sms" as the channel. This screen
     * then closes so it is not left under the confirmation. Nothing happens when no view is
     * attached.
     */
    private void openSmsConfirmation(String token) {
        if (isViewAttached()) {
            getView().openConfirmation(token, "sms");
            getView().close();
        }
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        String type = action.getType();
        // An action without a type throws NullPointerException here.
        Objects.requireNonNull(type);
        // Other action types are left to the superclass.
        if (type.equals("action.loyalty.confirm.sms")) {
            openSmsConfirmation((String) action.getData());
        }
    }
}
