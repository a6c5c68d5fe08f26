/*
 * Routes a click to one of two FilterActivity actions chosen by the id given at construction: 0
 * calls onCartClicked with the view, and any other value calls submit on the activity's presenter.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.View;

public final class FilterActivityAltClickListener implements View.OnClickListener {
    public final int id;
    public final FilterActivity activity;

    public FilterActivityAltClickListener(FilterActivity filterActivity, int id) {
        this.id = id;
        this.activity = filterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.onCartClicked(view);
                return;
            default:
                this.activity.getPresenter().submit();
                return;
        }
    }
}
