/*
 * Describes a language by id, code and name. It maps the supported two-letter language codes (en,
 * pl, ru, lv, et, lt) to country codes, localized display names and language-country tags.
 * builder() hands out a $$AutoValue_Language.Builder, and JSON conversion goes through
 * $AutoValue_Language.GsonTypeAdapter.
 */
package com.raldarel.android.senukai.data.models.other;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.Joiner;

import ee.krauta.android.app.R;

public abstract class Language implements Parcelable {

  public static final String ENGLISH_SHORT = "en";
  public static final String POLISH_SHORT = "pl";
  public static final String RUSSIAN_SHORT = "ru";
  public static final String LATVIAN_SHORT = "lv";
  public static final String ESTONIAN_SHORT = "et";
  public static final String LITHUANIAN_SHORT = "lt";

  public static final String COUNTRY_UNITED_STATES = "US";
  public static final String COUNTRY_POLAND = "PL";
  public static final String COUNTRY_RUSSIA = "RU";
  public static final String COUNTRY_LATVIA = "LV";
  public static final String COUNTRY_ESTONIA = "EE";
  public static final String COUNTRY_LITHUANIA = "LT";

  public static Builder builder() {
    return new $$AutoValue_Language.Builder();
  }

  public static Language create(int id, String code, String name) {
    return Language.builder()
        .id(id)
        .code(code)
        .name(name)
        .build();
  }

  /**
   * Uses -1 as the id, the same value fromCode uses, and sets neither code nor name.
   */
  public static Language empty() {
    return Language.builder()
        .id(-1).build();
  }

  /**
   * The given code is kept as is while the name is looked up, so an unsupported code such as "de"
   * yields code "de" paired with the Lithuanian name.
   */
  public static Language fromCode(Context context, String code) {
    return Language.builder()
        .id(-1)
        .code(code)
        .name(getLanguageName(context, code))
        .build();
  }

  /**
   * Any code outside the five listed falls through to Lithuania, e.g. "de" gives "LT"; a null
   * argument makes the string switch throw NullPointerException.
   */
  public static String getCountry(String language) {
    switch (language) {
      case "en":
        return COUNTRY_UNITED_STATES;
      case "pl":
        return COUNTRY_POLAND;
      case "ru":
        return COUNTRY_RUSSIA;
      case "lv":
        return COUNTRY_LATVIA;
      case "et":
        return COUNTRY_ESTONIA;
      case "lt":
      default:
        return COUNTRY_LITHUANIA;
    }
  }

  /**
   * Resolves a string resource through the given Context, so the text comes from that Context's
   * resources; unlisted codes get the Lithuanian name.
   */
  public static String getLanguageName(Context context, String language) {
    switch (language) {
      case "en":
        return context.getString(R.string.lang_english);
      case "pl":
        return context.getString(R.string.lang_polish);
      case "ru":
        return context.getString(R.string.lang_russian);
      case "lv":
        return context.getString(R.string.lang_latvian);
      case "et":
        return context.getString(R.string.lang_estonian);
      case "lt":
      default:
        return context.getString(R.string.lang_lithuanian);
    }
  }

  /**
   * Pairs each code with the same country getCountry would give and joins the two with "-", e.g.
   * "pl" with "PL"; unlisted codes fall back to the lt and LT pair.
   */
  public static String getLanguageTag(String language) {
    switch (language) {
      case ENGLISH_SHORT:
        return Joiner.on("-").join(ENGLISH_SHORT, COUNTRY_UNITED_STATES);
      case POLISH_SHORT:
        return Joiner.on("-").join(POLISH_SHORT, COUNTRY_POLAND);
      case RUSSIAN_SHORT:
        return Joiner.on("-").join("ru", COUNTRY_RUSSIA);
      case LATVIAN_SHORT:
        return Joiner.on("-").join(LATVIAN_SHORT, COUNTRY_LATVIA);
      case ESTONIAN_SHORT:
        return Joiner.on("-").join(ESTONIAN_SHORT, COUNTRY_ESTONIA);
      case LITHUANIAN_SHORT:
      default:
        return Joiner.on("-").join(LITHUANIAN_SHORT, COUNTRY_LITHUANIA);
    }
  }

  public static TypeAdapter<Language> typeAdapter(Gson gson) {
    return new $AutoValue_Language.GsonTypeAdapter(gson);
  }

  /**
   * Language ID.
   */
  public abstract int getId();

  /**
   * Language code.
   */
  @Nullable
  @SerializedName("identifier")
  public abstract String getCode();

  /**
   * Language name.
   */
  @Nullable
  public abstract String getName();

  public abstract static class Builder {

    public abstract Builder id(int id);

    public abstract Builder code(String code);

    public abstract Builder name(String name);

    public abstract Language build();
  }
}
