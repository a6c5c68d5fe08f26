/*
 * Relays RxJava results to the card-number search presenter: kind 0 routes a Throwable to
 * onSearchError, and any other kind routes a List of suggestions to onFetchSuggestionsSuccess.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import java.util.List;
import rx.functions.Action1;

public final class LoyaltySearchByCardNumberCallback implements Action1 {

    /**
     * Fixed by whoever builds this object, and it decides whether call casts its value to
     * Throwable or to List.
     */
    public final int kind;
    public final LoyaltySearchByCardNumberPresenter presenter;

    public LoyaltySearchByCardNumberCallback(LoyaltySearchByCardNumberPresenter presenter, int kind) {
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
                presenter.onFetchSuggestionsSuccess((List) obj);
                return;
        }
    }

}
