/*
 * Wraps the user's orders for display. builder() presets an empty list and create() turns null
 * into that empty list, so getOrders() is never null for models built here.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.order.Order;

import java.util.Collections;
import java.util.List;

/**
 * The user's orders.
 */
@AutoValue
public abstract class OrdersPresentationModel implements Parcelable {

    public abstract List<Order> getOrders();

    public static Builder builder() {
        return new AutoValue_OrdersPresentationModel.Builder()
                .orders(Collections.emptyList());
    }

    public static OrdersPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<OrdersPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_OrdersPresentationModel.GsonTypeAdapter(gson);
    }

    /**
     * A null argument gives an empty list rather than null.
     */
    public static OrdersPresentationModel create(List<Order> orders) {
        return builder().orders(orders != null ? orders : Collections.emptyList()).build();
    }

    /**
     * False for empty(), for create(null) and for create with an empty list.
     */
    public boolean hasData() {
        return !getOrders().isEmpty();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder orders(List<Order> value);

        public abstract OrdersPresentationModel build();
    }
}
