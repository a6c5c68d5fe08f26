/*
 * Drives the search suggestion screen: text arriving as dispatcher actions decides whether the
 * view shows remote suggestions or the stored search history controls. Suggestion, control and
 * submit clicks become analytics events, history entries, view navigation and further dispatcher
 * actions. Non-empty queries are pushed into querySubject, whose pipeline is only subscribed in
 * attachView, so queries emitted before a view is attached are not delivered. The hasQuery flag is
 * shared between input handling and the suggestion callback so that late responses for cleared
 * text are not shown.
 */
package com.raldarel.android.senukai.ui.search;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsResponse;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import timber.log.Timber;

public class SearchSuggestionPresenter extends BaseDispatchPresenter<SearchSuggestionView> {

    public final SearchRepository searchRepository;
    /**
     * Hot subject feeding the suggestion pipeline built in attachView; values emitted while it has
     * no subscriber are lost.
     */
    public final PublishSubject<String> querySubject = PublishSubject.create();
    /**
     * Written on every input change and read when a response arrives; a response for text the user
     * has since cleared is ignored because this is false by then.
     */
    public boolean hasQuery = false;

    public SearchSuggestionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                              SearchRepository searchRepository, FirebaseTracker tracker) {
        super(analyticsLogger, dispatcher);
        this.searchRepository = searchRepository;
    }

    /**
     * Errors are logged and replaced by an empty observable, so one failed request only completes
     * this inner stream instead of terminating the outer switchMap chain in attachView and
     * stopping later queries.
     */
    private Observable<SuggestionsResponse> fetchSuggestions(String query) {
        return searchRepository.getSuggestions(query)
            .subscribeOn(Schedulers.io())
            .doOnError(SearchSuggestionPresenter::handleSuggestionsError)
            .onErrorResumeNext(Observable.<SuggestionsResponse>empty());
    }

    private void handleSuggestions(SuggestionsResponse response) {
        // Both checks are needed: the view may have detached, and the query may have been emptied
        // after this request was issued.
        if (hasQuery && isViewAttached()) {
            getView().showSuggestions(
                response.getCategorySuggestions(),
                response.getKeywordSuggestions(),
                response.getProductSuggestions());
        }
    }

    public static void handleSuggestionsError(Throwable error) {
        Timber.e(error, error.getMessage());
    }

    private void handleControls(List list) {
        if (isViewAttached()) {
            getView().showControls(list);
        }
    }

    public static void handleControlsError(Throwable error) {
        Timber.e(error, error.getMessage());
    }

    public void onCategorySuggestionClick(Suggestion suggestion) {
        // Logs the pick, records it in history, opens results filtered by the suggestion's
        // category id, key and value, then re-sends the text as search input.
        analyticsLogger.logSearchInput(suggestion.getSuggestion());
        // Category picks are stored as TYPE_CATEGORY and text picks as TYPE_TEXT, so keep the two
        // values distinct.
        searchRepository.pushSearchHistory(
            SearchHistory.from(suggestion, SearchHistory.TYPE_CATEGORY));
        if (isViewAttached()) {
            getView().openResults(
                Operation.builder()
                    .categoryId(suggestion.getObjectId())
                    .categoryKey(suggestion.getKey())
                    .categoryValue(suggestion.getValue())
                    .build(),
                true, suggestion.getSuggestion());
        }
        // Sends the chosen text as action.search.input, the type that onDispatchAction turns into
        // a suggestion refresh when the action reaches this presenter.
        dispatcher.send(Action.create("action.search.input", suggestion.getSuggestion()));
    }

    /**
     * Translates a control row into a dispatcher action; which screen opens is left to whatever
     * handles that action.
     */
    public void onControlClick(SearchControl control) {
        // Control types other than scanner, voice and categories do nothing.
        switch (control.getType()) {
            case SearchControl.TYPE_SCANNER: {
                dispatcher.send(Action.create("action.open.scanner"));
                break;
            }
            case SearchControl.TYPE_VOICE: {
                dispatcher.send(Action.create("action.open.voice.search"));
                break;
            }
            case SearchControl.TYPE_CATEGORIES: {
                dispatcher.send(Action.create("action.open.categories"));
                break;
            }
        }
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        // super runs first so the base presenter sees every action; only the input and submit
        // types are handled here.
        switch (action.getType()) {
            case "action.search.input": {
                TypeUtils.doIfString(action.getObject(), this::onSearchInputChange);
                break;
            }
            case "action.search.submit": {
                TypeUtils.doIfString(action.getObject(), this::onSearchSubmit);
                break;
            }
        }
    }

    public void onProductSuggestionClick(Product product) {
        if (isViewAttached()) {
            getView().openProduct(product);
        }
    }

    public void onSearchInputChange(@Nullable String query) {
        // Null and empty text both count as no query, e.g. "" switches back to controls while "dr"
        // requests suggestions.
        hasQuery = !TextUtils.isEmpty(query);
        if (hasQuery) {
            showSuggestions(query);
        } else {
            // Each call adds a new subscription loading up to 15 history entries; results reach
            // the view only if it is still attached.
            showControls();
        }
    }

    /**
     * Unlike suggestion clicks, a submitted free-text query is not pushed to search history.
     */
    public void onSearchSubmit(String query) {
        analyticsLogger.logSearchInput(query);
        if (isViewAttached()) {
            getView().openResults(Operation.builder()
                .query(query)
                .build(), true, query);
        }
    }

    /**
     * Like the category path, but builds a query-based operation that carries the suggestion's key
     * and value without a category id.
     */
    public void onTextSuggestionClick(Suggestion suggestion) {
        analyticsLogger.logSearchInput(suggestion.getSuggestion());
        searchRepository.pushSearchHistory(
            SearchHistory.from(suggestion, SearchHistory.TYPE_TEXT));
        if (isViewAttached()) {
            getView().openResults(Operation.builder()
                .query(suggestion.getSuggestion())
                .categoryKey(suggestion.getKey())
                .categoryValue(suggestion.getValue())
                .build(), true, suggestion.getSuggestion());
        }
        dispatcher.send(Action.create("action.search.input", suggestion.getSuggestion()));

    }

    /**
     * Uses action.search.commit, a type this presenter's onDispatchAction does not handle itself.
     */
    public void search(String query) {
        dispatcher.send(Action.create("action.search.commit", query));
    }

    @Override
    public void attachView(SearchSuggestionView v) {
        super.attachView(v);
        // switchMap unsubscribes from the previous request when a new query arrives, so an
        // unfinished response for "dr" is dropped once "dri" is emitted; results are observed on
        // the main thread before touching the view.
        addSubscription(
            querySubject
                .switchMap(this::fetchSuggestions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSuggestions, SearchSuggestionPresenter::handleSuggestionsError));
    }

    private void showControls() {
        addSubscription(
            searchRepository.getSearchHistory(15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleControls, SearchSuggestionPresenter::handleControlsError));
    }

    private void showSuggestions(String query) {
        querySubject.onNext(query);
    }
}
