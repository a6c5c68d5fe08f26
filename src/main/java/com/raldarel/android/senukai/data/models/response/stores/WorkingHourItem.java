/*
 * A single working-hours line: a weekday label, a time text and a flag marking the line red. It is
 * parcelable, and it maps to JSON through typeAdapter, which needs the shared Gson.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WorkingHourItem implements Parcelable {

    @SerializedName("week_days")
    @Nullable
    public abstract String getWeekDays();

    @Nullable
    public abstract String getTime();

    /**
     * A primitive, so it is false whenever the JSON leaves out marked_red or gives it as null.
     */
    @SerializedName("marked_red")
    public abstract boolean isMarkedRed();

    public static TypeAdapter<WorkingHourItem> typeAdapter(Gson gson) {
        return new AutoValue_WorkingHourItem.GsonTypeAdapter(gson);
    }
}
