package com.raldarel.android.senukai.ui.cart;

import android.view.View;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

/**
 * One listener class serves three controls, chosen by kind. 0 goes to handleContainerClick, 1 goes to
 * handleWishListClick, and any other value, not just 2, removes the item.
 */
public final class CartItemClickListener implements View.OnClickListener {
    public final int kind;
    public final CartAdapter.ViewHolder holder;
    public final CartItem item;

    public CartItemClickListener(CartAdapter.ViewHolder holder, CartItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                this.holder.handleContainerClick(this.item, v);
                break;
            }
            case 1: {
                this.holder.handleWishListClick(this.item, v);
                break;
            }
            default: {
                this.holder.handleRemoveClick(this.item, v);
            }
        }
    }
}
