/*
 * Declares the StoreSupply value type, with an id, a nullable name and address, coordinates and a
 * low stock flag. It can be parcelled, and it is read from and written to JSON through the adapter
 * returned by typeAdapter.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Stock of a product in one shop.
 */
@AutoValue
public abstract class StoreSupply implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getName();

    /**
     * The spelling formated_address here matches the key the JSON adapter writes and matches in
     * read, so changing one side without the other drops the address.
     */
    @SerializedName("formated_address")
    @Nullable
    public abstract String getFormatedAddress();

    public abstract double getLatitude();

    public abstract double getLongitude();

    @SerializedName("low_stock")
    public abstract boolean isLowStock();

    /**
     * Each call returns a new adapter bound to the given Gson; its cached per-type adapters live
     * only as long as that instance.
     */
    public static TypeAdapter<StoreSupply> typeAdapter(Gson gson) {
        return new AutoValue_StoreSupply.GsonTypeAdapter(gson);
    }
}
