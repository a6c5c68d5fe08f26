/*
 * Immutable value describing one info-state button: a title, an action type, an optional payload
 * and two colour resources. The short factory leaves the payload null and both colours 0. The long
 * one passes everything to the generated value class. typeAdapter hands Gson the generated adapter
 * for reading and writing it.
 */
package com.raldarel.android.senukai.base.infostate;

import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A button of an info state. Tapping it sends an action of the given type, with the payload as its
 * object, through the screen's dispatcher. A colour of 0 keeps the button's default.
 */
@AutoValue
public abstract class InfoAction implements Parcelable {

    /**
     * Example: create(title, type) gives a null payload and colours of 0, so InfoStateView keeps
     * the button layout's own background and text colour.
     */
    public static InfoAction create(String title, String type) {
        return create(title, type, null, 0, 0);
    }

    public static InfoAction create(String title, String type, @Nullable Object payload,
                                    @ColorRes int backgroundColor, @ColorRes int textColor) {
        return new AutoValue_InfoAction(title, type, payload, backgroundColor, textColor);
    }

    public static TypeAdapter<InfoAction> typeAdapter(Gson gson) {
        return new $AutoValue_InfoAction.GsonTypeAdapter(gson);
    }

    public abstract String getTitle();

    public abstract String getType();

    @Nullable
    public abstract Object getPayload();

    @ColorRes
    public abstract int getBackgroundColor();

    @ColorRes
    public abstract int getTextColor();
}
