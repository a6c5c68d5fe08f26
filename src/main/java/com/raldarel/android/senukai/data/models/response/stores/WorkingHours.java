/*
 * A titled group of WorkingHourItem lines. Both values may be null. It is parcelable, and it maps
 * to JSON through typeAdapter.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class WorkingHours implements Parcelable {

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract List<WorkingHourItem> getItems();

    public static TypeAdapter<WorkingHours> typeAdapter(Gson gson) {
        return new AutoValue_WorkingHours.GsonTypeAdapter(gson);
    }
}
