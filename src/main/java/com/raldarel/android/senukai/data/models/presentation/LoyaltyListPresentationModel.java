/*
 * Immutable AutoValue holder for a list of loyalty cards, made through its builder or as an empty
 * instance, parcelable and readable by Gson through the generated type adapter; hasData reports
 * whether any card is present.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class LoyaltyListPresentationModel implements Parcelable {

    /**
     * Presets items to an empty list, so build() succeeds even when the caller never sets items,
     * since AutoValue builders reject unset required properties.
     */
    public static Builder builder() {
        return new $$AutoValue_LoyaltyListPresentationModel.Builder()
                .items(Collections.emptyList());
    }

    public abstract List<LoyaltyCard> getItems();

    public static LoyaltyListPresentationModel empty() {
        return builder().build();
    }

    public boolean hasData() {
        return getItems().size() > 0;
    }

    public static TypeAdapter<LoyaltyListPresentationModel> typeAdapter(Gson gson) {
        return new $AutoValue_LoyaltyListPresentationModel.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract LoyaltyListPresentationModel.Builder items(List<LoyaltyCard> value);

        public abstract LoyaltyListPresentationModel build();
    }
}
