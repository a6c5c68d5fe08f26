/*
 * Serves the card-number search presenter both as an RxJava action and as an ErrorMapper text
 * listener. Stream values are routed by kind, while mapped error text goes straight to the input
 * error handler.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.services.error.ErrorMapper;

import java.util.List;
import rx.functions.Action1;

public final class LoyaltySearchByCardNumberResultListener implements Action1, ErrorMapper.TextErrorMapListener {

    public final int kind;
    public final LoyaltySearchByCardNumberPresenter presenter;

    public LoyaltySearchByCardNumberResultListener(LoyaltySearchByCardNumberPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // com.raldarel.android.senukai.services.error.ErrorMapper.TextErrorMapListener
    public void onError(String message) {
        // Ignores kind, so any instance forwards mapped error text to onSearchInputError.
        presenter.onSearchInputError(message);
    }

    @Override
    public void call(Object obj) {
        // Kind 0 expects the List of search results, and any other kind expects the Throwable from
        // fetching suggestions.
        switch (kind) {
            case 0:
                presenter.onSearchSuccess((List) obj);
                return;
            default:
                presenter.onFetchSuggestionsError((Throwable) obj);
                return;
        }
    }
}
