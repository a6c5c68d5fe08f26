/*
 * Converts Tag values to and from JSON objects with a single "name" key. write() always emits that
 * key and writes null when the name is absent. read() passes a non-null name to a Tag.Builder,
 * skips every other key, and then builds the result. A String adapter is fetched lazily from the
 * supplied Gson and shared by both methods.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Tag extends $$AutoValue_Tag {

  public $AutoValue_Tag(
      @Nullable String name) {
    super(name);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<Tag> {
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Tag object) throws IOException {
      // A null Tag is written as a JSON null; a Tag with no name is written as {"name":null}.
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
      jsonWriter.endObject();
    }

    @Override
    public Tag read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Tag.Builder builder = Tag.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null name is skipped, so the builder keeps its starting value; if the key repeats, the
        // last value wins.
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
          default: {
            // Unknown keys are skipped together with their nested values, so they cannot affect
            // the result.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Tag)";
    }
  }
}
