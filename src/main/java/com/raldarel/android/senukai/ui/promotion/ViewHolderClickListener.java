/*
 * One click listener class serves three view holder types. Each constructor records a kind (0 for
 * a product, 1 for a small banner promotion, 2 for a text promotion) along with the holder and the
 * item. onClick casts both back and calls that holder's handleClick with the item and the clicked
 * view.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.view.View;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.products.Product;

public final class ViewHolderClickListener implements View.OnClickListener {
    /**
     * Holder and item are fixed when the listener is created, so a click reports the item bound at
     * that moment.
     */
    public final Object holder;
    public final Object item;
    // Selects which view holder handles the click.
    public final int kind;

    public ViewHolderClickListener(PromotionAdapter.ProductViewHolder holder, Product item) {
        this.kind = 0;
        this.holder = holder;
        this.item = item;
    }

    public ViewHolderClickListener(PromotionAdapter.SmallBannerPromotionViewHolder holder, Promotion item) {
        this.kind = 1;
        this.holder = holder;
        this.item = item;
    }

    public ViewHolderClickListener(PromotionAdapter.TextPromotionViewHolder holder, Promotion item) {
        this.kind = 2;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PromotionAdapter.ProductViewHolder) this.holder).handleClick((Product) this.item, view);
                return;
            case 1:
                ((PromotionAdapter.SmallBannerPromotionViewHolder) this.holder).handleClick((Promotion) this.item, view);
                return;
            // Handles kind 2; since the constructors set only 0, 1 or 2, no other value reaches
            // this branch.
            default:
                ((PromotionAdapter.TextPromotionViewHolder) this.holder).handleClick((Promotion) this.item, view);
                return;
        }
    }
}
