/*
 * Immutable description of the signed-in user as read from the API. Gson maps it through its
 * serialized names, and Android parcels it through its concrete subclass. Values are made through
 * Builder, and builder() presets id and the four flags so that partial JSON still builds. Helper
 * methods read values through the optional profile and turn the user into display text or contact
 * suggestions.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user. Gender and birth date are kept in the profile.
 */
@AutoValue
public abstract class User implements Parcelable {

    /**
     * Exposes the concrete class's creator under User, so callers can unparcel without naming
     * AutoValue_User; it is declared as a raw Creator.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_User.CREATOR;

    public abstract long getId();

    @SerializedName("first_name")
    @Nullable
    public abstract String getFirstName();

    @SerializedName("last_name")
    @Nullable
    public abstract String getLastName();

    @Nullable
    public abstract String getEmail();

    @SerializedName("phone_number")
    @Nullable
    public abstract String getPhoneNumber();

    @SerializedName("guest")
    public abstract boolean isGuest();

    @Nullable
    public abstract String getToken();

    @Nullable
    public abstract Profile getProfile();

    @SerializedName("marketing_consent_1")
    public abstract boolean isConsentDesirable();

    @SerializedName("marketing_consent_2")
    public abstract boolean isConsentRequired();

    @SerializedName("registration_consent")
    public abstract boolean getRegistrationConsent();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    /**
     * Presets id and all four booleans so that build succeeds when the JSON lacks those keys; the
     * nullable fields are left unset.
     */
    public static Builder builder() {
        return new AutoValue_User.Builder()
                .id(0)
                .guest(false)
                .consentDesirable(false)
                .consentRequired(false)
                .registrationConsent(false);
    }

    /**
     * Built from the builder() presets alone: id 0 and every flag false.
     */
    public static User empty() {
        return builder().build();
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    @Nullable
    public String getGender() {
        // Null when there is no profile; otherwise whatever the profile holds, which may itself be
        // null.
        return getProfile() != null ? getProfile().getGender() : null;
    }

    @Nullable
    public String getBirthDate() {
        return getProfile() != null ? getProfile().getBirthDate() : null;
    }

    /**
     * Name, email, phone, gender and birth date, one per line. Missing values are left out.
     */
    public String getFormattedInfo(Context context) {
        // First and last name are joined with a space into a single line before the outer newline
        // join. The gender line uses the profile's localized text, which is why a Context is
        // needed.
        return Joiner.on("\n").join(
                Joiner.on(" ").join(getFirstName(), getLastName()),
                getEmail(),
                getPhoneNumber(),
                getProfile() != null ? getProfile().getLocalizedGender(context) : null,
                getBirthDate());
    }

    /**
     * The email and the phone number, for the contact field of the loyalty card search.
     */
    public List<String> getContactSuggestions() {
        // Returns a new list on each call, with the email before the phone number. Empty strings
        // are skipped just like nulls, so the list may be empty.
        List<String> suggestions = new ArrayList<>();
        if (!TextUtils.isEmpty(getEmail())) {
            suggestions.add(getEmail());
        }
        if (!TextUtils.isEmpty(getPhoneNumber())) {
            suggestions.add(getPhoneNumber());
        }
        return suggestions;
    }

    /**
     * The setter names are the ones the Gson adapter calls. Primitive setters cannot take null,
     * which is why the adapter skips JSON nulls before calling them.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder firstName(String value);

        public abstract Builder lastName(String value);

        public abstract Builder email(String value);

        public abstract Builder phoneNumber(String value);

        public abstract Builder guest(boolean value);

        public abstract Builder token(String value);

        public abstract Builder profile(Profile value);

        public abstract Builder consentDesirable(boolean value);

        public abstract Builder consentRequired(boolean value);

        public abstract Builder registrationConsent(boolean value);

        public abstract Builder createdAt(String value);

        public abstract Builder updatedAt(String value);

        public abstract User build();
    }
}
