/*
 * Routes a click to one of two FilterActivity actions chosen by the id given at construction: 0
 * calls clear on the activity's presenter, and any other value calls onCloseClicked with the view.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.View;

public final class FilterActivityClickListener implements View.OnClickListener {
    public final int id;
    public final FilterActivity activity;

    public FilterActivityClickListener(FilterActivity filterActivity, int id) {
        this.id = id;
        this.activity = filterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.getPresenter().clear();
                return;
            default:
                this.activity.onCloseClicked(view);
                return;
        }
    }
}
