/*
 * Filters the fragment's full terminal list by the current query. Search-input actions from the
 * dispatcher set the fragment's query, and the fragment then calls refresh. refresh sends a
 * progress-on action, filters on the computation scheduler, and delivers the matches on the main
 * thread, which turns progress off again. A terminal matches when every space-separated query
 * word, with accents stripped and lowercased, appears in its name, description, provider or city
 * name. Normalized strings are memoized in a cache that both background pipelines share.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import androidx.collection.ArrayMap;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.utils.TextUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;

import timber.log.Timber;
import rx.Observable;

public class ParcelTerminalSelectionPresenter extends BaseDispatchPresenter<ParcelTerminalSelectionView> {

    /**
     * Maps each raw string to its normalized form. Entries are added for each distinct input and
     * no code here removes them.
     */
    public final Map<String, String> normalizedCache = new ArrayMap<>();

    public ParcelTerminalSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void refresh() {
        if (!isViewAttached()) {
            return;
        }
        dispatcher.send(Action.create("action.search.progress", true));
        // The terminal list is taken on the calling thread, but filtering, including each getQuery
        // call, runs on a computation thread.
        addSubscription(Observable.from(getView().getAvailableParcelTerminals())
            .filter(this::matchesRestrictions)
            .toList()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onRefresh, this::onRefreshError)
        );

        // fills the normalization cache in the background
        Observable.from(getView().getAvailableParcelTerminals()).map(this::extractContent)
            .flatMap(Observable::from)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .forEach(this::normalize, Timber::e);
    }

    /**
     * Name, description, provider and city name, in that order. Null entries are allowed, and
     * contains skips them.
     */
    String[] extractContent(PickUpPoint pickUpPoint) {
        return new String[] {
            pickUpPoint.getName(),
            pickUpPoint.getFormattedDescription(),
            pickUpPoint.getProvider(),
            pickUpPoint.getCity() != null ? pickUpPoint.getCity().getName() : null
        };
    }

    boolean matchesRestrictions(PickUpPoint point) {
        if (point == null) {
            return false;
        }
        String query = getView().getQuery();
        // An empty query lets every non-null point through.
        return TextUtils.isEmpty(query) || contains(point, query);
    }

    void onRefresh(List<PickUpPoint> results) {
        // The results arrive later on the main thread, so the view may have detached in the
        // meantime.
        if (!isViewAttached()) {
            return;
        }

        dispatcher.send(Action.create("action.search.progress", false));
        getView().setDisplayedParcelTerminals(results);
    }

    void onRefreshError(Throwable throwable) {
        // Progress is switched off on failure too, so the indicator does not stay visible.
        dispatcher.send(Action.create("action.search.progress", false));
        Timber.e(throwable);
    }

    public void select(PickUpPoint point) {
        if (!isViewAttached()) {
            return;
        }
        getView().setResult(point);
        getView().close();
    }

    @Override public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.search.input":
                if (isViewAttached()) {
                    getView().setQuery((String) action.getObject());
                }
                break;
        }
    }

    private boolean contains(PickUpPoint point, String query) {
        if (point == null || query == null) {
            return false;
        }
        // Example: "kaunas centras" needs both "kaunas" and "centras". Consecutive spaces produce
        // an empty word, which matches any non-null content.
        return contains(extractContent(point), query.split(" "));
    }

    /**
     * Checks if contents of the array make up the query
     *
     * @param contents an array of all words in result
     * @param query query words
     * @return true if query is contained in contents
     */
    private boolean contains(String[] contents, String[] query) {
        // Keyed by normalized word, so repeated query words count once. Each word starts as false,
        // meaning not yet found.
        Map<String, Boolean> queryContains = new ArrayMap<>();
        for (String word : query) {
            if (word != null) {
                queryContains.put(normalize(word), false);
            }
        }

        for (String content : contents) {
            if (content != null) {
                String normalized = normalize(content);
                for (String key : queryContains.keySet()) {
                    // A plain substring test, so "vil" matches "Vilnius" after normalization.
                    if (key != null && normalized.contains(key)) {
                        queryContains.put(key, true);
                    }
                }
            }
        }
        // True only if at least one word was given and every word was found in some field.
        return queryContains.size() > 0 && !queryContains.containsValue(false);
    }

    /**
     * Synchronized because both refresh pipelines call this from computation threads and share the
     * cache. Example: NFD splits "Š" into "S" plus a combining caron, the caron is removed, and
     * lowercasing turns "Šiauliai" into "siauliai".
     */
    synchronized String normalize(String input) {
        if (normalizedCache.containsKey(input)) {
            return normalizedCache.get(input);
        }
        String normalized = Normalizer.normalize(input, Normalizer.Form.NFD)
            .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
            .toLowerCase();
        normalizedCache.put(input, normalized);
        return normalized;
    }
}
