/*
 * Converts ResourceItem values to and from JSON objects with the keys "name", "image_url", "url"
 * and "resource". The "resource" value is nested and passes through the Resource adapter that the
 * supplied Gson provides. One cached String adapter serves the other three keys. write() emits all
 * four keys and writes null for any that are absent. read() sets only the keys it finds with
 * non-null values on a ResourceItem.Builder, then builds the result.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ResourceItem extends $$AutoValue_ResourceItem {

  /**
   * Adds no state; it forwards the four values in declaration order to $$AutoValue_ResourceItem.
   */
  public $AutoValue_ResourceItem(
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String url,
      @Nullable Resource resource) {
    super(name, imageUrl, url, resource);
  }

  /**
   * Both delegate fields are filled from gson on first use and then reused. They are volatile so
   * that a cached adapter is seen across threads.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ResourceItem> {
    private volatile TypeAdapter<Resource> resource_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ResourceItem object) throws IOException {
      // A null item is written as a JSON null and nothing else.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // Every property is nullable and written as an explicit null when absent; an item with only
      // url set yields {"name":null,"image_url":null,"url":"…","resource":null}.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("image_url");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.name("resource");
      if (object.getResource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Resource> adapter = this.resource_adapter;
        if (adapter == null) {
          // The nested object is written by gson's adapter for Resource, so its shape depends on
          // what that Gson has registered.
          this.resource_adapter = adapter = gson.getAdapter(Resource.class);
        }
        adapter.write(jsonWriter, object.getResource());
      }
      jsonWriter.endObject();
    }

    @Override
    public ResourceItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ResourceItem.Builder builder = ResourceItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so no delegate ever reads a null token, and the
        // builder keeps its starting value for that key.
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
          case "image_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.imageUrl(adapter.read(jsonReader));
            break;
          }
          case "url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.url(adapter.read(jsonReader));
            break;
          }
          case "resource": {
            TypeAdapter<Resource> adapter = this.resource_adapter;
            if (adapter == null) {
              this.resource_adapter = adapter = gson.getAdapter(Resource.class);
            }
            builder.resource(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped value and all, nested objects included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The closing brace is consumed before building, so the four keys may arrive in any order,
      // and the last occurrence of a repeated key wins.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ResourceItem)";
    }
  }
}
