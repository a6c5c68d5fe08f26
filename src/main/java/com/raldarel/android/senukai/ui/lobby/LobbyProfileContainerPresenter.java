/*
 * Keeps the lobby profile container in step with the login state kept in Prefs, showing the
 * profile actions when the user is logged in and the login screen otherwise. The choice is made
 * when a view attaches and again when the dispatcher delivers a logged-out or success action.
 * After either of those actions it may also ask the view to show the consent prompt. Every view
 * call checks isViewAttached first, so calls made with no view attached do nothing.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Presenter of the profile container that shows either the login or the profile actions,
 * depending on whether the user is logged in.
 */
public class LobbyProfileContainerPresenter extends BaseDispatchPresenter<LobbyProfileContainerView> {

    public final Prefs prefs;

    public LobbyProfileContainerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
    }

    /**
     * Shows consent only if the loyalty club feature is on, the user is logged in and Prefs marks
     * consent as required or desirable; all three must hold.
     */
    private void checkConsent() {
        if (isViewAttached() && Features.loyaltyClub(getContext())) {
            if (prefs.isLoggedIn()) {
                if (prefs.isConsentRequired() || prefs.isConsentDesirable()) {
                    getView().showConsent();
                }
            }
        }
    }

    @Override public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        // Any other action type is ignored here, apart from whatever the base class does with it.
        switch (action.getType()) {
            case "action.notify.logged.out":
            case "action.notify.success":
                // The displayed view is switched first, so a consent prompt appears over the
                // logged-in layout and never over the login screen.
                refreshDisplayedView();
                checkConsent();
                break;
        }
    }

    public void refreshDisplayedView() {
        if (isViewAttached()) {
            if (prefs.isLoggedIn()) {
                getView().showProfileActions();
            } else {
                getView().showLogin();
            }
        }
    }

    @Override public void attachView(LobbyProfileContainerView view) {
        super.attachView(view);
        // Sets the correct child when the view attaches, because no dispatcher action may arrive
        // to do it.
        refreshDisplayedView();
    }
}
