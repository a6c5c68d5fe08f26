/*
 * Second click dispatcher for the search screen, built the same way: each constructor fixes a type
 * code for its target, and onClick casts back by that code. Codes 0 to 2 go to a history category
 * row, a category suggestion and a text suggestion holder. The activity, stored with code 3,
 * reaches its clear handler through the default branch.
 */
package com.raldarel.android.senukai.ui.search;

import android.view.View;

public final class SearchViewHolderClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SearchViewHolderClickListener(SearchControlAdapter.HistoryCategoryViewHolder historyCategoryViewHolder) {
        this.type = 0;
        this.target = historyCategoryViewHolder;
    }

    public SearchViewHolderClickListener(SearchSuggestionAdapter.CategoryViewHolder categoryViewHolder) {
        this.type = 1;
        this.target = categoryViewHolder;
    }

    public SearchViewHolderClickListener(SearchActivity searchActivity) {
        this.type = 3;
        this.target = searchActivity;
    }

    /**
     * Declared after the activity constructor but uses code 2; the stored codes, not the order of
     * declaration, decide the branch.
     */
    public SearchViewHolderClickListener(SearchSuggestionAdapter.TextViewHolder textViewHolder) {
        this.type = 2;
        this.target = textViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((SearchControlAdapter.HistoryCategoryViewHolder) this.target).onRowClick(view);
                break;
            case 1:
                ((SearchSuggestionAdapter.CategoryViewHolder) this.target).handleClick(view);
                break;
            case 2:
                ((SearchSuggestionAdapter.TextViewHolder) this.target).dispatchClick(view);
                break;
            default:
                SearchActivity.dispatchClearClick((SearchActivity) this.target, view);
                break;
        }
    }
}
