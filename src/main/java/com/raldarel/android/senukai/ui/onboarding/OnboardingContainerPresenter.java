/*
 * Drives the onboarding container from back presses and dispatched actions, reading the current
 * page and the page count from the attached view. A forward action on the last step, or any skip,
 * marks onboarding as no longer required and finishes the view with an animation from the point
 * carried in the action; a forward action on an earlier step only advances. The notification
 * status is written only when the flow ends on the last step: enabled for forward, disabled for
 * skip.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.graphics.Point;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class OnboardingContainerPresenter extends BaseDispatchPresenter<OnboardingContainerView> {

    public final Prefs prefs;

    public OnboardingContainerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
    }

    /**
     * Back steps one page toward the start, and from the first page it closes the view.
     */
    public void onBackPress() {
        if (isViewAttached()) {
            int position = getView().getPosition();

            if (position > 0) {
                getView().moveTo(position - 1);
            } else {
                getView().close();
            }
        }
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);

        if (!isViewAttached()) {
            return;
        }

        switch (action.getType()) {
            case "action.onboarding.forward":
                if (isLastStep()) {
                    prefs.setOnboardingRequired(false);
                    prefs.setNotificationsStatus("notification.status.enabled");
                    // The action payload is cast to Point, so forward and skip actions must carry
                    // one.
                    getView().finishAnimated((Point) action.getObject());
                } else {
                    getView().moveToNext();
                }
                break;
            case "action.onboarding.skip":
                prefs.setOnboardingRequired(false);
                if (isLastStep()) {
                    prefs.setNotificationsStatus("notification.status.disabled");
                }
                getView().finishAnimated((Point) action.getObject());
                break;
        }
    }

    private boolean isLastStep() {
        // True when the position is at or past the last index, for example position 2 with 3
        // screens; false when no view is attached.
        return isViewAttached() && getView().getPosition() >= getView().getScreenCount() - 1;
    }
}
