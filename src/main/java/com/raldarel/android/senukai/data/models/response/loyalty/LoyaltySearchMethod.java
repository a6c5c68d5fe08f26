/*
 * Describes one way to look up a loyalty card: a numeric id plus a display name and description.
 * Instances come either from JSON through the Gson adapter or from base(), which builds the two
 * built-in methods from string resources. The id constants tell those two apart.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;

@AutoValue
public abstract class LoyaltySearchMethod implements Parcelable {

    /**
     * Ids given to the built-in methods by base(); callers can compare getId() against them.
     */
    public static final int SEARCH_BY_CREDENTIALS = 1;
    public static final int SEARCH_BY_CARD_NUMBER = 2;


    public abstract long getId();

    public abstract @Nullable String getName();

    public abstract @Nullable String getDescription();

    public static LoyaltySearchMethod empty() {
        return builder().build();
    }

    public static Builder builder() {
        // Only the id is required, so it is preset to 0; name and description default to null.
        return new $$AutoValue_LoyaltySearchMethod.Builder()
                .id(0);
    }

    public static TypeAdapter<LoyaltySearchMethod> typeAdapter(Gson gson) {
        return new $AutoValue_LoyaltySearchMethod.GsonTypeAdapter(gson);
    }

    /**
     * Convenience for building a fully populated method in one call.
     */
    public static LoyaltySearchMethod create(long id, String name, String description) {
        return builder()
                .id(id)
                .name(name)
                .description(description)
                .build();
    }

    private static LoyaltySearchMethod credentialsMethod(Context context) {
        return create(SEARCH_BY_CREDENTIALS,
                ResourceUtils.getString(context, R.string.loyalty_search_credentials_title_short),
                ResourceUtils.getString(context, R.string.loyalty_search_credentials_description)
        );
    }


    private static LoyaltySearchMethod cardNumberMethod(Context context) {
        return create(SEARCH_BY_CARD_NUMBER,
                ResourceUtils.getString(context, R.string.loyalty_search_card_number_title_short),
                ResourceUtils.getString(context, R.string.loyalty_search_card_number_description)
        );
    }

    /**
     * Returns the credentials method first and the card-number method second, in a new ArrayList
     * so the caller may add or remove entries. Each call reads the strings again from the given
     * Context.
     */
    public static ArrayList<LoyaltySearchMethod> base(Context context) {
        return new ArrayList<>(
                Arrays.asList(
                        credentialsMethod(context),
                        cardNumberMethod(context)
                )
        );
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder description(String description);

        public abstract LoyaltySearchMethod build();
    }
}
