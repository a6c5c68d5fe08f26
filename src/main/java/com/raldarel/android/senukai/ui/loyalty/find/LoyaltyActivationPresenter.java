/*
 * Picks which activation mode the fragment shows from the type string. It keeps confirm enabled
 * only while the input has text. A confirm becomes an "action.loyalty.confirm.sms" dispatch
 * carrying the entered code, which LoyaltyActivationContainerPresenter passes on as the token when
 * it opens the confirmation screen.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.text.TextUtils;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

public class LoyaltyActivationPresenter extends BaseDispatchPresenter<LoyaltyActivationView> {
    public LoyaltyActivationPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void activateSMS(String code) {
        this.dispatcher.send(Action.create("action.loyalty.confirm.sms", code));
    }

    public void init(String type) {
        // A null type throws NullPointerException. Any value other than "sms", "none" or "email"
        // does nothing and leaves the layout as inflated.
        Objects.requireNonNull(type);
        switch (type) {
            case "sms":
                if (isViewAttached()) {
                    getView().showActivationSms();
                    return;
                }
                return;
            case "none":
                if (isViewAttached()) {
                    getView().close();
                    return;
                }
                return;
            case "email":
                if (isViewAttached()) {
                    getView().showActivationEmail();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void inputChange(CharSequence charSequence) {
        if (isViewAttached()) {
            // For example, "" disables confirm and "4821" enables it.
            getView().setConfirmEnabled(!TextUtils.isEmpty(charSequence));
        }
    }
}
