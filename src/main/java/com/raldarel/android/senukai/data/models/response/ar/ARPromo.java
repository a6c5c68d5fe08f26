/*
 * Immutable, parcelable group of AR products under an optional headline. Both values are nullable
 * and come from builder() or from the JSON adapter that typeAdapter(gson) returns.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ARPromo implements Parcelable {

    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract List<ARProduct> getItems();

    public static Builder builder() {
        return new AutoValue_ARPromo.Builder();
    }

    /**
     * Both values are null in the result, not an empty headline or an empty list.
     */
    public static ARPromo empty() {
        return builder().build();
    }

    public static TypeAdapter<ARPromo> typeAdapter(Gson gson) {
        return new AutoValue_ARPromo.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder headline(String value);

        public abstract Builder items(List<ARProduct> value);

        public abstract ARPromo build();
    }
}
