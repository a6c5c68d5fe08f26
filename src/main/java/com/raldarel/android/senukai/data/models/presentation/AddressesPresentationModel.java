/*
 * Holds the user's address list, with builder() defaulting it to an empty list so that empty() and
 * hasData() have a list to work on. from() is the usual entry point from raw data: it turns null
 * into an empty model and otherwise stores a date-sorted copy. typeAdapter and the Parcelable
 * support let the model travel as JSON or inside Android bundles.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The address book, newest first.
 */
@AutoValue
public abstract class AddressesPresentationModel implements Parcelable {

    public abstract List<Address> getAddresses();

    public static Builder builder() {
        // The empty default means a model built without calling addresses() holds an empty list
        // rather than null, which hasData relies on.
        return new AutoValue_AddressesPresentationModel.Builder()
                .addresses(Collections.emptyList());
    }

    public static AddressesPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<AddressesPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_AddressesPresentationModel.GsonTypeAdapter(gson);
    }

    /**
     * Sorts a copy of the list by creation date, newest first. A null list gives an empty model.
     */
    public static AddressesPresentationModel from(List<Address> addresses) {
        if (addresses == null) {
            return empty();
        }
        // Sorting a copy leaves the caller's list in its original order. For example, addresses
        // created on days 1, 3 and 2 are stored in the order 3, 2, 1.
        List<Address> sorted = new ArrayList<>(addresses);
        Collections.sort(sorted, Address.dateDescending);
        return builder().addresses(sorted).build();
    }

    public boolean hasData() {
        // Returns false for the empty default, so empty() and from(null) both report no data.
        return !getAddresses().isEmpty();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder addresses(List<Address> value);

        public abstract AddressesPresentationModel build();
    }
}
