/*
 * Describes a smart card read from JSON: an id, five nullable strings and an optional nested
 * PhysicalCard. builder() and empty() create instances, and typeAdapter hands Gson the adapter
 * that maps the JSON keys. Two helpers report whether a physical card is attached and whether the
 * card is blank.
 */
package com.raldarel.android.senukai.data.models.response.smartcard;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SmartCard implements Parcelable {

    public static SmartCard empty() {
        return builder().build();
    }

    public static Builder builder() {
        // Presetting id to 0 lets build() succeed even when id is never set. It also gives empty()
        // the id that isEmpty treats as blank.
        return new $$AutoValue_SmartCard.Builder().id(0);
    }

    public static TypeAdapter<SmartCard> typeAdapter(Gson gson) {
        return new $AutoValue_SmartCard.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @SerializedName("card_number")
    @Nullable
    public abstract String getCardNumber();

    @SerializedName("short_card_number")
    @Nullable
    public abstract String getShortCardNumber();

    @Nullable
    public abstract String getState();

    @SerializedName("formatted_account_balance")
    @Nullable
    public abstract String getBalanceString();

    /**
     * The JSON key says smart card while the getter says physical card; the adapter uses
     * "manage_smart_card_url".
     */
    @SerializedName("manage_smart_card_url")
    @Nullable
    public abstract String getManagePhysicalCardUrl();

    public abstract static class Builder {

        public abstract Builder id(long id);

        public abstract Builder cardNumber(String cardNumber);

        public abstract Builder shortCardNumber(String shortCardNumber);

        public abstract Builder state(String state);

        public abstract Builder balanceString(String balanceString);

        public abstract Builder managePhysicalCardUrl(String managePhysicalPhysicalCardUrl);

        public abstract Builder physicalCard(PhysicalCard physicalCard);

        public abstract SmartCard build();
    }

    @SerializedName("physical_card")
    @Nullable
    public abstract PhysicalCard getPhysicalCard();

    /**
     * Returns true for any attached PhysicalCard, even one whose card number is null.
     */
    public boolean hasPlasticCard() {
        return getPhysicalCard() != null;
    }

    /**
     * Looks only at id, so a card with id 0 counts as empty even if its other fields are set.
     */
    public boolean isEmpty() {
        return getId() == 0;
    }
}
