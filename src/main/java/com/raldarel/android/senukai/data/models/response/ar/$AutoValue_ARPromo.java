/*
 * Reads and writes ARPromo as a JSON object with keys headline and items. The items value is an
 * array, handled by a List<ARProduct> adapter from the shared Gson, so each element goes through
 * the adapter Gson uses for ARProduct. Both delegates are looked up on first need and cached in
 * volatile fields. Null members are dropped on read and unknown keys are skipped, and because the
 * builder requires nothing, a missing field never makes build() fail.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ARPromo extends $$AutoValue_ARPromo {

  public $AutoValue_ARPromo(
      @Nullable String headline,
      @Nullable List<ARProduct> items) {
    super(headline, items);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ARPromo> {
    private volatile TypeAdapter<List<ARProduct>> list__ARProduct_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ARPromo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("headline");
      if (object.getHeadline() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getHeadline());
      }
      jsonWriter.name("items");
      // A null list is written as JSON null and an empty list as [], so the two stay distinct
      // after a round trip through read.
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ARProduct>> adapter = this.list__ARProduct_adapter;
        if (adapter == null) {
          // TypeToken.getParameterized builds the type List<ARProduct> at run time. Asking for
          // List.class alone would lose the element type, and Gson would then not decode the
          // elements as ARProduct.
          this.list__ARProduct_adapter = adapter = gson.getAdapter((TypeToken<List<ARProduct>>) TypeToken.getParameterized(List.class, ARProduct.class));
        }
        adapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    public ARPromo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ARPromo.Builder builder = ARPromo.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members leave the builder untouched, so a null headline or null items in JSON give
        // null values, not empty ones.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "headline": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.headline(adapter.read(jsonReader));
            break;
          }
          case "items": {
            TypeAdapter<List<ARProduct>> adapter = this.list__ARProduct_adapter;
            if (adapter == null) {
              this.list__ARProduct_adapter = adapter = gson.getAdapter((TypeToken<List<ARProduct>>) TypeToken.getParameterized(List.class, ARProduct.class));
            }
            builder.items(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised members are consumed whole with skipValue, keeping the reader aligned
            // for the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ARPromo)";
    }
  }
}
