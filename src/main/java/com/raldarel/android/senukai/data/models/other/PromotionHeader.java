/*
 * Immutable page header of three optional strings, built directly, copied from a Promotion, or
 * left all null by empty(). shouldDisplay decides from heading and description alone whether the
 * header is worth rendering.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;

/**
 * Header of a promotion page.
 */
@AutoValue
public abstract class PromotionHeader implements Parcelable {

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getHeading();

    @Nullable
    public abstract String getDescription();

    public static TypeAdapter<PromotionHeader> typeAdapter(Gson gson) {
        return new AutoValue_PromotionHeader.GsonTypeAdapter(gson);
    }

    public static PromotionHeader create(String name, String heading, String description) {
        return new AutoValue_PromotionHeader(name, heading, description);
    }

    public static PromotionHeader from(Promotion promotion) {
        // Calls the promotion's getters, so a null promotion throws NullPointerException.
        return create(promotion.getName(), promotion.getHeading(), promotion.getDescription());
    }

    public static PromotionHeader empty() {
        return create(null, null, null);
    }

    /**
     * The header row is shown only when it has a heading or a description.
     */
    public boolean shouldDisplay() {
        // TextUtils.isEmpty treats null and "" alike, and the name never counts. Heading "" with a
        // null description gives false; a null heading with description "x" gives true.
        return !TextUtils.isEmpty(getHeading()) || !TextUtils.isEmpty(getDescription());
    }
}
