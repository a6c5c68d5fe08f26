/*
 * Converts AdvertBase to and from a JSON object with three list-valued keys: slider_items,
 * categories and lists. The outer class only forwards the three lists to its parent constructor;
 * all the work is in the nested GsonTypeAdapter. Each list adapter is fetched from the shared Gson
 * on first use and kept in a field, so later reads and writes reuse it. Reading fills
 * AdvertBase.builder() field by field and builds once at the closing brace.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertBase extends $$AutoValue_AdvertBase {

  public $AutoValue_AdvertBase(
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<AdvertCategory> categories,
      @Nullable List<AdvertItemList> lists) {
    super(sliderItems, categories, lists);
  }

  /**
   * The unchecked warnings come from casting the raw TypeToken returned by getParameterized to a
   * typed list token.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<AdvertBase> {
    /**
     * These three caches start null and are filled lazily. They are volatile so an adapter stored
     * by one thread is visible to others. If two threads race, both ask the same Gson and the
     * later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<List<AdvertCategory>> list__advertCategory_adapter;
    private volatile TypeAdapter<List<AdvertItemList>> list__advertItemList_adapter;
    private volatile TypeAdapter<List<ResourceItem>> list__resourceItem_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdvertBase object) throws IOException {
      // A null model is written as a JSON null, not an empty object, and read turns that null back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("slider_items");
      // A null list is emitted as an explicit null under its key. Whether the key survives in the
      // output depends on the JsonWriter's serializeNulls setting.
      if (object.getSliderItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
        if (adapter == null) {
          // A List<ResourceItem> type is built at runtime because a parameterized type has no
          // class literal.
          this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        adapter.write(jsonWriter, object.getSliderItems());
      }
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertCategory>> adapter = this.list__advertCategory_adapter;
        if (adapter == null) {
          this.list__advertCategory_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertCategory>>) TypeToken.getParameterized(List.class, AdvertCategory.class));
        }
        adapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.name("lists");
      if (object.getLists() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertItemList>> adapter = this.list__advertItemList_adapter;
        if (adapter == null) {
          this.list__advertItemList_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertItemList>>) TypeToken.getParameterized(List.class, AdvertItemList.class));
        }
        adapter.write(jsonWriter, object.getLists());
      }
      jsonWriter.endObject();
    }

    @Override
    public AdvertBase read(JsonReader jsonReader) throws IOException {
      // The null token must be consumed so the reader advances past it; the builder is never
      // created in this case.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertBase.Builder builder = AdvertBase.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null field values are consumed and skipped, so no setter is ever called with a JSON
        // null. The field keeps the builder's starting value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match exactly. A repeated key calls its setter again, so the last occurrence
        // is the one kept.
        switch (_name) {
          case "slider_items": {
            TypeAdapter<List<ResourceItem>> adapter = this.list__resourceItem_adapter;
            if (adapter == null) {
              this.list__resourceItem_adapter = adapter = gson.getAdapter((TypeToken<List<ResourceItem>>) TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.sliderItems(adapter.read(jsonReader));
            break;
          }
          case "categories": {
            TypeAdapter<List<AdvertCategory>> adapter = this.list__advertCategory_adapter;
            if (adapter == null) {
              this.list__advertCategory_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertCategory>>) TypeToken.getParameterized(List.class, AdvertCategory.class));
            }
            builder.categories(adapter.read(jsonReader));
            break;
          }
          case "lists": {
            TypeAdapter<List<AdvertItemList>> adapter = this.list__advertItemList_adapter;
            if (adapter == null) {
              this.list__advertItemList_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertItemList>>) TypeToken.getParameterized(List.class, AdvertItemList.class));
            }
            builder.lists(adapter.read(jsonReader));
            break;
          }
          // Unknown keys have their entire value skipped, nested arrays and objects included,
          // which leaves the reader positioned at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The model is built only after the closing brace has been consumed, from whatever setters
      // the loop called.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertBase)";
    }
  }
}
