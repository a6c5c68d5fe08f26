/*
 * Immutable loyalty card record read from JSON through its Gson adapter, with every property
 * nullable, plus helpers that turn its fields into display text. The state field drives most of
 * the logic: a card whose state is "confirmed" shows its phone and email unmasked and reports a
 * balance, while any other state masks contacts through Utils and hides the balance. A card
 * without an id counts as empty, which is what empty() produces. The formatting methods take their
 * labels from string resources, so they need a Context.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class LoyaltyCard implements Parcelable {

    /**
     * Allowed values for the ConfirmationType string annotation below.
     */
    public static final String ACTIVATION_TYPE_NONE = "none";
    public static final String ACTIVATION_TYPE_EMAIL = "email";
    public static final String ACTIVATION_TYPE_SMS = "sms";

    public abstract @Nullable String getId();

    public abstract @Nullable String getType();

    @SerializedName("loyalty_program")
    public abstract @Nullable LoyaltyProgram getLoyaltyProgram();

    @SerializedName("masked_number")
    public abstract @Nullable String getMaskedNumber();

    public abstract @Nullable String getName();

    @SerializedName("birth_date")
    public abstract @Nullable String getBirthDate();

    public abstract @Nullable Double getBalance();

    public abstract @Nullable String getState();

    public abstract @Nullable String getAddress();

    @SerializedName("phone_number")
    public abstract @Nullable String getPhoneNumber();

    public abstract @Nullable String getEmail();

    @SerializedName("created_at")
    public abstract @Nullable String getCreatedAt();

    @SerializedName("updated_at")
    public abstract @Nullable String getUpdatedAt();

    @SerializedName("image_url")
    public abstract @Nullable String getImageUrl();

    /**
     * Since every property is nullable, building with nothing set succeeds and yields a card with
     * all fields null, which isEmpty() reports as true.
     */
    public static LoyaltyCard empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new $$AutoValue_LoyaltyCard.Builder();
    }

    public static TypeAdapter<LoyaltyCard> typeAdapter(Gson gson) {
        return new $AutoValue_LoyaltyCard.GsonTypeAdapter(gson);
    }

    /**
     * Emptiness is judged by the id alone, so a card with a name but no id is still empty.
     */
    public boolean isEmpty() {
        return getId() == null;
    }

    /**
     * Exact, case-sensitive match; a null state counts as not confirmed.
     */
    public boolean isConfirmed() {
        return "confirmed".equals(getState());
    }

    public boolean hasPhoneNumber() {
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    public boolean hasEmail() {
        return !TextUtils.isEmpty(getEmail());
    }

    public boolean hasAddress() {
        return !TextUtils.isEmpty(getAddress());
    }

    /**
     * The address is not required here; only email and phone must both be non-empty.
     */
    public boolean hasAllContacts() {
        return hasEmail() && hasPhoneNumber();
    }

    /**
     * False for an unconfirmed card even when a balance is present.
     */
    public boolean hasBalance() {
        return isConfirmed() && getBalance() != null;
    }

    @NonNull
    public String getFormattedCardName(Context context) {
        String cardString = ResourceUtils.getString(context, R.string.card);
        // Produces the name passed through the format_quote resource, then a space, then the
        // localized card word.
        return Joiner.on(" ").join(ResourceUtils.getString(context, R.string.format_quote, getName()), cardString);
    }

    public String getFormattedBalance() {
        // A null balance is shown as 0 rather than left out.
        double balance = getBalance() != null ? getBalance() : 0;
        // Rounds to a whole number with no decimals, so 12.6 becomes "13" and 12.4 becomes "12";
        // the default locale is used.
        return String.format("%.0f", balance);
    }

    public String getFormattedMaskedCardNumber(Context context) {
        return Joiner.on(" ").join(ResourceUtils.getString(
                context, R.string.loyalty_card_nb), getMaskedNumber());
    }

    public String getFormattedPhoneNumber(Context context) {
        // Unconfirmed cards show a masked phone; when the result is empty, the method returns ""
        // instead of a label with no number.
        String phone = isConfirmed() ? getPhoneNumber() : Utils.maskPhoneNumber(getPhoneNumber());
        return !TextUtils.isEmpty(phone)
               ? ResourceUtils.getString(context, R.string.format_text_text,
                        ResourceUtils.getString(context, R.string.loyalty_card_phone_nb), phone)
               : "";
    }

    public String getFormattedEmail(Context context) {
        // Same masking rule as the phone, but the label and value are joined with the colon
        // format.
        String email = isConfirmed() ? getEmail() : Utils.maskEmail(getEmail());
        return !TextUtils.isEmpty(email)
               ? ResourceUtils.getString(context, R.string.format_text_colon_text,
                        ResourceUtils.getString(context, R.string.title_email), email)
               : "";
    }

    /**
     * The address is never masked, whatever the card state.
     */
    public String getFormattedAddress(Context context) {
        String address = getAddress();
        return !TextUtils.isEmpty(address)
               ? ResourceUtils.getString(context, R.string.format_text_colon_text,
                        ResourceUtils.getString(context, R.string.title_address), address)
               : "";
    }

    @StringDef({ACTIVATION_TYPE_NONE, ACTIVATION_TYPE_EMAIL, ACTIVATION_TYPE_SMS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfirmationType {
    }

    /**
     * Each setter is optional, since all card properties are nullable; unset properties build as
     * null.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String value);

        public abstract Builder type(String value);

        public abstract Builder loyaltyProgram(LoyaltyProgram value);

        public abstract Builder balance(Double value);

        public abstract Builder maskedNumber(String value);

        public abstract Builder name(String value);

        public abstract Builder birthDate(String value);

        public abstract Builder state(String value);

        public abstract Builder address(String value);

        public abstract Builder phoneNumber(String value);

        public abstract Builder email(String value);

        public abstract Builder createdAt(String value);

        public abstract Builder updatedAt(String value);

        public abstract Builder imageUrl(String value);

        public abstract LoyaltyCard build();
    }
}
