/*
 * Holds what the cart screen shows, built from a server Cart by from() or left blank by empty().
 * builder() presets an empty item list and a total of 0, so both empty() and from(null) give a
 * model with no items and no messages. The nullable error and warning lists are checked by
 * hasErrors and hasWarnings, which the message getters call before joining. typeAdapter supplies
 * the Gson adapter.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.Collections;
import java.util.List;

/**
 * The cart screen: items, total and the messages of the server cart.
 */
@AutoValue
public abstract class CartPresentationModel implements Parcelable {

    @SerializedName("cart_items")
    public abstract List<CartItem> getCartItems();

    @SerializedName("total_price")
    public abstract Double getTotalPrice();

    @Nullable
    public abstract List<String> getErrors();

    @Nullable
    public abstract List<String> getWarnings();

    /**
     * Only items and total are preset; errors and warnings stay null unless set.
     */
    public static Builder builder() {
        return new AutoValue_CartPresentationModel.Builder()
                .cartItems(Collections.emptyList())
                .totalPrice(0d);
    }

    public static CartPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<CartPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_CartPresentationModel.GsonTypeAdapter(gson);
    }

    /**
     * A null cart or a null item list gives an empty item list, never null. The total, errors and
     * warnings are taken as they are.
     */
    public static CartPresentationModel from(Cart cart) {
        if (cart == null) {
            return empty();
        }
        return builder()
                .cartItems(cart.getItems() != null ? cart.getItems() : Collections.emptyList())
                .totalPrice(cart.getTotalPrice())
                .errors(cart.getErrors())
                .warnings(cart.getWarnings())
                .build();
    }

    /**
     * Only items count, so a cart with errors or warnings but no items has no data.
     */
    public boolean hasData() {
        return !getCartItems().isEmpty();
    }

    public boolean hasErrors() {
        return getErrors() != null && !getErrors().isEmpty();
    }

    public boolean hasWarnings() {
        return getWarnings() != null && !getWarnings().isEmpty();
    }

    /**
     * The messages one per line, or "" when there are none.
     */
    public String getErrorMessage() {
        // hasErrors runs first, so Joiner never gets a null list. Errors "A" and "B" give "A\nB".
        return hasErrors() ? Joiner.on("\n").join(getErrors()) : "";
    }

    /**
     * Same as getErrorMessage, for the warnings.
     */
    public String getWarningMessage() {
        return hasWarnings() ? Joiner.on("\n").join(getWarnings()) : "";
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder cartItems(List<CartItem> value);

        public abstract Builder totalPrice(Double value);

        public abstract Builder errors(List<String> value);

        public abstract Builder warnings(List<String> value);

        public abstract CartPresentationModel build();
    }
}
