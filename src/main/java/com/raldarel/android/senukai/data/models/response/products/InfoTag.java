/*
 * Small coloured text badge with a type key, read from JSON or from a compact string form.
 * fromSerialized splits on "||" between tags and on "&&" between type, color and text. serialize,
 * through getSerialized, writes the same form, so a list of tags can be stored as one string and
 * read back. getTagType maps the raw type to TagType, whose UNKNOWN value marks types not listed
 * there.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AutoValue
public abstract class InfoTag implements Parcelable {

    public abstract String getType();

    public abstract String getColor();

    public abstract String getText();

    /**
     * Presets all three fields to "" so a builder given only some of them still builds, since
     * these properties are not nullable.
     */
    public static Builder builder() {
        return new AutoValue_InfoTag.Builder()
                .type("")
                .color("")
                .text("");
    }

    public static TypeAdapter<InfoTag> typeAdapter(Gson gson) {
        return new AutoValue_InfoTag.GsonTypeAdapter(gson);
    }

    /**
     * Null input gives an empty list. Missing parts default to "", so "gift&&red" yields type
     * "gift", color "red" and text "". Each tag is trimmed before splitting, but its parts are
     * not. Tags whose three parts are all empty are dropped, so "" returns an empty list.
     */
    public static List<InfoTag> fromSerialized(String serializedTags) {
        if (serializedTags != null) {
            return ListStream.from(Arrays.asList(serializedTags.split("\\|\\|")))
                    .map((tag) -> {
                        if (tag != null) {
                            String[] tagParts = tag.trim().split("\\&\\&");
                            return builder()
                                    .type(tagParts.length > 0 ? tagParts[0] : "")
                                    .color(tagParts.length > 1 ? tagParts[1] : "")
                                    .text(tagParts.length > 2 ? tagParts[2] : "")
                                    .build();
                        }
                        return empty();
                    })
                    .filter(InfoTag::isNonEmpty)
                    .collect();
        }
        return new ArrayList<>();
    }

    /**
     * Skips null entries and joins each tag's "type&&color&&text" form with "||". An all-empty tag
     * is written as "&&&&" and dropped again by fromSerialized; values must not contain "&&" or
     * "||" to read back unchanged.
     */
    public static String serialize(List<InfoTag> infoTags) {
        return Joiner.on("||")
                .join(
                        (List<String>) ListStream.from(infoTags)
                                .filter(InfoTag::isPresent)
                                .map(InfoTag::getSerialized)
                                .collect()
                );
    }

    public String getSerialized() {
        return getType() + "&&" + getColor() + "&&" + getText();
    }

    public TagType getTagType() {
        return TagType.fromString(getType());
    }

    public enum TagType {
        E_PRICE,
        GIFT,
        LEASING,
        DELIVERY,
        TOP,
        NEW_PRODUCT,
        PRICE_GREEN,
        ONLINE_ONLY,
        COUPON_DISCOUNT,
        UNKNOWN;

        /**
         * Maps the exact wire strings, where "free-shipping" becomes DELIVERY. Null, any unlisted
         * string or a different letter case gives UNKNOWN.
         */
        public static TagType fromString(@Nullable String value) {
            if (value == null) {
                return UNKNOWN;
            }

            switch (value) {
                case "e_price":
                    return E_PRICE;
                case "gift":
                    return GIFT;
                case "leasing":
                    return LEASING;
                case "free-shipping":
                    return DELIVERY;
                case "top-product":
                    return TOP;
                case "new-product":
                    return NEW_PRODUCT;
                case "price-green":
                    return PRICE_GREEN;
                case "online-only":
                    return ONLINE_ONLY;
                case "product-discount-coupon":
                    return COUPON_DISCOUNT;
                default: return UNKNOWN;
            }
        }

        public boolean isValid() {
            return this != UNKNOWN;
        }
    }

    /**
     * True only when type, color and text are all empty, so a tag with just text is kept.
     */
    public boolean isEmpty() {
        return android.text.TextUtils.isEmpty(getType())
                && android.text.TextUtils.isEmpty(getColor())
                && android.text.TextUtils.isEmpty(getText());
    }

    public static InfoTag empty() {
        return builder().type("").color("").text("").build();
    }

    /**
     * Used as the filter predicate in fromSerialized.
     */
    private static Boolean isNonEmpty(InfoTag tag) {
        return !tag.isEmpty();
    }

    private static Boolean isPresent(InfoTag tag) {
        return tag != null;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder type(String type);

        public abstract Builder color(String color);

        public abstract Builder text(String text);

        public abstract InfoTag build();
    }
}
