/*
 * Immutable value holding an Operation and a name. It is built through create or builder, converts
 * to JSON through typeAdapter, and converts to a Parcel through its concrete subclass.
 */
package com.raldarel.android.senukai.ui.categories;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

/**
 * One step of the category trail: the operation that loads it and the title shown for it.
 */
@AutoValue
public abstract class CategoryModel implements Parcelable {

  public static CategoryModel create(Operation operation, String name) {
    return builder().operation(operation).name(name).build();
  }

  public static Builder builder() {
    return new $$AutoValue_CategoryModel.Builder();
  }

  /**
   * Register this adapter with Gson so CategoryModel can be parsed, because Gson cannot construct
   * the abstract class on its own.
   */
  public static TypeAdapter<CategoryModel> typeAdapter(Gson gson) {
    return new $AutoValue_CategoryModel.GsonTypeAdapter(gson);
  }

  public abstract Operation getOperation();

  public abstract String getName();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder operation(Operation operation);

    public abstract Builder name(String name);

    public abstract CategoryModel build();
  }
}
