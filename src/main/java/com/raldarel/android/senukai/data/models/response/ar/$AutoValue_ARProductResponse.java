/*
 * Maps ARProductResponse to and from a JSON object with the single key item, whose value goes
 * through the ARProduct adapter that the shared Gson supplies. write emits item as JSON null when
 * it is absent. read tolerates missing, null and unknown members, so {} or an object holding only
 * other keys yields a response with a null item.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ARProductResponse extends $$AutoValue_ARProductResponse {

  public $AutoValue_ARProductResponse(
      @Nullable ARProduct item) {
    super(item);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ARProductResponse> {
    /**
     * Looked up from the Gson instance the first time write or read needs it, then reused.
     */
    private volatile TypeAdapter<ARProduct> ARProduct_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ARProductResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("item");
      if (object.getItem() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ARProduct> adapter = this.ARProduct_adapter;
        if (adapter == null) {
          // Gson.getAdapter(ARProduct.class) returns whatever adapter this Gson instance resolves
          // for ARProduct. The nested product is therefore encoded exactly as a stand-alone
          // ARProduct would be.
          this.ARProduct_adapter = adapter = gson.getAdapter(ARProduct.class);
        }
        adapter.write(jsonWriter, object.getItem());
      }
      jsonWriter.endObject();
    }

    @Override
    public ARProductResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ARProductResponse.Builder builder = ARProductResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null item member is skipped, so {"item": null} and {} both build a response whose item
        // is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "item": {
            TypeAdapter<ARProduct> adapter = this.ARProduct_adapter;
            if (adapter == null) {
              this.ARProduct_adapter = adapter = gson.getAdapter(ARProduct.class);
            }
            builder.item(adapter.read(jsonReader));
            break;
          }
          default: {
            // Other keys are skipped whole, so parsing continues at the next member name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ARProductResponse)";
    }
  }
}
