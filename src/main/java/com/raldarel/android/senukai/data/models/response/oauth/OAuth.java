/*
 * Declares the token reply as two nullable JSON-mapped getters and supplies the Gson adapter that
 * reads and writes it.
 */
package com.raldarel.android.senukai.data.models.response.oauth;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Token reply of the OAuth server.
 */
@AutoValue
public abstract class OAuth implements Parcelable {

    @SerializedName("access_token")
    @Nullable
    public abstract String getAccessToken();

    @SerializedName("refresh_token")
    @Nullable
    public abstract String getRefreshToken();

    /**
     * Each call returns a new adapter; the Gson argument is kept so the adapter can fetch the
     * String adapter it delegates to.
     */
    public static TypeAdapter<OAuth> typeAdapter(Gson gson) {
        return new AutoValue_OAuth.GsonTypeAdapter(gson);
    }
}
