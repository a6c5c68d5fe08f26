/*
 * Presenter for the search input field that both sends and receives search actions on a shared
 * Dispatcher. Typing calls search, which broadcasts the query as an input action; a submit first
 * stores the query in the search history repository and then broadcasts a submit action. Actions
 * arriving from the dispatcher set the input text or ask the view to open categories, voice search
 * or the scanner. Every view call is guarded by isViewAttached, so work that needs the view is
 * dropped while none is attached.
 */
package com.raldarel.android.senukai.ui.search;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

public class SearchInputPresenter extends BaseDispatchPresenter<SearchInputView> {

    public final Prefs prefs;
    public final SearchRepository searchRepository;

    public SearchInputPresenter(AnalyticsLogger analyticsLogger,
                                Dispatcher dispatcher,
                                SearchRepository searchRepository,
                                Prefs prefs) {
        super(analyticsLogger, dispatcher);
        this.searchRepository = searchRepository;
        this.prefs = prefs;
    }

    /**
     * Empties the input, or closes the view if the input was already empty, then broadcasts an
     * empty query; the broadcast goes out even when no view is attached.
     */
    public void clear() {
        clearOrClose();
        search("");
    }

    private void clearOrClose() {
        if (!isViewAttached()) return;
        if (!getView().hasInput()) getView().close();
        else getView().clearInput();
    }

    public void setInputView(String input) {
        if (isViewAttached()) getView().setInput(input);
    }

    /**
     * A committed query is broadcast as input first and then written into the field.
     */
    public void searchAndSetInput(String input) {
        search(input);
        if (isViewAttached()) getView().setInput(input);
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.search.input":
                // Only a String payload is applied; a payload of any other type is ignored.
                TypeUtils.doIfString(action.getObject(), this::setInputView);
                break;
            case "action.search.commit":
                TypeUtils.doIfString(action.getObject(), this::searchAndSetInput);
                break;
            case "action.open.categories":
                if (!isViewAttached()) return;
                getView().openCategories();
                break;
            case "action.open.voice.search":
                if (!isViewAttached()) return;
                // Voice input uses the language tag of the language code selected in prefs.
                getView().startVoiceInput(Language.getLanguageTag(prefs.getSelectedLanguageCode()));
                break;
            case "action.open.scanner":
                if (!isViewAttached()) return;
                getView().openScanner();
                break;
        }
    }

    public void onVoiceInputClick() {
        if (!isViewAttached()) return;
        getView().startVoiceInput(Language.getLanguageTag(prefs.getSelectedLanguageCode()));
        // Logged only when the view was attached and voice input was started.
        analyticsLogger.logVoiceSearchInput();
    }

    public void onShortcutLaunch() {
        analyticsLogger.logShortcutLaunch("search");
    }

    public void onVoiceInputResult(@Nullable List<String> results) {
        if (!isViewAttached()) return;
        // Only the first recognition result is used; a null or empty list changes nothing and logs
        // nothing.
        if (results == null || results.size() <= 0) return;
        String query = results.get(0);
        getView().setInput(query);
        analyticsLogger.logVoiceSearch(query);
    }

    public void search(CharSequence query) {
        // query must be non-null because toString is called on it.
        dispatcher.send(Action.create("action.search.input", query.toString()));
    }

    public void submit(CharSequence query) {
        // Stored as a TYPE_TEXT history, which SearchControlAdapter shows as a suggestion row. The
        // history is pushed before the submit action is sent.
        searchRepository.pushSearchHistory(SearchHistory.from(
                Suggestion.builder().suggestion(String.valueOf(query)).build(),
                SearchHistory.TYPE_TEXT));
        dispatcher.send(Action.create("action.search.submit", query.toString()));
    }
}
