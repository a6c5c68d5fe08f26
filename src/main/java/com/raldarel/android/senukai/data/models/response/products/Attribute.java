/*
 * Holds an attribute name and value and turns lists of them into one string and back. Each pair is
 * written as name&&value and the pairs are joined with ||, so [Color: Red, Size: L] becomes
 * Color&&Red||Size&&L, and fromSerialized splits on the same separators.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AutoValue
public abstract class Attribute implements Parcelable {

    public String getSerialized() {
        // A null part turns into the text null through string concatenation.
        return getAttribute() + "&&" + getValue();
    }

    public static TypeAdapter<Attribute> typeAdapter(Gson gson) {
        return new AutoValue_Attribute.GsonTypeAdapter(gson);
    }

    public abstract String getAttribute();

    public abstract String getValue();

    public static Builder builder() {
        return new AutoValue_Attribute.Builder();
    }

    public boolean isEmpty() {
        // True only when both parts are null or empty, so an attribute that has just a value still
        // counts as present.
        return TextUtils.isEmpty(getAttribute()) && TextUtils.isEmpty(getValue());
    }

    public static Attribute empty() {
        return Attribute.builder().attribute("").value("").build();
    }

    public static String serialize(List<Attribute> attributes) {
        // Null list entries are dropped before joining.
        return Joiner.on("||").join((List<String>) ListStream.from(attributes)
            .filter(Attribute::isNonNull)
            .map(Attribute::getSerialized)
            .collect());
    }

    public static List<Attribute> fromSerialized(String serialized) {
        if (serialized != null) {
            // A round trip holds only if no name or value contains && or ||, since those would be
            // split again; an empty input gives one empty part, which isNotEmpty then filters out.
            List<String> serializedAttributes = Arrays.asList(serialized.split("\\|\\|"));
            return ListStream.from(serializedAttributes)
                .map(Attribute::parseSerialized)
                .filter(Attribute::isNotEmpty)
                .collect();
        } else {
            return new ArrayList<>();
        }
    }

    private static Boolean isNonNull(Attribute attribute) {
        return attribute != null;
    }

    private static Boolean isNotEmpty(Attribute attribute) {
        return !attribute.isEmpty();
    }

    public static Attribute create(String name, String value) {
        return Attribute.builder()
            .attribute(name)
            .value(value)
            .build();
    }

    private static Attribute parseSerialized(String serialized) {
        if (serialized != null) {
            // Splits on &&: Color&&Red gives Color and Red, a part without && gives that text with
            // an empty value, and any text after a second && is dropped.
            String[] parts = serialized.trim().split("\\&\\&");
            return Attribute.builder()
                .attribute(parts.length > 0 ? parts[0] : "")
                .value(parts.length > 1 ? parts[1] : "")
                .build();
        }
        return empty();
    }

    @Override
    public String toString() {
        return String.format("%s: %s", getAttribute(), getValue());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder attribute(String attribute);

        public abstract Builder value(String value);

        public abstract Attribute build();
    }
}
