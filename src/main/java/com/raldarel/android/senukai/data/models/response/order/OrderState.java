/*
 * Declares an immutable, Parcelable pair of nullable state and title strings, plus a factory for
 * the Gson adapter that maps both to JSON keys of the same names.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class OrderState implements Parcelable {

    @Nullable
    public abstract String getState();

    @Nullable
    public abstract String getTitle();

    public static TypeAdapter<OrderState> typeAdapter(Gson gson) {
        return new AutoValue_OrderState.GsonTypeAdapter(gson);
    }
}
