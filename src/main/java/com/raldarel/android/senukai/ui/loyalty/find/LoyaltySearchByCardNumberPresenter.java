/*
 * Runs a loyalty-card lookup by card number for a LoyaltySearchView. Attaching the view starts a
 * fetch of contact suggestions for the input. inputChange decides whether the search button is
 * enabled, and search shows progress, queries LoyaltyRepository on the io scheduler and handles
 * the reply on the main thread. Found cards are sent through the dispatcher as an
 * "action.loyalty.search" action rather than to the view; an empty result shows a not-found
 * message, and a failure becomes an input error or a generic error. Every view call is guarded by
 * isViewAttached, since replies can arrive after the view is detached.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.text.TextUtils;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.repository.LoyaltyRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class LoyaltySearchByCardNumberPresenter extends BaseDispatchPresenter<LoyaltySearchView> {

    public final LoyaltyRepository loyaltyRepository;
    public final UserRepository userRepository;

    public LoyaltySearchByCardNumberPresenter(AnalyticsLogger analyticsLogger,
                                              Dispatcher dispatcher,
                                              LoyaltyRepository loyaltyRepository,
                                              UserRepository userRepository) {
        super(analyticsLogger, dispatcher);
        this.loyaltyRepository = loyaltyRepository;
        this.userRepository = userRepository;
    }

    private void fetchContactSuggestions() {
        // The filters and maps run on the main thread because they come after observeOn. A null
        // user or an empty suggestion list completes without emitting, so the drop-down is only
        // set when there is something to show, and the list reaches the view as a new ArrayList.
        addSubscription(userRepository.get(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(TypeUtils::notNull)
                .map(User::getContactSuggestions)
                .filter(suggestions -> !suggestions.isEmpty())
                .map(ArrayList::new)
                .subscribe(this::onFetchSuggestionsSuccess, this::onFetchSuggestionsError));
    }

    /**
     * Passed as the callback to AbstractException.parseError; a null message falls back to the
     * generic unknown error.
     */
    void onSearchInputError(String error) {
        if (isViewAttached()) {
            if (error != null) {
                getView().showInputError(error);
            } else {
                showUnknownError();
            }
        }
    }

    void onFetchSuggestionsError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    void onFetchSuggestionsSuccess(List<String> suggestions) {
        if (isViewAttached()) {
            getView().setSearchSuggestions(suggestions);
        }
    }

    /**
     * If the view is gone, the cards are dropped and no action is dispatched.
     */
    void onSearchSuccess(List<LoyaltyCard> loyaltyCards) {
        if (isViewAttached()) {
            getView().showProgress(false);
            if (!loyaltyCards.isEmpty()) {
                dispatcher.send(Action.create("action.loyalty.search", loyaltyCards));
            } else {
                getView().showError(true, getString(R.string.loyalty_card_not_found));
            }
        }
    }

    void onSearchError(Throwable e) {
        Timber.e(e, e.getMessage());
        if (isViewAttached()) {
            getView().showProgress(false);
        }

        // This branch runs even when the view is detached; both targets check attachment
        // themselves before touching the view.
        if (e instanceof AbstractException) {
            ((AbstractException) e)
                    .parseError(this::onSearchInputError);
        } else {
            showUnknownError();
        }
    }

    private void showUnknownError() {
        if (isViewAttached()) {
            getView().showError(true, getString(R.string.error_unknown));
        }
    }

    public void inputChange(CharSequence input) {
        if (isViewAttached()) {
            // Exactly 8 characters enable search: "1234567" disables it and "12345678" enables it.
            // A null or empty input is caught by isEmpty before length is read, and the characters
            // are not checked to be digits.
            getView().setSearchEnabled(!TextUtils.isEmpty(input) && input.length() == 8);
        }
    }

    public void search(String query) {
        if (isViewAttached()) {
            getView().showProgress(true);
            getView().showError(false, null);
        }
        // The query is not checked against the 8-character rule here.
        addSubscription(loyaltyRepository.searchByCardNumber(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccess, this::onSearchError));
    }

    @Override
    public void attachView(LoyaltySearchView view) {
        super.attachView(view);
        // Runs after super.attachView so the view is attached when results are handled; each
        // attach starts a new fetch.
        fetchContactSuggestions();
    }

}
