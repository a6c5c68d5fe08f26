/*
 * Declares the immutable store-lookup reply as abstract getters. SerializedName gives the JSON key
 * wherever it differs from the property name. typeAdapter hands Gson the streaming adapter that
 * reads and writes those keys.
 */
package com.raldarel.android.senukai.data.models.response.retail;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the in-store lookup of a barcode.
 */
@AutoValue
public abstract class RetailProduct implements Parcelable {

    public abstract boolean isOk();

    @SerializedName("store_id")
    public abstract long getStoreId();

    @SerializedName("store_name")
    @Nullable
    public abstract String getStoreName();

    @SerializedName("store_address")
    @Nullable
    public abstract String getStoreAddress();

    @Nullable
    public abstract String getStock();

    @Nullable
    public abstract Double getPrice();

    public static TypeAdapter<RetailProduct> typeAdapter(Gson gson) {
        return new AutoValue_RetailProduct.GsonTypeAdapter(gson);
    }
}
