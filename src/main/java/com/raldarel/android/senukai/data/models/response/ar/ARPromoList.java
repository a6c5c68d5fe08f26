/*
 * Immutable, parcelable top-level holder of ARPromo groups, built through builder() or parsed by
 * the adapter that typeAdapter(gson) returns.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ARPromoList implements Parcelable {

    @Nullable
    public abstract List<ARPromo> getPromos();

    public static Builder builder() {
        return new AutoValue_ARPromoList.Builder();
    }

    /**
     * The returned holder has null promos, so getPromos() needs a null check even here.
     */
    public static ARPromoList empty() {
        return builder().build();
    }

    public static TypeAdapter<ARPromoList> typeAdapter(Gson gson) {
        return new AutoValue_ARPromoList.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder promos(List<ARPromo> value);

        public abstract ARPromoList build();
    }
}
