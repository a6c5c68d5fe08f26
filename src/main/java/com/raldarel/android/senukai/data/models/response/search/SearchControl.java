/*
 * Describes the fixed, non-server entries shown on the search screen, each with a type code, a
 * title and a drawable resource id. all builds the three entries from Android string and drawable
 * resources. typeAdapter plugs the class into Gson, with the image id under the JSON key
 * "image_resource".
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed entry of the search screen: scanner (type 1), voice search (2), categories (3).
 */
@AutoValue
public abstract class SearchControl implements Parcelable {

    public static final int TYPE_SCANNER = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_CATEGORIES = 3;

    public abstract int getType();

    @Nullable
    public abstract String getTitle();

    /**
     * Holds an Android drawable resource id, which is only meaningful inside the same app build.
     */
    @SerializedName("image_resource")
    public abstract int getImageResource();

    public static TypeAdapter<SearchControl> typeAdapter(Gson gson) {
        return new AutoValue_SearchControl.GsonTypeAdapter(gson);
    }

    /**
     * title is not checked here; getTitle is nullable, so a null title is kept and survives
     * parcelling.
     */
    public static SearchControl create(int type, String title, int imageResource) {
        return new AutoValue_SearchControl(type, title, imageResource);
    }

    /**
     * Returns a new mutable list on each call, in the order scanner, voice, categories. Titles are
     * resolved through the given Context, so they follow its current locale.
     */
    public static List<SearchControl> all(Context context) {
        List<SearchControl> controls = new ArrayList<>();
        controls.add(create(TYPE_SCANNER, context.getString(R.string.search_control_scanner),
                R.drawable.ic_search_control_scanner));
        controls.add(create(TYPE_VOICE, context.getString(R.string.search_control_voice),
                R.drawable.ic_search_control_voice));
        controls.add(create(TYPE_CATEGORIES, context.getString(R.string.search_control_categories),
                R.drawable.ic_search_control_categories));
        return controls;
    }
}
