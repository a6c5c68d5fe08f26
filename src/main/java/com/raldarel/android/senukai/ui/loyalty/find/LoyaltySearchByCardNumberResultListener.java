package com.raldarel.android.senukai.ui.loyalty.find;

import com.raldarel.android.senukai.services.error.ErrorMapper;

import java.util.List;

public final class LoyaltySearchByCardNumberResultListener implements de.b_2, ErrorMapper.TextErrorMapListener {

    public final int kind;
    public final LoyaltySearchByCardNumberPresenter presenter;

    public LoyaltySearchByCardNumberResultListener(LoyaltySearchByCardNumberPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Ignores kind, so every instance reports the mapped text as an input error, not a search
     * error.
     */
    @Override // com.raldarel.android.senukai.services.error.ErrorMapper.TextErrorMapListener
    public void onError(String str) {
        LoyaltySearchByCardNumberPresenter.invokeHandleSearchInputError(presenter, str);
    }

    @Override
    public void call(Object obj) {
        // Kind 0 expects the search result list. Any other kind expects a Throwable from loading
        // suggestions.
        switch (kind) {
            case 0:
                LoyaltySearchByCardNumberPresenter.invokeHandleSearchResult(presenter, (List) obj);
                return;
            default:
                LoyaltySearchByCardNumberPresenter.invokeHandleSuggestionsError(presenter, (Throwable) obj);
                return;
        }
    }
}
