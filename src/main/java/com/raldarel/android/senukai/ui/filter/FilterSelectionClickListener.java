/*
 * Routes a click to FilterSelectionActivity by the id given at construction: 0 calls
 * onClearClicked, and any other value calls onSubmitClicked, each receiving the clicked view.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.View;

public final class FilterSelectionClickListener implements View.OnClickListener {
    public final int id;
    public final FilterSelectionActivity activity;

    public FilterSelectionClickListener(FilterSelectionActivity filterSelectionActivity, int id) {
        this.id = id;
        this.activity = filterSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.onClearClicked(view);
                return;
            default:
                this.activity.onSubmitClicked(view);
                return;
        }
    }
}
