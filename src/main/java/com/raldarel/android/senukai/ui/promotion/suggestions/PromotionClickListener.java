/*
 * Forwards a click on a suggestion view to its PromoSuggestionAdapter.ViewHolder, passing along
 * the promotion bound when the listener was built.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.view.View;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;

// Shared click listener; the type selects which view holder handler is invoked.
public final class PromotionClickListener implements View.OnClickListener {

    public final int type;
    public final PromoSuggestionAdapter.ViewHolder holder;
    public final Promotion promotion;

    public PromotionClickListener(PromoSuggestionAdapter.ViewHolder viewHolder, Promotion promotion, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.promotion = promotion;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to handleItemClick, and every other value goes to handleChildPromotionClick.
        switch (this.type) {
            case 0:
                this.holder.handleItemClick(this.promotion, view);
                return;
            default:
                this.holder.handleChildPromotionClick(this.promotion, view);
                return;
        }
    }
}
