/*
 * Declares a Parcelable value holding one nullable card number, with a builder, an empty instance
 * and a factory for its Gson adapter.
 */
package com.raldarel.android.senukai.data.models.response.smartcard;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PhysicalCard implements Parcelable {

    /**
     * Builds without calling cardNumber, giving a card with no number set.
     */
    public static PhysicalCard empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new $$AutoValue_PhysicalCard.Builder();
    }

    public static TypeAdapter<PhysicalCard> typeAdapter(Gson gson) {
        return new $AutoValue_PhysicalCard.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("card_number")
    public abstract String getCardNumber();

    public abstract static class Builder {

        public abstract Builder cardNumber(String cardNumber);

        public abstract PhysicalCard build();
    }
}
