/*
 * Describes one product listing request: a search query or category id, an optional category key
 * and value pair, and the Filters applied to it. Instances are immutable, so changes go through a
 * Builder. builder presets an empty Filters, which lets the factory methods build without setting
 * filters.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class Operation implements Parcelable {
  public static Operation query(String query) {
    return Operation.builder().query(query).build();
  }

  public static Operation category(Long categoryId) {
    return Operation.builder().categoryId(categoryId).build();
  }

  public static Operation empty() {
    return Operation.builder().filters(Filters.empty()).build();
  }

  public static TypeAdapter<Operation> typeAdapter(Gson gson) {
    return new $AutoValue_Operation.GsonTypeAdapter(gson);
  }

  /**
   * Presetting filters satisfies the builder's one required property; callers can still replace it
   * through filters().
   */
  public static Builder builder() {
    return new $$AutoValue_Operation.Builder()
        .filters(Filters.create(new ArrayList<>()));
  }

  /**
   * Copies all other properties and swaps only filters, leaving the receiver unchanged.
   */
  public Operation witFilters(Filters filters) {
    return toBuilder().filters(filters).build();
  }

  public abstract Builder toBuilder();

  @Nullable
  public abstract Long getCategoryId();

  @Nullable
  public abstract String getQuery();

  @Nullable
  public abstract String getCategoryKey();

  @Nullable
  public abstract String getCategoryValue();

  public abstract Filters getFilters();

  public Pair<String, String> getCategoryQuery() {
    // Returns null unless both key and value are set, so a half-set category pair is treated as
    // absent.
    return getCategoryKey() != null && getCategoryValue() != null
        ? Pair.create(getCategoryKey(), getCategoryValue()) : null;
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder categoryId(@Nullable Long categoryId);

    public abstract Builder query(@Nullable String query);

    public abstract Builder categoryKey(@Nullable String key);

    public abstract Builder categoryValue(@Nullable String value);

    public abstract Builder filters(Filters filters);

    public abstract Operation build();
  }
}
