/*
 * Routes RxJava failures to the credentials search presenter. Both branches cast the value to
 * Throwable: kind 0 reports a search error and any other kind a suggestions fetch error.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import rx.functions.Action1;

public final class LoyaltySearchByCredentialsCallback implements Action1 {

    /**
     * Picks which presenter error handler receives the throwable. The value must be a Throwable
     * for every kind.
     */
    public final int kind;
    public final LoyaltySearchByCredentialsPresenter presenter;

    public LoyaltySearchByCredentialsCallback(LoyaltySearchByCredentialsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                presenter.onSearchError((Throwable) obj);
                return;
            default:
                presenter.onFetchSuggestionsError((Throwable) obj);
                return;
        }
    }

}
