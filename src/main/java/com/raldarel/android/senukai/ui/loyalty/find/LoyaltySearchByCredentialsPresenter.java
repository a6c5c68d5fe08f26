/*
 * Searches loyalty cards by a free-form credential and reports to a LoyaltySearchView, which
 * LoyaltySearchByCredentialsFragment implements. On attach it loads contact suggestions as
 * autocomplete entries. search resets the error, shows progress and subscribes to
 * LoyaltyRepository.searchByCredential off the main thread. A non-empty result is dispatched as
 * "action.loyalty.search" and an empty one shows a not-found message; errors are logged and turned
 * into an input error or a generic message.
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

public class LoyaltySearchByCredentialsPresenter extends BaseDispatchPresenter<LoyaltySearchView> {

    public final LoyaltyRepository loyaltyRepository;
    public final UserRepository userRepository;

    public LoyaltySearchByCredentialsPresenter(AnalyticsLogger analyticsLogger,
                                               Dispatcher dispatcher,
                                               LoyaltyRepository loyaltyRepository,
                                               UserRepository userRepository) {
        super(analyticsLogger, dispatcher);
        this.loyaltyRepository = loyaltyRepository;
        this.userRepository = userRepository;
    }

    private void fetchContactSuggestions() {
        // A null user or an empty list emits nothing, so the input keeps its existing adapter.
        // Otherwise the suggestions are copied into a new ArrayList and handled on the main
        // thread.
        addSubscription(userRepository.get(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(TypeUtils::notNull)
                .map(User::getContactSuggestions)
                .filter(suggestions -> !suggestions.isEmpty())
                .map(ArrayList::new)
                .subscribe(this::onFetchSuggestionsSuccess, this::onFetchSuggestionsError));
    }

    void onFetchSuggestionsSuccess(List<String> suggestions) {
        if (isViewAttached()) {
            getView().setSearchSuggestions(suggestions);
        }
    }

    /**
     * Progress is hidden before either outcome; with no view attached the result is discarded and
     * nothing is dispatched.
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

        // An AbstractException gets onSearchInputError as its parseError callback; any other
        // throwable goes straight to the generic error.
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

    /**
     * With a null message the generic error is shown instead of a field error.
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

    /**
     * Suggestions are optional, so a failure is only logged.
     */
    void onFetchSuggestionsError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    public void inputChange(CharSequence input) {
        if (isViewAttached()) {
            // Any non-empty input, even one character, enables search; there is no length rule.
            getView().setSearchEnabled(!TextUtils.isEmpty(input));
        }
    }

    public void search(String query) {
        if (isViewAttached()) {
            getView().showProgress(true);
            getView().showError(false, null);
        }
        // searchByCredential receives the text exactly as typed, without trimming.
        addSubscription(loyaltyRepository.searchByCredential(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccess, this::onSearchError));
    }

    @Override
    public void attachView(LoyaltySearchView view) {
        // Suggestions are fetched again on every attach, after the base class has stored the view.
        super.attachView(view);
        fetchContactSuggestions();
    }

}
