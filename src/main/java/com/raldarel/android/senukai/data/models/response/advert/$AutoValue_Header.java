/*
 * Maps Header to and from a JSON object with four optional string keys: name, image_url, icon_url
 * and color. All four share a single String adapter fetched lazily from the shared Gson. write
 * emits every key, with nulls as explicit JSON null, while read fills Header.builder(), drops
 * nulls and unknown keys, and builds after the closing brace.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Header extends $$AutoValue_Header {

  public $AutoValue_Header(
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String iconUrl,
      @Nullable String color) {
    super(name, imageUrl, iconUrl, color);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Header> {
    /**
     * The only cache here, because every field is a String. The first non-null field on either
     * path fills it, and all later fields reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Header object) throws IOException {
      // A null header writes a JSON null and stops before opening an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are always written in the order name, image_url, icon_url, color, whether or not
      // their values are null.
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
      // image_url maps to getImageUrl and the builder's imageUrl. The snake_case key must match
      // between this write and the read case below.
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
      jsonWriter.name("icon_url");
      if (object.getIconUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getIconUrl());
      }
      jsonWriter.name("color");
      if (object.getColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = this.string_adapter;
        if (adapter == null) {
          this.string_adapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getColor());
      }
      jsonWriter.endObject();
    }

    @Override
    public Header read(JsonReader jsonReader) throws IOException {
      // Consuming the null token keeps the reader aligned. The result is null rather than an empty
      // header.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Header.Builder builder = Header.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key is consumed and ignored, so that field keeps the builder's
        // starting value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact. A repeated key calls its setter again, and the last value read is
        // kept.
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
          case "icon_url": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.iconUrl(adapter.read(jsonReader));
            break;
          }
          case "color": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            builder.color(adapter.read(jsonReader));
            break;
          }
          // Unrecognised keys and their values are skipped, so extra fields in the payload are
          // ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The header is built from whichever of the four setters ran. Fields never seen in the JSON
      // stay at the builder's starting value.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Header)";
    }
  }
}
