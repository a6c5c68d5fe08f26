/*
 * Maps AdvertItemList to and from a JSON object with an optional name string and an items array of
 * AdvertItem. Item elements go through whatever adapter the shared Gson supplies for AdvertItem,
 * obtained with a runtime list type. Both adapters are cached lazily in volatile fields. Reading
 * fills a builder, ignores nulls and unknown keys, and builds once the object closes.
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

abstract class $AutoValue_AdvertItemList extends $$AutoValue_AdvertItemList {

  public $AutoValue_AdvertItemList(
      @Nullable String name,
      @Nullable List<AdvertItem> items) {
    super(name, items);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<AdvertItemList> {
    private volatile TypeAdapter<List<AdvertItem>> list__advertItem_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdvertItemList object) throws IOException {
      // A null list object becomes a JSON null with no braces written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      // A null items list is written as an explicit null under items. An empty list is written as
      // an empty array.
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertItem>> adapter = this.list__advertItem_adapter;
        if (adapter == null) {
          // Element type AdvertItem is supplied at runtime so each array element is decoded as an
          // item, not as a generic map.
          this.list__advertItem_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertItem>>) TypeToken.getParameterized(List.class, AdvertItem.class));
        }
        adapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    public AdvertItemList read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertItemList.Builder builder = AdvertItemList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are skipped, so "items": null and a missing items key both leave the builder's
        // starting value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.name(adapter.read(jsonReader));
            break;
          }
          // Each element is read through the AdvertItem adapter in turn. A failure in any element
          // aborts the whole list read.
          case "items": {
            TypeAdapter<List<AdvertItem>> adapter = this.list__advertItem_adapter;
            if (adapter == null) {
              this.list__advertItem_adapter = adapter = gson.getAdapter((TypeToken<List<AdvertItem>>) TypeToken.getParameterized(List.class, AdvertItem.class));
            }
            builder.items(adapter.read(jsonReader));
            break;
          }
          // Any other key is skipped with its full value so parsing continues at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertItemList)";
    }
  }
}
