/*
 * Converts Promotion values to and from JSON objects whose keys are the snake_case names listed
 * below. write() emits every key in a fixed order, and read() fills a Promotion.Builder from keys
 * in any order. Both methods share delegate adapters that are fetched lazily from the supplied
 * Gson and cached in volatile fields. The "promotions" key holds a list of Promotion, so a
 * promotion can nest further promotions. Each nested level is handled by whatever adapter that
 * Gson supplies for Promotion.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.io.IOException;
import java.util.List;

/**
 * Adds no state of its own; the constructor passes all ten values, in declaration order, to
 * $$AutoValue_Promotion.
 */
abstract class $AutoValue_Promotion extends $$AutoValue_Promotion {

  public $AutoValue_Promotion(
      long id,
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description,
      @Nullable String photoUrl,
      long categoryId,
      @Nullable CatalogTaxon category,
      boolean redirectToCategory,
      boolean openCategory,
      @Nullable List<Promotion> promotions) {
    super(id, name, heading, description, photoUrl, categoryId, category, redirectToCategory, openCategory, promotions);
  }

  /**
   * Each delegate field starts null and is filled from gson the first time a property of that type
   * is written or read. After that, every later call reuses the cached adapter instead of looking
   * it up again.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Promotion> {
    /**
     * Volatile so that an adapter cached by one thread is visible to others; if two threads use it
     * first at the same time, both may look it up, and either result is stored.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<CatalogTaxon> catalogTaxon_adapter;
    private volatile TypeAdapter<List<Promotion>> list__promotion_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Every delegate adapter comes from this instance, so its registered adapters decide the JSON
     * form of longs, booleans, strings, CatalogTaxon and lists.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Promotion object) throws IOException {
      // A null Promotion is written as a bare JSON null, with no object or keys.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Primitive properties (id, category_id and both flags) are boxed and always written, so an
      // id of 0 still appears as "id":0.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
      jsonWriter.name("name");
      // Nullable properties are written as an explicit null rather than omitted, so every key is
      // present; a Promotion with only id 7 set yields name, heading, description, photo_url,
      // category and promotions all as null.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("heading");
      if (object.getHeading() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getHeading());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("photo_url");
      if (object.getPhotoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPhotoUrl());
      }
      jsonWriter.name("category_id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        adapter.write(jsonWriter, Long.valueOf(object.getCategoryId()));
      }
      jsonWriter.name("category");
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CatalogTaxon> adapter = this.catalogTaxon_adapter;
        if (adapter == null) {
          this.catalogTaxon_adapter = adapter = gson.getAdapter(CatalogTaxon.class);
        }
        adapter.write(jsonWriter, object.getCategory());
      }
      jsonWriter.name("redirect_to_category");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isRedirectToCategory()));
      }
      jsonWriter.name("open_category");
      {
        TypeAdapter<Boolean> adapter = this.boolean__adapter;
        if (adapter == null) {
          this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
        }
        adapter.write(jsonWriter, Boolean.valueOf(object.isOpenCategory()));
      }
      jsonWriter.name("promotions");
      if (object.getPromotions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Promotion>> adapter = this.list__promotion_adapter;
        if (adapter == null) {
          // TypeToken.getParameterized builds the List<Promotion> type at runtime because erasure
          // leaves no class literal for it. The cast is unchecked, which the annotation on the
          // class suppresses.
          this.list__promotion_adapter = adapter = gson.getAdapter((TypeToken<List<Promotion>>) TypeToken.getParameterized(List.class, Promotion.class));
        }
        adapter.write(jsonWriter, object.getPromotions());
      }
      jsonWriter.endObject();
    }

    @Override
    public Promotion read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and read as a null Promotion, which leaves the reader
      // positioned after the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values go into a builder, so keys may arrive in any order; if a key repeats, its setter
      // runs again and the last value wins.
      Promotion.Builder builder = Promotion.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that property as Promotion.builder()
        // started it; as a result, no delegate below is ever asked to read a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.id(adapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.name(adapter.read(jsonReader));
            break;
          }
          case "heading": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.heading(adapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.description(adapter.read(jsonReader));
            break;
          }
          case "photo_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.photoUrl(adapter.read(jsonReader));
            break;
          }
          case "category_id": {
            TypeAdapter<Long> adapter = this.long__adapter;
            if (adapter == null) {
              this.long__adapter = adapter = gson.getAdapter(Long.class);
            }
            builder.categoryId(adapter.read(jsonReader));
            break;
          }
          case "category": {
            TypeAdapter<CatalogTaxon> adapter = this.catalogTaxon_adapter;
            if (adapter == null) {
              this.catalogTaxon_adapter = adapter = gson.getAdapter(CatalogTaxon.class);
            }
            builder.category(adapter.read(jsonReader));
            break;
          }
          case "redirect_to_category": {
            // The same Boolean adapter serves both redirect_to_category and open_category.
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.redirectToCategory(adapter.read(jsonReader));
            break;
          }
          case "open_category": {
            TypeAdapter<Boolean> adapter = this.boolean__adapter;
            if (adapter == null) {
              this.boolean__adapter = adapter = gson.getAdapter(Boolean.class);
            }
            builder.openCategory(adapter.read(jsonReader));
            break;
          }
          case "promotions": {
            TypeAdapter<List<Promotion>> adapter = this.list__promotion_adapter;
            if (adapter == null) {
              this.list__promotion_adapter = adapter = gson.getAdapter((TypeToken<List<Promotion>>) TypeToken.getParameterized(List.class, Promotion.class));
            }
            builder.promotions(adapter.read(jsonReader));
            break;
          }
          default: {
            // An unknown key has its whole value skipped, including any nested objects or arrays,
            // so extra fields do not stop the parse.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() runs only after endObject() has consumed the closing brace. Any check it makes on
      // unset properties therefore covers keys that were absent or null.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Promotion)";
    }
  }
}
