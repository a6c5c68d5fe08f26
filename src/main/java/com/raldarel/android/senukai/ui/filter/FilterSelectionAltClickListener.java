/*
 * Routes a click to FilterSelectionActivity by the id given at construction: 0 calls
 * onCloseClicked, and any other value calls onCartClicked, each receiving the clicked view.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.View;

public final class FilterSelectionAltClickListener implements View.OnClickListener {
    public final int id;
    public final FilterSelectionActivity activity;

    public FilterSelectionAltClickListener(FilterSelectionActivity filterSelectionActivity, int id) {
        this.id = id;
        this.activity = filterSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.onCloseClicked(view);
                return;
            default:
                this.activity.onCartClicked(view);
                return;
        }
    }
}
