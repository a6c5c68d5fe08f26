/*
 * Immutable, parcelable list of loyalty cards with a separate total count, deserialized through
 * its Gson type adapter.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class LoyaltyCards implements Parcelable {

    public abstract List<LoyaltyCard> getItems();

    public abstract int getTotal();

    public static Builder builder() {
        // Both properties are non-nullable, so the builder starts from an empty list and total 0;
        // build() then succeeds even when a caller sets nothing.
        return new $$AutoValue_LoyaltyCards.Builder().items(Collections.emptyList()).total(0);
    }

    public static TypeAdapter<LoyaltyCards> typeAdapter(Gson gson) {
        return new $AutoValue_LoyaltyCards.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder items(List<LoyaltyCard> value);

        public abstract Builder total(int value);

        public abstract LoyaltyCards build();
    }
}
