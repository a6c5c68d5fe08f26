package com.raldarel.android.senukai.ui.loyalty.find;

public final class LoyaltySearchByCredentialsCallback implements de.b_2 {

    public final int kind;
    public final LoyaltySearchByCredentialsPresenter presenter;

    public LoyaltySearchByCredentialsCallback(LoyaltySearchByCredentialsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Both branches expect a Throwable. Kind 0 reports a search failure, and any other kind
     * reports a suggestions failure.
     */
    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                LoyaltySearchByCredentialsPresenter.handleSearchError(presenter, (Throwable) obj);
                return;
            default:
                LoyaltySearchByCredentialsPresenter.handleSuggestionsError(presenter, (Throwable) obj);
                return;
        }
    }

}
