/*
 * Immutable three-string value that can be parceled and read or written by Gson. typeAdapter hands
 * out a new adapter bound to the given Gson, and that adapter reads missing or null fields as
 * null.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Information banner of the lobby, read from remote config.
 */
@AutoValue
public abstract class InfoPanelMessage implements Parcelable {

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getMessage();

    @Nullable
    public abstract String getUrl();

    public static TypeAdapter<InfoPanelMessage> typeAdapter(Gson gson) {
        return new AutoValue_InfoPanelMessage.GsonTypeAdapter(gson);
    }
}
