/*
 * Declares a variant as a bare long id. Its subclasses provide value equality and Parcel support,
 * and the adapter that typeAdapter returns handles JSON.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ScannerVariant implements Parcelable {

    public abstract long getId();

    public static TypeAdapter<ScannerVariant> typeAdapter(Gson gson) {
        return new AutoValue_ScannerVariant.GsonTypeAdapter(gson);
    }
}
