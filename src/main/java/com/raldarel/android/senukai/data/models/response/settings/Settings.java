/*
 * Public contract for Settings: abstract getters that the value class implements, Parcelable so
 * instances can be passed between Android components, and a factory for the matching Gson adapter.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * App settings: help texts and the privacy and terms pages.
 */
@AutoValue
public abstract class Settings implements Parcelable {

    @Nullable
    public abstract List<Text> getTexts();

    @SerializedName("privacy_url")
    @Nullable
    public abstract String getPrivacyUrl();

    @SerializedName("terms_url")
    @Nullable
    public abstract String getTermsUrl();

    /**
     * Each call builds a new adapter bound to the given Gson, which it then uses to find the
     * adapters for nested types.
     */
    public static TypeAdapter<Settings> typeAdapter(Gson gson) {
        return new AutoValue_Settings.GsonTypeAdapter(gson);
    }
}
