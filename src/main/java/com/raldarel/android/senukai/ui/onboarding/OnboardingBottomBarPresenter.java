/*
 * Turns bottom-bar clicks into dispatcher actions that carry the click point. Skip also stores the
 * notification status none before sending.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.graphics.Point;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class OnboardingBottomBarPresenter extends BaseDispatchPresenter<OnboardingBottomBarView> {

    public final Prefs prefs;

    public OnboardingBottomBarPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
    }

    public void next(Point position) {
        dispatcher.send(Action.create("action.onboarding.forward", position));
    }

    public void skip(Point position) {
        // Written before the action is sent, so the status is already saved when the skip action
        // is dispatched.
        prefs.setNotificationsStatus("notification.status.none");
        dispatcher.send(Action.create("action.onboarding.skip", position));
    }
}
