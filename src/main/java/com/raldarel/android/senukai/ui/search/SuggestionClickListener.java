/*
 * Click listener that carries the row's data along with its holder, so the handler receives the
 * exact history entry or suggestion bound when the listener was made rather than reading it at
 * click time. Code 0 commits a history entry, and every other code commits a text suggestion.
 */
package com.raldarel.android.senukai.ui.search;

import android.view.View;

import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;

public final class SuggestionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    /**
     * Cast to SearchHistory or Suggestion in onClick according to type; a single constructor sets
     * both fields together, so they always match.
     */
    public final Object item;

    public SuggestionClickListener(SearchControlAdapter.HistorySuggestionViewHolder historySuggestionViewHolder,
                                    SearchHistory searchHistory) {
        this.type = 0;
        this.target = historySuggestionViewHolder;
        this.item = searchHistory;
    }

    public SuggestionClickListener(SearchSuggestionAdapter.TextViewHolder textViewHolder, Suggestion suggestion) {
        this.type = 1;
        this.target = textViewHolder;
        this.item = suggestion;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((SearchControlAdapter.HistorySuggestionViewHolder) this.target).onCommitClick((SearchHistory) this.item, view);
                break;
            default:
                ((SearchSuggestionAdapter.TextViewHolder) this.target).commitSuggestion((Suggestion) this.item, view);
                break;
        }
    }
}
