/*
 * Serves the credentials search presenter both as an RxJava action and as an ErrorMapper text
 * listener. Both stream branches expect a List: kind 0 delivers search results, and any other kind
 * delivers fetched suggestions.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.services.error.ErrorMapper;

import java.util.List;
import rx.functions.Action1;

public final class LoyaltySearchByCredentialsResultListener implements Action1, ErrorMapper.TextErrorMapListener {

    public final int kind;
    public final LoyaltySearchByCredentialsPresenter presenter;

    public LoyaltySearchByCredentialsResultListener(LoyaltySearchByCredentialsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // com.raldarel.android.senukai.services.error.ErrorMapper.TextErrorMapListener
    public void onError(String message) {
        // Ignores kind, so mapped error text always reaches onSearchInputError.
        presenter.onSearchInputError(message);
    }

    @Override
    public void call(Object obj) {
        // Only the presenter method called changes with kind, because both branches cast the value
        // to List.
        switch (kind) {
            case 0:
                presenter.onSearchSuccess((List) obj);
                return;
            default:
                presenter.onFetchSuggestionsSuccess((List) obj);
                return;
        }
    }

}
