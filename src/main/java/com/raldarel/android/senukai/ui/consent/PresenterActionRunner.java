/*
 * Zero-argument actions used as Rx subscribe hooks, each bound to a presenter and a type that
 * picks what runs. Types 0 and 1 turn on a consent presenter's loading flag. Type 2 comes from the
 * promotion suggestions constructor.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter;
import rx.functions.Action0;

public final class PresenterActionRunner implements Action0 {
    public final int type;
    public final Object target;

    public PresenterActionRunner(ConsentPresenter consentPresenter, int type) {
        this.type = type;
        this.target = consentPresenter;
    }

    public PresenterActionRunner(PromoSuggestionsPresenter promoSuggestionsPresenter) {
        this.type = 2;
        this.target = promoSuggestionsPresenter;
    }

    @Override
    public final void call() {
        // Any type other than 0 or 1 is treated as the promotion case, so each cast depends on
        // which constructor built the runner.
        switch (this.type) {
            case 0:
                ((ConsentPresenter) this.target).loading.set(true);
                return;
            case 1:
                ((ConsentPresenter) this.target).loading.set(true);
                return;
            default:
                ((PromoSuggestionsPresenter) this.target).onLoadingFinished();
                return;
        }
    }
}
