/*
 * Routes view clicks in the search screen to one of four receivers through a single listener
 * class. Each constructor records a fixed type code alongside its target, and onClick casts the
 * target back by that code and forwards the clicked view. Codes 0 to 2 reach view holder row
 * handlers, and every other code falls to the activity's voice click handler.
 */
package com.raldarel.android.senukai.ui.search;

import android.view.View;

public final class SearchActivityClickListener implements View.OnClickListener {

    /**
     * Set only by the constructor overload used, so it always matches the runtime class of target;
     * onClick relies on that pairing to cast without checks.
     */
    public final int type;
    public final Object target;

    public SearchActivityClickListener(SearchControlAdapter.ControlViewHolder controlViewHolder) {
        this.type = 0;
        this.target = controlViewHolder;
    }

    public SearchActivityClickListener(SearchControlAdapter.HistorySuggestionViewHolder historySuggestionViewHolder) {
        this.type = 1;
        this.target = historySuggestionViewHolder;
    }

    public SearchActivityClickListener(SearchSuggestionAdapter.ProductViewHolder productViewHolder) {
        this.type = 2;
        this.target = productViewHolder;
    }

    public SearchActivityClickListener(SearchActivity searchActivity) {
        this.type = 3;
        this.target = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((SearchControlAdapter.ControlViewHolder) this.target).onRowClick(view);
                break;
            case 1:
                ((SearchControlAdapter.HistorySuggestionViewHolder) this.target).onRowClick(view);
                break;
            case 2:
                ((SearchSuggestionAdapter.ProductViewHolder) this.target).handleClick(view);
                break;
            // Code 3 lands here, since only the activity constructor sets it.
            default:
                SearchActivity.dispatchVoiceClick((SearchActivity) this.target, view);
                break;
        }
    }
}
