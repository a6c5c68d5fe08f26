/*
 * Adds Gson reading and writing to the PromotionHeader value. write emits name, heading and
 * description in that order. read accepts those keys in any order, ignores everything else and
 * builds an AutoValue_PromotionHeader from what it found. One String adapter, fetched lazily from
 * the Gson instance, serves every field in both directions.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PromotionHeader extends $$AutoValue_PromotionHeader {

  public $AutoValue_PromotionHeader(
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description) {
    super(name, heading, description);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<PromotionHeader> {
    /**
     * Cached String adapter, null until the first non-null string passes through; it is volatile
     * so a value stored by one thread is visible to others.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionHeader object) throws IOException {
      // A null header is written as a JSON null, not as an object with null members.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null field is written as a JSON null under its key and bypasses the string adapter.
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
      jsonWriter.endObject();
    }

    @Override
    public PromotionHeader read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be yields a null header after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String heading = null;
      String description = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is consumed and ignored, so the field keeps its initial null, exactly as
        // when the key is absent.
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
            name = adapter.read(jsonReader);
            break;
          }
          case "heading": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            heading = adapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> adapter = this.string_adapter;
            if (adapter == null) {
              this.string_adapter = adapter = gson.getAdapter(String.class);
            }
            description = adapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped with their entire value. If a known key appears twice,
          // the later value overwrites the earlier one.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"heading":"H","id":9} this returns a header with heading "H" and null name and
      // description, whose shouldDisplay is true.
      return new AutoValue_PromotionHeader(name, heading, description);
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionHeader)";
    }
  }
}
