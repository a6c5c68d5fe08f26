/*
 * Converts ARProduct to and from a JSON object keyed id, name, photo, renderable_url and
 * updated_at. write always emits every key and writes JSON null for absent strings. read walks the
 * object's members, feeds the known keys into an ARProduct.builder() and skips the unknown ones.
 * The Long and String delegates are fetched from the shared Gson on first use and kept in volatile
 * fields, so later calls reuse them.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ARProduct extends $$AutoValue_ARProduct {

  public $AutoValue_ARProduct(
      long id,
      @Nullable String name,
      @Nullable String photo,
      @Nullable String renderableUrl,
      @Nullable String updatedAt) {
    super(id, name, photo, renderableUrl, updatedAt);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ARProduct> {
    /**
     * Shared by write and read and filled on first need. All four string members reuse
     * string_adapter.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ARProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Long> adapter = this.long__adapter;
        if (adapter == null) {
          this.long__adapter = adapter = gson.getAdapter(Long.class);
        }
        // The primitive id is boxed for the Long adapter and is always written, 0 included,
        // because it cannot be null.
        adapter.write(jsonWriter, Long.valueOf(object.getId()));
      }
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
      jsonWriter.name("photo");
      if (object.getPhoto() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPhoto());
      }
      jsonWriter.name("renderable_url");
      if (object.getRenderableUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getRenderableUrl());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public ARProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null rather than an empty ARProduct.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // ARProduct.builder() presets id to 0, so an object with no id key still builds instead of
      // throwing for a missing property.
      ARProduct.Builder builder = ARProduct.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored, so the builder keeps its current value. For
        // example, {"id": null, "name": "Sofa"} keeps the preset id 0, and the result reports
        // isEmpty() as true.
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
            // If a key appears twice, it is read again and the later value replaces the earlier
            // one in the builder.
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
          case "photo": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.photo(adapter.read(jsonReader));
            break;
          }
          case "renderable_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.renderableUrl(adapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(adapter.read(jsonReader));
            break;
          }
          // Unknown keys are consumed whole by skipValue, nested content included, so that the
          // loop next sees a member name.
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
      return "TypeAdapter(ARProduct)";
    }
  }
}
