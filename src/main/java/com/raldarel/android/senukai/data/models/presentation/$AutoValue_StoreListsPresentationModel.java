/*
 * Converts a StoreListsPresentationModel to and from a JSON object with one "stores" key holding
 * an array of Store. The constructor only forwards the list to
 * $$AutoValue_StoreListsPresentationModel. GsonTypeAdapter keeps its Gson and fetches the
 * List<Store> adapter from it the first time write or read needs it, then reuses that adapter.
 * Since both paths use the same key, the output of write is valid input for read.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_StoreListsPresentationModel extends $$AutoValue_StoreListsPresentationModel {

  public $AutoValue_StoreListsPresentationModel(
      List<Store> stores) {
    super(stores);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<StoreListsPresentationModel> {
    /**
     * Empty until the first stores list is written or read. volatile makes the stored adapter
     * visible to other threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<List<Store>> list__store_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreListsPresentationModel object) throws IOException {
      // A null model is written as bare JSON null, and read returns null for that token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("stores");
      // A null stores list still produces the key, written as "stores": null.
      if (object.getStores() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Store>> adapter = this.list__store_adapter;
        if (adapter == null) {
          // getParameterized builds the List<Store> type at runtime for Gson; the cast only
          // restores the generic type that TypeToken<?> loses.
          this.list__store_adapter = adapter = gson.getAdapter((TypeToken<List<Store>>) TypeToken.getParameterized(List.class, Store.class));
        }
        adapter.write(jsonWriter, object.getStores());
      }
      jsonWriter.endObject();
    }

    @Override
    public StoreListsPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      StoreListsPresentationModel.Builder builder = StoreListsPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so "stores": null behaves like a missing
        // key and leaves the builder untouched.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "stores": {
            TypeAdapter<List<Store>> adapter = this.list__store_adapter;
            if (adapter == null) {
              this.list__store_adapter = adapter = gson.getAdapter((TypeToken<List<Store>>) TypeToken.getParameterized(List.class, Store.class));
            }
            builder.stores(adapter.read(jsonReader));
            break;
          }
          default: {
            // Any other key is consumed with its full value, so unexpected members do not
            // interrupt reading.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(StoreListsPresentationModel)";
    }
  }
}
