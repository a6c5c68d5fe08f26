/*
 * Drives a multi-page loyalty card lookup screen by reacting to dispatcher actions and telling the
 * attached view which page to push and show. Search results, an activation type, an SMS token or a
 * search-type choice arrive as action data and are routed to the matching page. back and restore
 * read the view's page stack to decide what to show next or whether to close. Every step first
 * checks that a view is attached, so actions arriving while detached are dropped. init shows the
 * type page without pushing it, so the stack holds only pages opened after that.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

public class LoyaltyFindPresenter
        extends BaseDispatchPresenter<LoyaltyFindView> {

    public LoyaltyFindPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
        super(logger, dispatcher);
    }

    /**
     * Hands the token to the confirmation flow with the fixed type sms, then closes this screen so
     * the lookup does not stay behind it.
     */
    private void openSmsConfirmation(String token) {
        if (isViewAttached()) {
            getView().openConfirmation(token, "sms");
            getView().close();
        }
    }

    private void showActivation(String type) {
        if (isViewAttached()) {
            getView().setActivationType(type);
            getView().pushPage("tag.activation");
            getView().showPage("tag.activation");
        }
    }

    private void showResults(List<LoyaltyCard> loyaltyCards) {
        if (isViewAttached()) {
            getView().setResults(loyaltyCards);
            getView().pushPage("tag.search.results");
            getView().showPage("tag.search.results");
        }
    }

    /**
     * The chosen type arrives as a Long and is narrowed to int: 1 opens the credentials search, 2
     * the card number search, and any other value shows nothing.
     */
    private void showSearch(long tag) {
        switch ((int) tag) {
            case 1: {
                showSearchByCredentials();
                break;
            }
            case 2: {
                showSearchByCardNumber();
                break;
            }
        }
    }

    private void showSearchByCardNumber() {
        if (isViewAttached()) {
            getView().pushPage("tag.search.by.card.number");
            getView().showPage("tag.search.by.card.number");
        }
    }

    private void showSearchByCredentials() {
        if (isViewAttached()) {
            getView().pushPage("tag.search.by.credentials");
            getView().showPage("tag.search.by.credentials");
        }
    }

    private void showSearchType() {
        if (isViewAttached()) {
            getView().showPage("tag.search.type");
        }
    }

    /**
     * The activation page ends the flow, so back there closes the screen instead of popping.
     * Elsewhere popPage gives the page to return to, and null means nothing is left, so the screen
     * closes.
     */
    public void back() {
        if (isViewAttached()) {
            final String lastPage = getView().peakPage();
            if ("tag.activation".equals(lastPage)) {
                getView().close();
            } else {
                final String page = getView().popPage();
                if (page != null) {
                    getView().showPage(page);
                } else {
                    getView().close();
                }
            }
        }
    }

    public void init() {
        showSearchType();
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        if (isViewAttached()) {
            switch (action.getType()) {
                case "action.loyalty.search": {
                    showResults((List<LoyaltyCard>) action.getData());
                    break;
                }
                case "action.loyalty.activate": {
                    showActivation((String) action.getData());
                    break;
                }
                case "action.loyalty.search.type": {
                    showSearch((Long) action.getData());
                    break;
                }
                case "action.loyalty.confirm.sms": {
                    openSmsConfirmation((String) action.getData());
                    break;
                }
            }
        }
    }

    /**
     * Re-shows the top stacked page; when nothing was pushed the view keeps whatever it already
     * shows.
     */
    public void restore() {
        if (isViewAttached()) {
            final String page = getView().peakPage();
            if (page != null) {
                getView().showPage(page);
            }
        }
    }
}
